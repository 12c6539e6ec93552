// Stand-in for the Minecraft server's API.
package org.bukkit.inventory;

import java.util.*;

public class Inventory {

    private final String name;
    protected final ItemStack[] contents;

    public Inventory(String name, int size) {
        this.name = name;
        contents = new ItemStack[size];
    }

    /** Fills the stacks of the same material first, then empty slots; what finds no room is lost. */
    public void addItem(ItemStack... items) {
        // Bukkit's addItem returns the leftovers as a map; this one returns nothing.
        for (ItemStack item : items) {
            int left = item.getAmount();
            for (boolean sameMaterial : new boolean[] {true, false}) {
                for (int slot = 0; slot < contents.length && left > 0; slot++) {
                    ItemStack stack = contents[slot];
                    if (sameMaterial ? stack == null || stack.getType() != item.getType() : stack != null) continue;
                    if (stack == null) contents[slot] = stack = new ItemStack(item.getType(), 0);
                    // Every material stacks to 64 here; Bukkit uses each material's own maximum.
                    int moved = Math.min(64 - stack.getAmount(), left);
                    stack.setAmount(stack.getAmount() + moved);
                    left -= moved;
                }
            }
        }
    }

    public int firstEmpty() { return Arrays.asList(contents).indexOf(null); }

    @Override
    public String toString() { return name + " " + Arrays.stream(contents).filter(Objects::nonNull).toList(); }
}
