// Stand-in for Bukkit's ChatColor.
package org.bukkit;

public final class ChatColor {
    public static final String AQUA = "§b", GREEN = "§a", RED = "§c", YELLOW = "§e", RESET = "§r";

    // altChar before a code 0-9, a-f, k-o or r becomes '§'.
    public static String translateAlternateColorCodes(final char altChar, final String text) {
        return text.replaceAll("\\Q" + altChar + "\\E(?=[0-9a-fk-or])", "§");
    }
}
