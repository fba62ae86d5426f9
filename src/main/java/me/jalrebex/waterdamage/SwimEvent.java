/*
 * Every timer tick, each online player is checked and damaged by the configured amount while in
 * water. The damage also needs the player to be out of a vehicle and to lack the bypass
 * permission. When world blocking is on, the player's world must also be absent from the list.
 * Config values are read on every check, so a reload takes effect on the next tick without
 * rescheduling.
 */
package me.jalrebex.waterdamage;

import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.block.BlockFace;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.scheduler.BukkitRunnable;

public class SwimEvent extends BukkitRunnable implements  Listener {

    public Main plugin;

    public SwimEvent(Main plugin) {
        this.plugin = plugin;
    }

    @Override
    public void run() {

        for (Player all : Bukkit.getServer().getOnlinePlayers()) {
            OnWater(all);
        }
    }

    /**
     * Every condition is nested, so damage and the optional message happen only when all of them
     * pass.
     */
    public void OnWater(Player player) {

        boolean enableMessage = plugin.getConfig().getBoolean("enable_waterdamage_message");
        boolean enableBlockedWorlds = plugin.getConfig().getBoolean("enable_blocked_words");
        List<String> WorldsList = plugin.getConfig().getStringList("blocked_words");
        String PlayerWorld = player.getWorld().getName();

        if (!player.hasPermission(plugin.getConfig().getString("per_bypass_waterdamage"))){
            // Relative to SELF is the same block, so this tests the block at the player's location
            // against plain WATER.
            if (player.getLocation().getBlock().getRelative(BlockFace.SELF).getType() == Material.WATER) {
                if (!player.isInsideVehicle()) {
                    // With blocking disabled the world list is ignored and every world is
                    // affected.
                    if (enableBlockedWorlds){
                        if (!WorldsList.contains(PlayerWorld)){
                            player.damage(plugin.getConfig().getInt("waterdamage"));
                            if (enableMessage == true){
                                player.sendMessage(utils.chat(plugin.getConfig().getString("water_damage_message")));
                            }
                        }
                    } else {
                        player.damage(plugin.getConfig().getInt("waterdamage"));
                        if (enableMessage == true){
                            player.sendMessage(utils.chat(plugin.getConfig().getString("water_damage_message")));
                        }
                    }
                }
            }
        }
    }
}
