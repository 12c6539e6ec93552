/*
 * Teleports a player to a warp saved in locations.yml by looking the name up as a configuration
 * key and turning the stored string back into a Location.
 */
package fenrera.prison.commands.location;

import fenrera.prison.Configs;
import fenrera.prison.utils.LocationUtil;
import fenrera.prison.utils.MessageUtil;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class WarpCommand implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command command,String label, String[] args) {

        if (!(sender instanceof Player)) { sender.sendMessage("Only players"); return true; }

        if (!sender.hasPermission("prison.warp")) { sender.sendMessage(MessageUtil.getMessage("no-permission")); return true; }

        if (args.length == 1) {


            // For /warp mine, the player is teleported only when the key mine holds a string;
            // otherwise location-dont-exist is sent.
            if (Configs.locationConfig.getString(args[0]) != null) {


                Player player = (Player) sender;

                player.sendMessage(MessageUtil.getMessage("warp-teleport").replace("{location}", args[0]));
                player.teleport(LocationUtil.parseToLocation(Configs.locationConfig.getString(args[0])));

                return true;
            }

            sender.sendMessage(MessageUtil.getMessage("location-dont-exist"));
            return true;
        }

        sender.sendMessage(MessageUtil.getMessage("warp-correct-format"));

        // Returning false makes Bukkit add the command's usage text after warp-correct-format.
        return false;
    }
}
