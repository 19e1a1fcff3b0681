/*
 * Lets operator players view or replace the three join and leave texts kept under the config's
 * messages section. The set operation writes the text and saves the config file at once, so the
 * join and quit handlers read the new value on the next event. The view operation shows the stored
 * text with & color codes turned into colors.
 */
package com.cydadex;

import java.util.Arrays;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class MessageCommand implements CommandExecutor {
    /**
     * This is the same plugin instance that registers this executor, so config changes made here
     * are shared with its event handlers.
     */
    private JavaPlugin plugin;

    public MessageCommand(JavaPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // Only operator players may use this command
        if (!(sender instanceof Player)) {
            sender.sendMessage(ChatColor.RED + "Only players can send this command!");
            // Every path returns true, so Bukkit never prints a plugin.yml usage line; this code
            // sends its own usage and error texts instead.
            return true;
        }
        final Player player = (Player) sender;
        if (!player.isOp()) {
            // Non-operators are ignored without any reply.
            return true;
        }
        // /message <set/view> <first_welcome / welcome_back/ leave> <new message>
        if (args.length < 2) {
            player.sendMessage(ChatColor.AQUA + "Usage: /message <set|view> <welcome_back|first_welcome|leave> <new_message>");
            return true;
        }
        // Lowercasing lets "SET" or "First_Welcome" match the same as their lowercase forms.
        final String op_type = args[0].toLowerCase();
        final String message_type = args[1].toLowerCase();

        // matches() must cover the whole string, so only the three exact keys pass; "leave2" is
        // rejected.
        if (!message_type.matches("first_welcome|welcome_back|leave")) {
            player.sendMessage(ChatColor.RED + "Invalid message type.");
            return true;
        }
        if (op_type.equals("set")) {
            if (args.length < 3) {
                player.sendMessage(ChatColor.RED + "Missing new message.");
                return true;
            }
            // For "/message set leave &cBye %player%", this gives "&cBye %player%", stored raw
            // with its codes and placeholder.
            final String new_message = String.join(" ", Arrays.copyOfRange(args, 2, args.length));
            plugin.getConfig().set("messages." + message_type, new_message);
            plugin.saveConfig();
            player.sendMessage(ChatColor.GREEN + "Message for '" + message_type + "' updated.");
        } else if (op_type.equals("view")) {
            final String msg = plugin.getConfig().getString("messages." + message_type, "No message set.");
            // %player% is not replaced here, so the placeholder is shown literally.
            player.sendMessage(ChatColor.YELLOW + "Message for '" + message_type + "': " + ChatColor.RESET + ChatColor.translateAlternateColorCodes('&', msg));
        } else {
            player.sendMessage(ChatColor.RED + "Invalid operation. Use set/view.");
        }
        return true;
    }
}
