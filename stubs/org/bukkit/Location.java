// Stand-in for the Bukkit API.
package org.bukkit;

import org.bukkit.block.Block;

public class Location {
    public World world = new World();
    public Block block = new Block();

    public Block getBlock() {
        return block;
    }
}
