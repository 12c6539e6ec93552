// Stand-in for the Minecraft server's API.
package org.bukkit.event.block;

import java.util.List;

import org.bukkit.entity.*;
import org.bukkit.event.Event;

public class BlockDropItemEvent extends Event {

    private final Player player;
    private final List<Item> items;

    /**
     * Takes no block or block state, unlike Bukkit's constructor.
     */
    public BlockDropItemEvent(Player player, List<Item> items) {
        this.player = player;
        this.items = items;
    }

    public Player getPlayer() { return player; }

    public List<Item> getItems() { return items; }
}
