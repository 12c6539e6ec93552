// Stand-in for the Minecraft server's API.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.*;
import java.util.*;

import org.bukkit.Server;
import org.bukkit.command.*;
import org.bukkit.configuration.file.*;

/**
 * Imitates Bukkit's plugin base class, set up from plugin.yml content passed to init.
 */
public class JavaPlugin implements CommandExecutor {

    private static JavaPlugin loaded;
    private final Map<String, Command> commands = new HashMap<>();
    private Server server;
    private File dataFolder;
    private FileConfiguration config;

    /** Called by the server before onEnable, with plugin.yml's content. */
    @SuppressWarnings("unchecked")
    public void init(Server server, Map<String, Object> description) {
        loaded = this;
        this.server = server;
        dataFolder = new File("plugins", (String) description.get("name"));
        ((Map<String, Map<String, Object>>) description.get("commands")).forEach((name, info) -> {
            Command command = new Command((String) info.get("usage"), this);
            commands.put(name, command);
            for (Object alias : (List<?>) info.getOrDefault("aliases", List.of())) commands.put((String) alias, command);
        });
    }

    public void onEnable() { }

    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) { return false; }

    /**
     * Returns whichever plugin last went through init, unlike Bukkit, which finds the plugin by
     * its class loader.
     */
    public static <T extends JavaPlugin> T getPlugin(Class<T> type) { return type.cast(loaded); }

    public Server getServer() { return server; }

    public File getDataFolder() { return dataFolder; }

    /** By name or alias. */
    public Command getCommand(String name) { return commands.get(name); }

    public FileConfiguration getConfig() {
        if (config == null) reloadConfig();
        return config;
    }

    /**
     * Unlike Bukkit, no defaults from the jar's own config.yml are attached.
     */
    public void reloadConfig() { config = YamlConfiguration.loadConfiguration(new File(dataFolder, "config.yml")); }

    public void saveDefaultConfig() { saveResource("config.yml", false); }

    /** Copies the file of that name out of the plugin's jar into the data folder. */
    public void saveResource(String name, boolean replace) {
        File file = new File(dataFolder, name);
        if (file.exists() && !replace) return;
        file.getParentFile().mkdirs();
        try (InputStream in = getClass().getClassLoader().getResourceAsStream(name)) {
            Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
