/*
 * Saves the player's current location under a warp name in locations.yml and writes the file at
 * once, so WarpCommand can find it.
 */
package fenrera.prison.commands.location;

import fenrera.prison.Configs;
import fenrera.prison.utils.LocationUtil;
import fenrera.prison.utils.MessageUtil;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class SetWarpCommand implements CommandExecutor {

    public boolean onCommand(CommandSender sender, Command command,String label, String[] args) {

        if (!(sender instanceof Player)) { sender.sendMessage("Only players"); return true; }

        if (!sender.hasPermission("prison.setwarp")) { sender.sendMessage(MessageUtil.getMessage("no-permission")); return true; }

        if (args.length == 1) {

            Player player = (Player) sender;

            // The location is stored in LocationUtil's string form. An existing warp with the same
            // name is overwritten, and the configuration reads a name containing dots as a nested
            // path.
            Configs.locationConfig.set(args[0], LocationUtil.parseToString(player.getLocation()));

            Configs.saveLocation();

            sender.sendMessage(MessageUtil.translate("&fWarp &a" + args[0] + "&f succefuly created"));

            return true;
        }

        sender.sendMessage(MessageUtil.getMessage("setwarp-correct-format"));

        return true;
    }
}
