// Stand-in for the Minecraft server's API.
package org.bukkit.event;

import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class HandlerList {

    public static void unregisterAll(JavaPlugin plugin) { PluginManager.unregisterAll(plugin); }
}
