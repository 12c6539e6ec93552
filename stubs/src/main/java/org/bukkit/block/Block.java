// Stand-in for the Minecraft server's API.
package org.bukkit.block;

import java.util.*;

import org.bukkit.*;
import org.bukkit.inventory.ItemStack;

public class Block {

    private final Location location;
    private Material type;

    public Block(Location location, Material type) {
        this.location = location;
        this.type = type;
    }

    public Location getLocation() { return location; }

    public Material getType() { return type; }

    public void setType(Material type) { this.type = type; }

    /**
     * Always one item of the block's own type, whatever the tool; Bukkit's drops follow the
     * block's loot.
     */
    public Collection<ItemStack> getDrops() { return type == Material.AIR ? List.of() : List.of(new ItemStack(type)); }
}
