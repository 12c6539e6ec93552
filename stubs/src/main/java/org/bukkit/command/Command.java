// Stand-in for the Minecraft server's API.
package org.bukkit.command;

public class Command {

    private final String usage;
    private final CommandExecutor owner;
    private CommandExecutor executor;

    public Command(String usage, CommandExecutor owner) {
        this.usage = usage;
        this.owner = owner;
    }

    public void setExecutor(CommandExecutor executor) { this.executor = executor; }

    /** Runs the executor, or the owning plugin without one; a false result shows the usage, if any. */
    public boolean execute(CommandSender sender, String label, String[] args) {
        if ((executor == null ? owner : executor).onCommand(sender, this, label, args)) return true;
        if (usage != null) sender.sendMessage(usage.replace("<command>", label));
        return false;
    }
}
