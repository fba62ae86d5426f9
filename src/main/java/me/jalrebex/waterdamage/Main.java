/*
 * Runs a repeating task that damages players standing in water, registers the same class as an
 * event listener, and wires the waterdamage command to its executor. Console banners are printed
 * when the plugin starts and stops.
 */
package me.jalrebex.waterdamage;

import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener{

    public void onEnable() {
        // The timer period in ticks comes from event-speed. This task instance is a separate
        // object from the SwimEvent registered as a listener further down.
        new SwimEvent(this).runTaskTimer(this, 0, getConfig().getInt("event-speed"));
        getServer().getConsoleSender().sendMessage(utils.chat("&b&l Water Damage | &a&l Created by Jorn!"));
        getServer().getConsoleSender().sendMessage(utils.chat("&b&l Water Damage | &a&l Loading..."));
        getServer().getConsoleSender().sendMessage(utils.chat("&b&l Water Damage | &a&l Done!"));
        getServer().getConsoleSender().sendMessage(utils.chat("&b&l Water Damage | &a&l Thanks for using this plugin!"));
        getServer().getPluginManager().registerEvents(new SwimEvent(this), this);
        getCommand("waterdamage").setExecutor(new WaterDamageCommand(this));
        // Copies the bundled config.yml to the data folder only when no file is there yet.
        saveDefaultConfig();
    }
    public void onDisable() {
        getServer().getConsoleSender().sendMessage(utils.chat("&b&l Water Damage | &a&l Created by Jorn!"));
        getServer().getConsoleSender().sendMessage(utils.chat("&b&l Water Damage | &a&l Unloading.."));
        getServer().getConsoleSender().sendMessage(utils.chat("&b&l Water Damage | &a&l Done!"));
        getServer().getConsoleSender().sendMessage(utils.chat("&b&l Water Damage | &a&l Thanks for using this plugin!"));
    }
}
