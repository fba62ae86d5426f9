// Stand-in for a Minecraft server; README.md lists its console lines.
package org.bukkit;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;
import org.yaml.snakeyaml.Yaml;

public class Server {
    public Map<String, Command> commands = new HashMap<>();
    public List<BukkitRunnable> tasks = new ArrayList<>();
    Map<String, Player> players = new HashMap<>();
    CommandSender console = new CommandSender();
    JavaPlugin plugin;

    public Server(File pluginsFolder) throws ReflectiveOperationException {
        Bukkit.server = this;
        console.name = "console";
        Map<String, Object> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
        for (String name : ((Map<String, ?>) description.get("commands")).keySet()) {
            Command command = new Command();
            command.name = name;
            commands.put(name, command);
        }
        plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
        plugin.server = this;
        plugin.dataFolder = new File(pluginsFolder, (String) description.get("name"));
        plugin.onEnable();
    }

    public Collection<Player> getOnlinePlayers() {
        return players.values();
    }

    public CommandSender getConsoleSender() {
        return console;
    }

    public PluginManager getPluginManager() {
        // This gives a new PluginManager on each call, and its registerEvents does nothing, so
        // listeners never get events here, unlike Bukkit, which calls their handlers.
        return new PluginManager();
    }

    public boolean run(String line) {
        String[] words = line.trim().split("\\s+");
        switch (words[0]) {
            case "join":
                Player player = new Player();
                player.name = words[1];
                player.location.world.name = words[2];
                player.location.block.type = Material.valueOf(words[3]);
                player.insideVehicle = words.length > 4 && words[4].equals("ride");
                player.permissions = Arrays.asList(words).subList(player.insideVehicle ? 5 : 4, words.length);
                players.put(player.name, player);
                break;
            case "tick":
                for (int i = Integer.parseInt(words[1]); i > 0; i--) {
                    for (BukkitRunnable task : tasks) {
                        if (task.wait-- <= 0) {
                            task.run();
                            task.wait = task.period - 1;
                        }
                    }
                }
                break;
            case "stop":
                plugin.onDisable();
                return false;
            default:
                CommandSender sender = words[0].startsWith("/") ? console : players.get(words[0]);
                int at = sender == console ? 0 : 1;
                Command command = commands.get(words[at].substring(1));
                // The boolean from onCommand is ignored here, while Bukkit sends the plugin.yml
                // usage text when it is false.
                command.executor.onCommand(sender, command, command.name, Arrays.copyOfRange(words, at + 1, words.length));
        }
        return true;
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server(new File("plugins"));
        Scanner in = new Scanner(System.in);
        while (server.run(in.hasNextLine() ? in.nextLine() : "stop")) {
        }
    }
}
