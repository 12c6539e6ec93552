// Stand-in for the Minecraft server's API.
package org.bukkit.entity;

import org.bukkit.*;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.*;

public class Player extends Entity implements CommandSender {

    private final Server server;
    private final String name;
    private final boolean op;
    private final PlayerInventory inventory;
    private final Inventory enderChest;
    private Inventory openInventory;
    private boolean allowFlight;
    private double health = 20;
    private int foodLevel = 20;

    public Player(Server server, String name, boolean op, Location location) {
        super(EntityType.PLAYER, location);
        this.server = server;
        this.name = name;
        this.op = op;
        inventory = new PlayerInventory(name + "'s inventory");
        enderChest = new Inventory(name + "'s ender chest", 27);
        openInventory = inventory;
    }

    public void sendMessage(String message) { server.out.println("[" + name + "] " + message); }

    /**
     * Every permission follows op alone, unlike Bukkit, which checks each permission node.
     */
    public boolean hasPermission(String permission) { return op; }

    public String getName() { return name; }

    public String getDisplayName() { return name; }

    public boolean isOnline() { return server.getPlayer(name) == this; }

    public boolean performCommand(String command) { return server.dispatchCommand(this, command); }

    public boolean getAllowFlight() { return allowFlight; }

    public void setAllowFlight(boolean allowFlight) { this.allowFlight = allowFlight; }

    public double getHealth() { return health; }

    /**
     * No range check, unlike Bukkit, which throws IllegalArgumentException for health outside zero
     * to the maximum.
     */
    public void setHealth(double health) { this.health = health; }

    public int getFoodLevel() { return foodLevel; }

    public void setFoodLevel(int foodLevel) { this.foodLevel = foodLevel; }

    public PlayerInventory getInventory() { return inventory; }

    public ItemStack getItemInHand() { return inventory.getItemInHand(); }

    public Inventory getEnderChest() { return enderChest; }

    public Inventory getOpenInventory() { return openInventory; }

    /**
     * Returns nothing and fires no event, where Bukkit's openInventory returns an InventoryView.
     */
    public void openInventory(Inventory inventory) { openInventory = inventory; }
}
