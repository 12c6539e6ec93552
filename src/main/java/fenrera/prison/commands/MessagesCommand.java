/*
 * Shows a permitted sender one configured message by key, fetched through MessageUtil; senders
 * lacking prison.messages get the no-permission text, and any argument count other than one gets a
 * format hint.
 */
package fenrera.prison.commands;

import fenrera.prison.utils.MessageUtil;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class MessagesCommand implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (!(sender.hasPermission("prison.messages"))) {
            sender.sendMessage(MessageUtil.getMessage("no-permission"));
            return true;
        }
        if (args.length == 1) {
            // A null lookup means the key is absent.
            if (MessageUtil.getMessage(args[0]) != null) {
                sender.sendMessage(MessageUtil.getMessage(args[0]));
                return true;
            } else {
                sender.sendMessage(MessageUtil.translate("&cThis message dont exist in &6messages.yml"));
                return true;
            }
        }
        sender.sendMessage(MessageUtil.translate("\n &4&lCorrect Format: &c/messages + &6(message) \n" +
                " &cExample: &6/messages fly-enable"));
        // False also makes Bukkit print the command's declared usage.
        return false;
    }
}
