/*
 * Reloads the plugin for senders holding prison.reload by calling the running instance's onEnable
 * again, then confirms in chat.
 */
package fenrera.prison.commands;

import fenrera.prison.PrisonEssentialsPlugin;
import fenrera.prison.utils.MessageUtil;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class PereloadCommand implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (sender.hasPermission("prison.reload")) {
            // Runs enable logic on the existing singleton instance without disabling it first.
            PrisonEssentialsPlugin.getInstance().onEnable();
            sender.sendMessage(MessageUtil.translate("&aPlugin reloaded!"));
            return true;
        } else {
            sender.sendMessage(MessageUtil.getMessage("no-permission"));
        }
        // Reached only after a denied sender.
        return false;
    }
}
