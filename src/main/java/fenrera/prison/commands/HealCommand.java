/*
 * Restores health and hunger to full for the sender or, with one name argument, for a named online
 * player, and tells both sides.
 */
package fenrera.prison.commands;

import fenrera.prison.PrisonEssentialsPlugin;
import fenrera.prison.utils.MessageUtil;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class HealCommand implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender sender, Command command,String label, String[] args)
    {
        if (!sender.hasPermission("prison.heal")) { sender.sendMessage(MessageUtil.getMessage("no-permission")); return true; }

        // Heal other
        if (args.length == 1) {
            Player target = PrisonEssentialsPlugin.getInstance().getServer().getPlayer(args[0]);
            // getPlayer returns null when no online player matches the name.
            if (target == null) {
                sender.sendMessage(MessageUtil.getMessage("player-offline"));
                return true;
            }
            // Both values are set to 20, the default maximum, and are overwritten rather than
            // added to, so a player at 5 health goes straight to 20.
            target.setHealth(20);
            target.setFoodLevel(20);

            target.sendMessage(MessageUtil.getMessage("heal-by-other")
                    .replace("{sender}", sender.getName()));
            sender.sendMessage(MessageUtil.getMessage("heal-other").replace("{target}", target.getDisplayName()));

            return true;
        }

        // The console reaches this point only with zero arguments or with two or more, and gets
        // the usage text instead.
        if (!(sender instanceof Player)) { sender.sendMessage("Correct format: /heal (player)"); return true;}

        Player player = (Player) sender;

        player.sendMessage(MessageUtil.getMessage("heal"));
        player.setHealth(20);
        player.setFoodLevel(20);

        return true;
    }
}
