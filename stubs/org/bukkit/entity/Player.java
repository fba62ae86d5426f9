// Stand-in for the Bukkit API.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;

public class Player extends CommandSender {
    public Location location = new Location();
    public boolean insideVehicle;
    public double health = 20;

    public Location getLocation() {
        return location;
    }

    public World getWorld() {
        return location.world;
    }

    public boolean isInsideVehicle() {
        return insideVehicle;
    }

    /**
     * This is plain subtraction with no floor at zero and no death, unlike Bukkit.
     */
    public void damage(double amount) {
        health -= amount;
        sendMessage("health " + health);
    }
}
