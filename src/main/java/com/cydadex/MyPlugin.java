/*
 * Plugin entry point that copies the default config, registers itself for join and quit events and
 * wires the message command. Each join or quit replaces the server's broadcast with the configured
 * text, with the player's name filled in and & color codes translated.
 */
package com.cydadex;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class MyPlugin extends JavaPlugin implements Listener {

    @Override
    public void onEnable() {
        getLogger().info(getClass().getName() + ".onEnable()");

        // Writes the bundled config.yml only when no config file exists yet, so texts saved by the
        // command are kept across restarts.
        saveDefaultConfig();

        // Register the listener below using this instance
        getServer().getPluginManager().registerEvents(this, this);

        // Register the /message command with MessageCommand class
        getCommand("message").setExecutor(new MessageCommand(this));
    }

    @Override
    public void onDisable() {
        getLogger().info(getClass().getName() + ".onDisable()");
    }

    @EventHandler
    public void onPlayerJoin(PlayerJoinEvent event) {
        final Player player = event.getPlayer();
        // A player joining for the first time has hasPlayedBefore false and gets the first_welcome
        // text.
        final String key = player.hasPlayedBefore() ? "welcome_back" : "first_welcome";
        String message = getConfig().getString("messages." + key, "");
        // The name is inserted before color translation, e.g. "&aWelcome %player%" becomes green
        // "Welcome Steve".
        message = message.replace("%player%", player.getName());
        // Set join message and color codes
        event.setJoinMessage(ChatColor.translateAlternateColorCodes('&', message));
    }

    @EventHandler
    public void onPlayerQuit(PlayerQuitEvent event) {
        final Player player = event.getPlayer();
        // A missing leave key falls back to an empty string.
        String message = getConfig().getString("messages.leave", "");
        message = message.replace("%player%", player.getName());
        // Set quit message and color codes
        event.setQuitMessage(ChatColor.translateAlternateColorCodes('&', message));
    }
}
