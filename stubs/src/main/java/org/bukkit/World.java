// Stand-in for the Minecraft server's API.
package org.bukkit;

import java.util.*;

import org.bukkit.entity.*;
import org.bukkit.inventory.ItemStack;

public class World {

    private final String name;
    private final List<Entity> entities = new ArrayList<>();

    public World(String name) { this.name = name; }

    public String getName() { return name; }

    /**
     * The live list is returned, so clearing it empties the world; Bukkit gives a new list.
     */
    public List<Entity> getEntities() { return entities; }

    public Item dropItem(Location location, ItemStack item) {
        Item dropped = new Item(location, item);
        entities.add(dropped);
        return dropped;
    }

    public Collection<Entity> getNearbyEntities(Location location, double x, double y, double z) {
        return entities.stream().filter(entity -> Math.abs(entity.getLocation().getX() - location.getX()) <= x
                && Math.abs(entity.getLocation().getY() - location.getY()) <= y
                && Math.abs(entity.getLocation().getZ() - location.getZ()) <= z).toList();
    }
}
