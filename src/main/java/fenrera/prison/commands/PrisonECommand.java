/*
 * Handles the admin command's subcommands, chosen by the first argument. location prints the
 * sender's position as a stored-location string, reload re-reads all configuration, and messages
 * previews one message by its key. Anything else shows an admin help panel with DataManager's
 * autopickup and locationsystem values. No permission check is made in this class.
 */
package fenrera.prison.commands;

import fenrera.prison.Configs;
import fenrera.prison.DataManager;
import fenrera.prison.PrisonEssentialsPlugin;
import fenrera.prison.utils.LocationUtil;
import fenrera.prison.utils.MessageUtil;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class PrisonECommand implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command command,String label, String[] args) {

       if (args.length >= 1) {
           // Matching is case-sensitive, so Reload or LOCATION fall through to the help panel.
           switch (args[0]) {
               case "location":

                    if (!(sender instanceof Player)) { sender.sendMessage("Only players"); return true; }

                   Player player = (Player) sender;

                   sender.sendMessage("\n " + MessageUtil.translate("&a" + LocationUtil.parseToString(player.getLocation())));
                   break;

               case "reload":
                   // config.yml is reloaded through Bukkit first; setupConfigs then restores any
                   // deleted files from the jar and re-reads messages.yml and locations.yml.
                   PrisonEssentialsPlugin.getInstance().reloadConfig();
                   Configs.setupConfigs(PrisonEssentialsPlugin.getInstance());
                   sender.sendMessage(
                           MessageUtil.translate("&aPlugin reloaded!"));
                   break;


               case "messages":

                   if (args.length == 2) {
                       // A null means the key is absent or does not hold a string; for example,
                       // /pre messages fly-enable passes while a misspelled key is rejected.
                       if (Configs.messagesConfig.getString(args[1]) == null) {
                           sender.sendMessage(MessageUtil.translate("&fThis message dont exist in &bmessages.yml"));
                           return true;
                       }

                       sender.sendMessage(MessageUtil.getMessage(args[1]));
                       return true;
                   }

                   sender.sendMessage( MessageUtil.translate("\n &3&l Correct Format: &f/messages &7+ &b(string) \n" +
                           "&8  Example: &7/messages fly-enable"));
                   break;

               default:
                   defaultMessage(sender);
                   break;
           }
           return true;
        }

        defaultMessage(sender);

        // Returning false when there are no arguments makes Bukkit also send the command's usage
        // text after the panel.
        return false;
    }

    // info message
    private void defaultMessage(CommandSender sender) {

        sender.sendMessage(MessageUtil.translate("\n &9&l ADMIN HELP\n \n " +
                "&f  /pre reload &7- &bReload configuration\n " +
                "&f  /pre messages &7- &bReload configuration\n " +
                "&f  /pre location &7- &bGet location\n \n " +
                "&7 AutoPickup: &3&l" + DataManager.autopickup + "\n " +
                "&7 Enable-LocationSystem: &b" + DataManager.locationsystem + "\n "

        ));
    }

}
