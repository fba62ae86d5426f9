// Stand-in for the Bukkit API.
package org.bukkit;

public class World {
    public String name;

    public String getName() {
        return name;
    }
}
