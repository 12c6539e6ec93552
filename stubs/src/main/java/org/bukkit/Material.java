// Stand-in for the Minecraft server's API.
package org.bukkit;

public enum Material { AIR, STONE, COAL_ORE, DIAMOND_ORE, DIAMOND_PICKAXE }
