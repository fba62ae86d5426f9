/*
 * Handles /waterdamage for players only. The reload argument, with the reload permission, re-reads
 * the config and logs a console banner. With no argument, the sender sees a help page or just the
 * title line, depending on the help permission. Console senders get no reply.
 */
package me.jalrebex.waterdamage;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class WaterDamageCommand implements CommandExecutor {

    public Main plugin;

    public WaterDamageCommand(Main plugin){
        this.plugin = plugin;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        // Null for non-players. It is only used inside the instanceof check below, so it is never
        // dereferenced when null.
        Player player = sender instanceof Player ? (Player) sender : null;
        if(cmd.getName().equalsIgnoreCase("waterdamage")){
            if(sender instanceof Player){
                if (args.length >= 1) {
                    // Any other first argument falls through silently with no reply.
                    if(args[0].equalsIgnoreCase("reload")){
                        if (player.hasPermission(plugin.getConfig().getString("per_plugin_reload"))){
                            // The confirmation goes out before reloadConfig runs. It is hardcoded,
                            // unlike the no-permission text.
                            player.sendMessage(utils.chat("&b&lWater Damage &7&l| &c&lReload Complete!"));
                            plugin.reloadConfig();
                            plugin.getServer().getConsoleSender().sendMessage(utils.chat("&b&l Water Damage | &a&l Created by Jorn!"));
                            plugin.getServer().getConsoleSender().sendMessage(utils.chat("&b&l Water Damage | &a&l Is reloading..."));
                            plugin.getServer().getConsoleSender().sendMessage(utils.chat("&b&l Water Damage | &a&l Done!"));
                            plugin.getServer().getConsoleSender().sendMessage(utils.chat("&b&l Water Damage | &a&l Thanks for using this plugin!"));
                        } else {
                            // Read from the config as it stood before any reload.
                            player.sendMessage(utils.chat(plugin.getConfig().getString("no_perm_message")));
                        }
                    }
                } else {
                    if (player.hasPermission(plugin.getConfig().getString("per_plugin_help_page"))){
                        player.sendMessage(utils.chat("&b&lWater Damage &7&l| &c&lBy JornCode"));
                        player.sendMessage(utils.chat("&7&l&o-------------------------------------"));
                        player.sendMessage(utils.chat("&b&lCommands:"));
                        player.sendMessage(utils.chat("&7&l > &7[reload]"));
                        player.sendMessage(utils.chat("&7&l&o-------------------------------------"));
                    } else {
                        player.sendMessage(utils.chat("&b&lWater Damage &7&l| &c&lBy JornCode"));
                    }
                }
            }
        }
        // Returning true for every path stops Bukkit from printing the plugin.yml usage text.
        return true;
    }
}
