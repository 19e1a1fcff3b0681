// Stand-in for a Minecraft server and its plugin manager.
package org.bukkit;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.bukkit.command.Command;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
    private final Set<Listener> listeners = new HashSet<>();
    private final Map<String, Command> commands = new HashMap<>();

    public Server getPluginManager() {
        return this;
    }

    public void registerEvents(final Listener listener, final JavaPlugin plugin) {
        listeners.add(listener);
    }

    public Command getCommand(final String name) {
        return commands.computeIfAbsent(name, key -> new Command());
    }
}
