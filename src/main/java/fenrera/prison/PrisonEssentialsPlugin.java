/*
 * Starts the plugin: on enable it prepares the YAML files first, then hands itself to
 * DataManager.setupPlugin.
 */
package fenrera.prison;

import org.bukkit.plugin.java.JavaPlugin;

public class PrisonEssentialsPlugin extends JavaPlugin {

    @Override
    public void onEnable() {
        Configs.setupConfigs(this);

        DataManager.setupPlugin(this);

    }

    public static PrisonEssentialsPlugin getInstance() { return JavaPlugin.getPlugin(PrisonEssentialsPlugin.class); }

}
