// Stand-in for the Minecraft server's API.
package org.bukkit.inventory;

import java.util.*;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;

public class ItemStack {

    private final Material type;
    private int amount;
    private final Map<Enchantment, Integer> enchantments = new EnumMap<>(Enchantment.class);

    public ItemStack(Material type) { this(type, 1); }

    public ItemStack(Material type, int amount) {
        this.type = type;
        this.amount = amount;
    }

    public Material getType() { return type; }

    public int getAmount() { return amount; }

    public void setAmount(int amount) { this.amount = amount; }

    public int getEnchantmentLevel(Enchantment enchantment) { return enchantments.getOrDefault(enchantment, 0); }

    /**
     * Any level is stored, unlike Bukkit's addEnchantment, which throws for a level or enchantment
     * that does not fit.
     */
    public void addEnchantment(Enchantment enchantment, int level) { enchantments.put(enchantment, level); }

    @Override
    public String toString() { return type + " x" + amount; }
}
