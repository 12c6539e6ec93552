/*
 * Puts the items a broken block actually drops into the breaker's inventory and cancels the event,
 * so those items are not spawned in the world.
 */
package fenrera.prison.listeners.autopickups;

import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockDropItemEvent;

public class Normal implements Listener {

    @EventHandler(priority = EventPriority.MONITOR, ignoreCancelled = true)
    public void blockDropItem(BlockDropItemEvent event) {

        event.getItems().forEach(drop -> event.getPlayer().getInventory().addItem(drop.getItemStack()));

        event.setCancelled(true);
    }
}
