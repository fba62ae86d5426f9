// Stand-in for the Bukkit API.
package org.bukkit.command;

/**
 * Bukkit's Command is abstract, and setExecutor belongs to its PluginCommand subclass.
 */
public class Command {
    public String name;
    public CommandExecutor executor;

    public String getName() {
        return name;
    }

    public void setExecutor(CommandExecutor executor) {
        this.executor = executor;
    }
}
