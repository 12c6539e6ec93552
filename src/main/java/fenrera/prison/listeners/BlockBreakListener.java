/*
 * Sends a broken block's first drop into the breaker's inventory and clears the block, sizing the
 * stack by Fortune.
 */
package fenrera.prison.listeners;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.inventory.ItemStack;

public class BlockBreakListener implements Listener {

    /**
     * Runs only for uncancelled breaks, after every other priority.
     */
    @EventHandler(priority = EventPriority.MONITOR, ignoreCancelled = true)
    public void onBlockBreak(BlockBreakEvent event) {
        Block block = event.getBlock();
        Player player = event.getPlayer();
        // Blocks without drops leave nothing to hand over
        if (block.getDrops().isEmpty()) {
            return;
        }
        // Further drops are ignored.
        ItemStack drop = block.getDrops().iterator().next();
        int level = player.getItemInHand().getEnchantmentLevel(Enchantment.LOOT_BONUS_BLOCKS) ;

        if (level > 0) {
            // Fortune level replaces the amount: Fortune III yields 3 whatever the default count;
            // level 0 keeps the default below.
            drop.setAmount(level);
            player.getInventory().addItem(drop);
            block.setType(Material.AIR);
        } else {
            player.getInventory().addItem(drop);
            block.setType(Material.AIR);
        }  
    }

}
