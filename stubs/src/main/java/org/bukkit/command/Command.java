// Stand-in for Bukkit's Command.
package org.bukkit.command;

public class Command {
    private CommandExecutor executor;

    public void setExecutor(final CommandExecutor executor) {
        this.executor = executor;
    }

    public boolean execute(final CommandSender sender, final String label, final String[] args) {
        // The executor's result is only returned; Bukkit's plugin command also sends its usage
        // text when it is false.
        return executor.onCommand(sender, this, label, args);
    }
}
