// Stand-in for the Minecraft server: it loads one plugin's jar, then runs the console lines of the README.
package org.bukkit;

import java.io.*;
import java.net.*;
import java.util.*;

import org.bukkit.block.Block;
import org.bukkit.command.*;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.*;
import org.bukkit.event.block.*;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {

    public final PrintStream out;
    private final World world = new World("world");
    private final Map<String, Player> players = new HashMap<>();
    private final PluginManager pluginManager = new PluginManager();
    private final CommandSender console = new CommandSender() {
        public void sendMessage(String message) { out.println("[CONSOLE] " + message); }
        public boolean hasPermission(String permission) { return true; }
        public String getName() { return "CONSOLE"; }
    };
    private JavaPlugin plugin;

    public Server(PrintStream out) { this.out = out; }

    public static void main(String[] args) throws Exception {
        Server server = new Server(System.out);
        server.load(new URLClassLoader(new URL[] {new File(args[0]).toURI().toURL()}, Server.class.getClassLoader()));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            try {
                server.run(line);
            } catch (RuntimeException e) {
                System.out.println(e);
            }
        }
    }

    public void load(ClassLoader loader) throws IOException, ReflectiveOperationException {
        Map<String, Object> description;
        try (InputStream in = loader.getResourceAsStream("plugin.yml")) { description = new Yaml().load(in); }
        plugin = (JavaPlugin) Class.forName((String) description.get("main"), true, loader).getConstructor().newInstance();
        plugin.init(this, description);
        plugin.onEnable();
    }

    /** One console line, as the README lists them. */
    public void run(String line) {
        line = line.trim();
        String[] words = line.split(" +");
        if (line.startsWith("/")) {
            dispatchCommand(console, line.substring(1));
            return;
        }
        if (words[0].equals("join")) {
            players.put(words[1], new Player(this, words[1], words.length > 2 && words[2].equals("op"), new Location(world, 0, 64, 0)));
            return;
        }
        Player player = players.get(words[0]);
        if (words[1].startsWith("/")) {
            player.performCommand(line.substring(line.indexOf('/') + 1));
            return;
        }
        switch (words[1]) {
            case "tp" -> player.teleport(new Location(world,
                    Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4])));
            case "hurt" -> {
                player.setHealth(player.getHealth() - Integer.parseInt(words[2]));
                player.setFoodLevel(player.getFoodLevel() - Integer.parseInt(words[2]));
            }
            case "hold" -> {
                ItemStack item = new ItemStack(Material.valueOf(words[2]));
                if (words.length > 3) item.addEnchantment(Enchantment.LOOT_BONUS_BLOCKS, Integer.parseInt(words[3]));
                player.getInventory().setItemInHand(item);
            }
            case "give" -> player.getInventory().addItem(new ItemStack(Material.valueOf(words[2]), Integer.parseInt(words[3])));
            case "break" -> breakBlock(player, new Block(player.getLocation(), Material.valueOf(words[2])));
            case "info" -> {
                Location at = player.getLocation();
                out.println(words[0] + " at " + at.getX() + " " + at.getY() + " " + at.getZ() + ", allow-flight "
                        + player.getAllowFlight() + ", health " + player.getHealth() + ", food " + player.getFoodLevel());
                out.println(words[0] + " has open " + player.getOpenInventory());
                out.println(player.getInventory());
                out.println("Lying in the world: " + world.getEntities());
            }
            default -> out.println("Unknown line: " + line);
        }
    }

    /**
     * Exact, case-sensitive name lookup; Bukkit's getPlayer(String) also accepts a
     * case-insensitive name prefix.
     */
    public Player getPlayer(String name) { return players.get(name); }

    /**
     * Knows only the one world named "world", where Bukkit's looks among all loaded worlds.
     */
    public World getWorld(String name) { return world.getName().equals(name) ? world : null; }

    public PluginManager getPluginManager() { return pluginManager; }

    /**
     * The permission a command declares in plugin.yml is never tested here, unlike Bukkit, so only
     * the executors' own hasPermission checks refuse anyone.
     */
    public boolean dispatchCommand(CommandSender sender, String commandLine) {
        String[] words = commandLine.trim().split(" +");
        Command command = plugin.getCommand(words[0]);
        if (command == null) {
            sender.sendMessage("Unknown command: /" + words[0]);
            return false;
        }
        return command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
    }

    private void breakBlock(Player player, Block block) {
        BlockBreakEvent breakEvent = new BlockBreakEvent(block, player);
        pluginManager.callEvent(breakEvent);
        if (breakEvent.isCancelled() || block.getType() == Material.AIR) return;

        List<Item> items = new ArrayList<>();
        for (ItemStack drop : block.getDrops()) items.add(world.dropItem(block.getLocation(), drop));
        block.setType(Material.AIR);

        BlockDropItemEvent dropEvent = new BlockDropItemEvent(player, items);
        pluginManager.callEvent(dropEvent);
        if (dropEvent.isCancelled()) items.forEach(Entity::remove);
    }
}
