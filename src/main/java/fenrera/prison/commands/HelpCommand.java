/*
 * Sends the configured help message to any sender, player or console, with no permission check;
 * arguments are ignored.
 */
package fenrera.prison.commands;

import fenrera.prison.utils.MessageUtil;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class HelpCommand implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender sender, Command command,String label, String[] args)
    {
        sender.sendMessage(MessageUtil.getMessage("help"));
        return true;
    }
}
