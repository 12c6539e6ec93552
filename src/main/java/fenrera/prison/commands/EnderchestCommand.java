/*
 * Opens an ender chest for the player running the command: their own with no arguments, or another
 * online player's when one name is given.
 */
package fenrera.prison.commands;

import fenrera.prison.PrisonEssentialsPlugin;
import fenrera.prison.utils.MessageUtil;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class EnderchestCommand implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command command,String label, String[] args) {

        // The console is turned away before the permission check, since only a player can be shown
        // an inventory window.
        if (!(sender instanceof Player)) { sender.sendMessage("Only players"); return true; }

        if (!sender.hasPermission("prison.enderchest")) { sender.sendMessage(MessageUtil.getMessage("no-permission")); return true; }

        Player player = (Player) sender;

        // Enderchest by others
        if (args.length == 1) {
            Player target = PrisonEssentialsPlugin.getInstance().getServer().getPlayer(args[0]);
            if (target == null || !target.isOnline()) {
                sender.sendMessage(MessageUtil.getMessage("player-offline"));
                return true;
            }
            // This opens the target's own ender chest inventory, so items moved in this window
            // change the target's stored contents.
            player.openInventory(target.getEnderChest());

            return true;
        }

        // Reached with zero arguments or with two or more alike.
        player.openInventory(player.getEnderChest());
        return true;
    }
}
