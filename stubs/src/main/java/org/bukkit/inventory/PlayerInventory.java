// Stand-in for the Minecraft server's API.
package org.bukkit.inventory;

import org.bukkit.Material;

public class PlayerInventory extends Inventory {

    public PlayerInventory(String name) { super(name, 36); }

    /**
     * Always slot 0; Bukkit uses the held hotbar slot.
     */
    public ItemStack getItemInHand() { return contents[0] == null ? new ItemStack(Material.AIR) : contents[0]; }

    public void setItemInHand(ItemStack item) { contents[0] = item; }
}
