// Stand-in for the Minecraft server's API.
package org.bukkit.entity;

import org.bukkit.Location;

public class Entity {

    private final EntityType type;
    private Location location;

    public Entity(EntityType type, Location location) {
        this.type = type;
        this.location = location;
    }

    public EntityType getType() { return type; }

    public Location getLocation() { return location; }

    /**
     * Returns nothing here; Bukkit's teleport returns whether it succeeded.
     */
    public void teleport(Location location) { this.location = location; }

    public void remove() { location.getWorld().getEntities().remove(this); }
}
