// Stand-in for the Minecraft server's API.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.inventory.ItemStack;

public class Item extends Entity {

    private final ItemStack itemStack;

    /**
     * Bukkit's Item is an interface; items come from the world, not a public constructor.
     */
    public Item(Location location, ItemStack itemStack) {
        super(EntityType.DROPPED_ITEM, location);
        this.itemStack = itemStack;
    }

    public ItemStack getItemStack() { return itemStack; }

    @Override
    public String toString() {
        return itemStack + " at " + getLocation().getX() + " " + getLocation().getY() + " " + getLocation().getZ();
    }
}
