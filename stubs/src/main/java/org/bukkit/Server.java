// Stand-in for a Minecraft server and its plugin manager.
package org.bukkit;

import java.io.File;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Scanner;
import java.util.Set;

import net.md_5.bungee.config.Configuration;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
    private final Set<Listener> listeners = new HashSet<>();
    private final Map<String, Command> commands = new HashMap<>();

    public Server getPluginManager() {
        return this;
    }

    /**
     * The plugin argument is ignored in this stub, whereas Bukkit ties each registered listener to
     * the plugin that owns it.
     */
    public void registerEvents(final Listener listener, final JavaPlugin plugin) {
        listeners.add(listener);
    }

    public Command getCommand(final String name) {
        return commands.computeIfAbsent(name, key -> new Command());
    }

    private void fire(final Object event) throws ReflectiveOperationException {
        for (final Listener listener : listeners) {
            for (final Method method : listener.getClass().getMethods()) {
                // Only handlers whose first parameter is exactly the event's class run, in no set
                // order; Bukkit also honours handler priority.
                if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0] == event.getClass()) {
                    method.invoke(listener, event);
                }
            }
        }
    }

    public static void main(final String[] args) throws Exception {
        final Configuration description = JavaPlugin.YAML.load(Server.class.getResourceAsStream("/plugin.yml"));
        final JavaPlugin plugin = (JavaPlugin) Class.forName(description.getString("main")).getConstructor().newInstance();
        final Server server = new Server();
        plugin.init(server, new File("plugins", description.getString("name")));
        plugin.onEnable();
        final Set<String> operators = new HashSet<>();
        final Set<String> joined = new HashSet<>();
        final Scanner input = new Scanner(System.in);
        while (input.hasNextLine()) {
            final String[] words = input.nextLine().split(" ");
            final String name = words[0];
            final Player player = new Player(name, operators.contains(name), joined.contains(name));
            switch (words[1]) {
                case "op" -> operators.add(name);
                case "join" -> {
                    server.fire(new PlayerJoinEvent(player));
                    joined.add(name);
                }
                case "quit" -> server.fire(new PlayerQuitEvent(player));
                default -> server.getCommand(words[1]).execute(name.equals("console") ? System.out::println : player, words[1], Arrays.copyOfRange(words, 2, words.length));
            }
        }
        plugin.onDisable();
    }
}
