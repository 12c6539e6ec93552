/*
 * Toggles a player's permission to fly, either for the sender or, with one name argument, for
 * another online player. The current allow-flight flag decides which way the toggle goes. On a
 * remote toggle, each side gets a message with the other's name filled in.
 */
package fenrera.prison.commands;

import fenrera.prison.PrisonEssentialsPlugin;
import fenrera.prison.utils.MessageUtil;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class FlyCommand implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender sender, Command command,String label, String[] args) {

        // Permission is checked before the player check, so a console that holds this permission
        // can still toggle other players.
        if (!sender.hasPermission("prison.fly")) { sender.sendMessage(MessageUtil.getMessage("no-permission")); return true; }

        // Fly by other
        if (args.length == 1) {
            Player target = PrisonEssentialsPlugin.getInstance().getServer().getPlayer(args[0]);
            if (target == null || !target.isOnline()) {
                sender.sendMessage(MessageUtil.getMessage("player-offline"));
                return true;
            }

            // For example, if the target may not fly yet, flight is enabled. The target reads
            // fly-enable-by-other with {sender} replaced by the sender's name, and the sender
            // reads fly-enable-other with {target} replaced by the target's display name.
            if (!target.getAllowFlight()) {
                target.setAllowFlight(true);
                target.sendMessage(MessageUtil.getMessage("fly-enable-by-other")
                        .replace("{sender}", sender.getName())
                );
                sender.sendMessage(MessageUtil.getMessage("fly-enable-other")
                        .replace("{target}", target.getDisplayName())
                );

                return true;
            }

            target.setAllowFlight(false);
            target.sendMessage(MessageUtil.getMessage("fly-disable-by-other")
                    .replace("{sender}", sender.getName()));
            sender.sendMessage(MessageUtil.getMessage("fly-disable-other")
                    .replace("{target}", target.getDisplayName())
            );
            return true;
        }

        if (!(sender instanceof Player)) { sender.sendMessage("Correct format: /fly (player)"); return true;}

        Player player = (Player) sender;

        if (!player.getAllowFlight()) {
            player.setAllowFlight(true);
            player.sendMessage(MessageUtil.getMessage("fly-enable"));
            return true;
        }

        player.setAllowFlight(false);
        player.sendMessage(MessageUtil.getMessage("fly-disable"));

        return true;

    }
}
