/*
 * Moves a broken block's drops straight into the breaker's inventory and clears the block. It then
 * deletes every dropped-item entity within two blocks of it in each direction.
 */
package fenrera.prison.listeners.autopickups;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.inventory.PlayerInventory;

public class Experimental implements Listener {

    @EventHandler(priority = EventPriority.MONITOR, ignoreCancelled = true)
    void onBlockBreak(BlockBreakEvent event) {

        Block block = event.getBlock();
        Location blockLocation = block.getLocation();
        PlayerInventory playerInv = event.getPlayer().getInventory();
        // This is the Fortune level of the held item, which is zero when the item has none.
        int level = playerInv.getItemInHand().getEnchantmentLevel(Enchantment.LOOT_BONUS_BLOCKS);

        block.getDrops().forEach(drop -> {

            if (level > 0) {
                // Fortune replaces each drop's amount rather than multiplying it: with Fortune
                // III, a drop of 1 or of 4 becomes 3.
                drop.setAmount(level);
                playerInv.addItem(drop);
                return;
            }

            playerInv.addItem(drop);
        });

        // The sweep that follows removes every nearby dropped item, including ones that did not
        // come from this block.
        block.setType(Material.AIR);

        // Remove dropped items lying around the broken block
        blockLocation.getWorld()
                .getNearbyEntities(blockLocation, 2, 2, 2).stream().filter(entity -> entity.getType() == EntityType.DROPPED_ITEM).forEachOrdered(Entity::remove);

    }

}
