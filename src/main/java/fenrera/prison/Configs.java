/*
 * Keeps messages.yml and locations.yml as shared static File and FileConfiguration pairs that the
 * commands read and write directly. The static initializers load both at class load, possibly
 * before the files exist. setupConfigs copies missing defaults out of the jar, writes config.yml
 * if absent and re-reads both files. saveLocation and saveMessages write the in-memory values back
 * to disk.
 */
package fenrera.prison;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class Configs {

    /**
     * This is resolved when the class loads, so Configs can only be first touched once the plugin
     * instance is registered.
     */
    private static final PrisonEssentialsPlugin plugin = PrisonEssentialsPlugin.getInstance();

    public static File messagesFile = new File(plugin.getDataFolder(), "messages.yml");
    public static FileConfiguration messagesConfig = YamlConfiguration.loadConfiguration(messagesFile);

    public static File locationFile = new File(plugin.getDataFolder(), "locations.yml");
    public static FileConfiguration locationConfig = YamlConfiguration.loadConfiguration(locationFile);

    // Get configs
    public static void setupConfigs(PrisonEssentialsPlugin plugin) {

        if (!plugin.getDataFolder().exists()) plugin.getDataFolder().mkdirs();
        // Passing false keeps an existing file untouched, so only a missing file is copied from
        // the jar.
        if (!messagesFile.exists()) plugin.saveResource("messages.yml", false);
        if (!locationFile.exists()) plugin.saveResource("locations.yml", false);

        plugin.saveDefaultConfig();

        // Read both files once they are written, and again on every reload
        messagesConfig = YamlConfiguration.loadConfiguration(messagesFile);
        locationConfig = YamlConfiguration.loadConfiguration(locationFile);
    }

    public static void saveLocation() {
        try { locationConfig.save(locationFile); }
        catch (IOException ignore) { }
    }

    public static void saveMessages() {
        try { messagesConfig.save(messagesFile); }
        catch (IOException ignore) { }
    }

    public static FileConfiguration Location() { return locationConfig; }

    public static FileConfiguration Messages() { return messagesConfig; }
}
