// Stand-in for the Minecraft server's API.
package org.bukkit.enchantments;

public enum Enchantment { LOOT_BONUS_BLOCKS }
