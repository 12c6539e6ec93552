/*
 * Applies the plugin's configuration. It rereads config.yml, drops the plugin's registered
 * listeners and caches two settings in public static fields. It then binds an executor to each
 * command and registers one autopickup listener chosen by the configured mode, plus InventoryFull
 * beside it. Warp commands get executors only when the location system is enabled.
 */
package fenrera.prison;

import fenrera.prison.commands.EnderchestCommand;
import fenrera.prison.commands.FlyCommand;
import fenrera.prison.commands.HealCommand;
import fenrera.prison.commands.HelpCommand;
import fenrera.prison.commands.MessagesCommand;
import fenrera.prison.commands.PereloadCommand;
import fenrera.prison.commands.PrisonECommand;
import fenrera.prison.commands.location.SetWarpCommand;
import fenrera.prison.commands.location.WarpCommand;
import fenrera.prison.listeners.autopickups.Experimental;
import fenrera.prison.listeners.autopickups.Legacy;
import fenrera.prison.listeners.autopickups.Normal;
import fenrera.prison.listeners.autopickups.options.InventoryFull;

import org.bukkit.event.HandlerList;
import org.bukkit.event.Listener;
import org.bukkit.plugin.PluginManager;

public class DataManager {

    /**
     * Raw text of settings.autopickup.mode, or null when the key is absent; the switch below
     * matches it case-sensitively.
     */
    public static String autopickup;
    public static boolean locationsystem;

    public static void setupPlugin(PrisonEssentialsPlugin plugin) {

        // Runs first, so both fields and the chosen listener reflect edits made to config.yml
        // since the last call.
        plugin.reloadConfig();

        // A reload registers no listener twice
        HandlerList.unregisterAll(plugin);

        autopickup = plugin.getConfig().getString("settings.autopickup.mode");
        locationsystem = plugin.getConfig().getBoolean("settings.enable-locationsystem");

        plugin.getCommand("fly").setExecutor(new FlyCommand());
        plugin.getCommand("heal").setExecutor(new HealCommand());
        plugin.getCommand("help").setExecutor(new HelpCommand());
        plugin.getCommand("enderchest").setExecutor(new EnderchestCommand());
        plugin.getCommand("messages").setExecutor(new MessagesCommand());
        plugin.getCommand("pereload").setExecutor(new PereloadCommand());
        plugin.getCommand("pre").setExecutor(new PrisonECommand());

        if (locationsystem) {
            plugin.getCommand("warp").setExecutor(new WarpCommand());
            plugin.getCommand("setwarp").setExecutor(new SetWarpCommand());
        }

        // String.valueOf turns a missing mode (null) into the text "null", which falls to default
        // instead of making the switch throw NullPointerException; "normal" in lower case also
        // gets no listener.
        Listener autopickupListener = switch (String.valueOf(autopickup)) {
            case "NORMAL" -> new Normal();
            case "LEGACY" -> new Legacy();
            case "EXPERIMENTAL" -> new Experimental();
            default -> null;
        };
        // Commands are already bound by here, so an unknown mode such as OFF only leaves
        // autopickup, and InventoryFull with it, unregistered.
        if (autopickupListener == null) return;

        PluginManager pluginManager = plugin.getServer().getPluginManager();
        pluginManager.registerEvents(autopickupListener, plugin);
        pluginManager.registerEvents(new InventoryFull(), plugin);
    }
}
