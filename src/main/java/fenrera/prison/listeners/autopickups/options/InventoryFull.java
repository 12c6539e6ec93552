/*
 * Whenever a player breaks a block with no empty inventory slot, the listener makes that player
 * run each configured command as themselves.
 */
package fenrera.prison.listeners.autopickups.options;

import fenrera.prison.PrisonEssentialsPlugin;

import java.util.List;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;

public class InventoryFull implements Listener {

    /**
     * Read once at construction, so later config reloads are not seen; a missing key yields an
     * empty list.
     */
    List<String> commands = PrisonEssentialsPlugin.getInstance().getConfig().getStringList("settings.autopickup.inventory-full.player-execute-commands");

    /**
     * LOWEST runs first, even for breaks other handlers later cancel.
     */
    @EventHandler(priority = EventPriority.LOWEST)
    void onBlockBreak(BlockBreakEvent event) {
        Player player = event.getPlayer();
        // firstEmpty returns -1 only when no slot is empty.
        if(player.getInventory().firstEmpty() == -1) {

            commands.forEach(player::performCommand);
        }
    }

}
