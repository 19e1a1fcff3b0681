// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public record Player(String getName, boolean isOp, boolean hasPlayedBefore) implements CommandSender {
    @Override
    public void sendMessage(final String message) {
        // Prints to standard output behind a bracketed name instead of delivering the message to a
        // client.
        System.out.println("[" + getName + "] " + message);
    }
}
