/*
 * Plays scripted console lines against the Server class and checks the captured text, mostly by
 * exact equality, so a changed color code, word or line break in a message fails a test. One
 * server, one plugin and one data folder serve every test. Tests that edit config.yml or
 * messages.yml set those files back before they end. The autopickup tests switch modes with
 * setMode, which edits config.yml and reloads through the console.
 */
package fenrera.prison;

import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.nio.file.*;
import java.util.*;

import org.bukkit.Server;
import org.junit.jupiter.api.*;

/** Every job through the stand-in server's console, with the plugin enabled once from an empty data folder. */
class PrisonEssentialsPluginTest {

    /**
     * Relative to the working directory; enable() empties it so the plugin's start has to write
     * its files anew.
     */
    static final Path dataFolder = Path.of("plugins/PrisonEssentials");
    /**
     * Everything the server and plugin print lands here; run() resets it, so each call returns
     * only its own lines.
     */
    static final ByteArrayOutputStream output = new ByteArrayOutputStream();
    static final Server server = new Server(new PrintStream(output, true));
    /**
     * /messages heal prints this same line, since both show the heal text from messages.yml.
     */
    static final String HEALED = "[Steve] §aYou have been healed.\n";

    @BeforeAll
    static void enable() throws Exception {
        // Reverse path order puts "plugins/PrisonEssentials/config.yml" before
        // "plugins/PrisonEssentials", so files go before their folder, which could not be deleted
        // while it still held them.
        if (Files.exists(dataFolder)) Files.walk(dataFolder).sorted(Comparator.reverseOrder()).forEach(path -> path.toFile().delete());
        // The test class loader supplies plugin.yml and the plugin classes from the test
        // classpath.
        server.load(PrisonEssentialsPluginTest.class.getClassLoader());
    }

    @BeforeEach
    void join() {
        // A join line replaces any player of that name, giving fresh health, food, flight and
        // inventories; only Steve is op, and Player grants permissions by op alone.
        run("join Steve op", "join Alex");
        // Drops left by an earlier test would otherwise show up in the "Lying in the world" line.
        server.getWorld("world").getEntities().clear();
    }

    static String run(String... lines) {
        output.reset();
        for (String line : lines) server.run(line);
        return output.toString();
    }

    static void edit(String file, String regex, String replacement) throws IOException {
        Path path = dataFolder.resolve(file);
        // replaceAll reads the replacement as a regex template, so a $ or backslash in it would be
        // taken as a group reference.
        Files.writeString(path, Files.readString(path).replaceAll(regex, replacement));
    }

    static void setMode(String mode) throws IOException {
        // Rewrites each "mode: <word>" in config.yml, then reloads as the console, which passes
        // every permission check.
        edit("config.yml", "mode: \\w+", "mode: " + mode);
        run("/pereload");
    }

    @Test
    void startWritesTheFilesAndHelpAnswersFromMessages() {
        for (String file : List.of("config.yml", "messages.yml", "locations.yml")) assertTrue(Files.exists(dataFolder.resolve(file)));
        assertTrue(run("Steve /help").startsWith("[Steve] §6§lPrison Essentials"));
    }

    @Test
    void flyTogglesForTheSenderOrTheNamedPlayer() {
        // The four lines depend on their order: Steve on, Alex on, Alex off, Steve off, leaving
        // both flags as join made them.
        assertEquals("[Steve] §aFlight enabled.\n", run("Steve /fly"));
        assertEquals("[Alex] §6Steve §aenabled your flight.\n[Steve] §aFlight enabled for §6Alex§a.\n", run("Steve /fly Alex"));
        assertEquals("[Alex] §6CONSOLE §cdisabled your flight.\n[CONSOLE] §cFlight disabled for §6Alex§c.\n", run("/fly Alex"));
        assertEquals("[Steve] §cFlight disabled.\n", run("Steve /fly"));
    }

    @Test
    void healRestoresHealthAndFood() {
        // hurt lowers health and food by the same amount, so Steve stands at 15.0 and 15 and Alex
        // at 13.0 and 13 before the heals.
        run("Steve hurt 5", "Alex hurt 7");
        assertEquals(HEALED, run("Steve /heal"));
        assertEquals("[Alex] §6CONSOLE §ahealed you.\n[CONSOLE] §aYou healed §6Alex§a.\n", run("/heal Alex"));
        // (?s) lets .* cross line breaks, since info prints four lines per player.
        assertTrue(run("Steve info", "Alex info").matches("(?s)Steve .*health 20.0, food 20\n.*Alex .*health 20.0, food 20\n.*"));
    }

    @Test
    void enderchestOpensTheOwnOrTheNamedPlayersChest() {
        // The info line prints the open inventory's name, which Player builds as "<name>'s ender
        // chest".
        assertTrue(run("Steve /enderchest", "Steve info").contains("Steve has open Steve's ender chest"));
        assertTrue(run("Steve /ec Alex", "Steve info").contains("Steve has open Alex's ender chest"));
    }

    @Test
    void messagesShowsAKeyOrSaysItIsMissing() {
        assertEquals(HEALED, run("Steve /messages heal"));
        assertEquals("[Steve] §cThis message dont exist in §6messages.yml\n", run("Steve /messages nope"));
        String noKey = run("Steve /messages");
        // Passing the output as the failure message shows what came back when the check fails.
        assertTrue(noKey.contains("Correct Format") && noKey.endsWith("[Steve] /messages <message>\n"), noKey);
    }

    @Test
    void preShowsAdminHelpLocationMessagesAndReloadsConfig() throws IOException {
        String help = run("Steve /pre");
        assertTrue(help.contains("AutoPickup: §3§lNORMAL") && help.contains("Enable-LocationSystem: §btrue"), help);
        // Steve is still at the join position 0, 64, 0 with yaw and pitch 0, printed in
        // LocationUtil's format.
        assertEquals("[Steve] \n §aworld, 0.0, 64.0, 0.0, 0.0, 0.0\n", run("Steve /pre location"));
        assertEquals(HEALED, run("Steve /pre messages heal"));
        // The files change on disk only; the two answers below prove that /pre reload made both
        // edits visible.
        edit("config.yml", "NORMAL", "LEGACY");
        edit("messages.yml", "heal: .*", "heal: \"&aPatched up.\"");
        assertEquals("[Steve] §aPlugin reloaded!\n[Steve] §aPatched up.\n", run("Steve /pre reload", "Steve /messages heal"));
        // Reads the plugin's in-memory config, so this passes only if /pre reload reloaded
        // config.yml.
        assertEquals("LEGACY", PrisonEssentialsPlugin.getInstance().getConfig().getString("settings.autopickup.mode"));
        edit("config.yml", "LEGACY", "NORMAL");
        edit("messages.yml", "heal: .*", "heal: \"&aYou have been healed.\"");
    }

    @Test
    void warpTeleportsToTheLocationSetwarpSaved() throws IOException {
        // Saves the warp at 10 70 -5, then moves away so the later info line proves the teleport.
        run("Steve tp 10 70 -5", "Steve /setwarp mine", "Steve tp 0 64 0");
        String warp = run("Steve /warp mine", "Steve info");
        assertTrue(warp.startsWith("[Steve] §aTeleporting to §6mine§a.\nSteve at 10.0 70.0 -5.0,"), warp);
        // The warp is stored under its name as one LocationUtil string.
        assertTrue(Files.readString(dataFolder.resolve("locations.yml")).contains("mine: world, 10.0, 70.0, -5.0, 0.0, 0.0"));
    }

    @Test
    void pereloadSeesEditedMessagesAndConfig() throws IOException {
        edit("messages.yml", "heal: .*", "heal: \"&aPatched up.\"");
        // The reload inside setMode must also pick up the messages.yml edit made just before it.
        setMode("LEGACY");
        assertEquals("[Steve] §aPatched up.\n", run("Steve /messages heal"));
        assertTrue(run("Steve /pre").contains("AutoPickup: §3§lLEGACY"));
        edit("messages.yml", "heal: .*", "heal: \"&aYou have been healed.\"");
        setMode("NORMAL");
    }

    @Test
    void refusalsAndMistakesGetTheirAnswers() {
        for (String command : List.of("fly", "heal", "enderchest", "messages heal", "pereload", "setwarp x", "warp x")) {
            assertEquals("[Alex] §cNo permission.\n", run("Alex /" + command), command);
        }
        for (String command : List.of("fly", "heal", "enderchest")) {
            // Nobody never joined, so the server finds no such player.
            assertEquals("[Steve] §cPlayer offline.\n", run("Steve /" + command + " Nobody"), command);
        }
        for (String command : List.of("fly", "heal")) {
            // The console has every permission but is no player, so fly and heal need a target
            // name from it.
            assertEquals("[CONSOLE] Correct format: /" + command + " (player)\n", run("/" + command));
        }
        for (String command : List.of("enderchest", "pre location", "setwarp x", "warp x")) {
            assertEquals("[CONSOLE] Only players\n", run("/" + command), command);
        }
        assertEquals("[Steve] §cNo such warp.\n", run("Steve /warp nope"));
        assertEquals("[Steve] §cCorrect format: §6/warp <name>\n", run("Steve /warp"));
        assertEquals("[Steve] §cCorrect format: §6/setwarp <name>\n", run("Steve /setwarp"));
    }

    @Test
    void eachAutopickupModePutsTheDropsInTheInventoryOnce() throws IOException {
        for (String mode : List.of("NORMAL", "LEGACY", "EXPERIMENTAL")) {
            // The loop runs inside one test, so players and drops are reset by hand for each mode.
            join();
            setMode(mode);
            // STONE x1 and COAL_ORE x1 with nothing left lying means each drop reached the
            // inventory exactly once in that mode.
            String info = run("Steve break STONE", "Steve tp 1 64 0", "Steve break COAL_ORE", "Steve info");
            assertTrue(info.endsWith("Steve's inventory [STONE x1, COAL_ORE x1]\nLying in the world: []\n"), mode + info);
        }
        setMode("NORMAL");
    }

    @Test
    void fortuneGivesItsLevelInItemsUnderLegacyAndExperimental() throws IOException {
        for (String mode : List.of("LEGACY", "EXPERIMENTAL")) {
            setMode(mode);
            // join empties the inventory the previous mode filled; fortune level 3 on the held
            // pickaxe must yield DIAMOND_ORE x3, while Block itself drops just one.
            String info = run("join Steve op", "Steve hold DIAMOND_PICKAXE 3", "Steve break DIAMOND_ORE", "Steve info");
            assertTrue(info.contains("Steve's inventory [DIAMOND_PICKAXE x1, DIAMOND_ORE x3]"), mode + info);
        }
        setMode("NORMAL");
    }

    @Test
    void aFullInventoryRunsTheConfiguredCommandsAndAnotherModePicksUpNothing() throws IOException {
        // With room left in the inventory, the break prints nothing.
        assertEquals("", run("Steve break STONE"));
        // 2304 STONE is 36 slots times 64, filling every slot of PlayerInventory, so the next drop
        // finds no room.
        assertEquals("[Steve] §cYour inventory is full!\n", run("Steve give STONE 2304", "Steve break STONE"));
        // OFF matches no mode in DataManager, so no pickup listener exists and the stone stays
        // where the block was.
        setMode("OFF");
        String info = run("join Steve op", "Steve break STONE", "Steve info");
        assertTrue(info.endsWith("Steve's inventory []\nLying in the world: [STONE x1 at 0.0 64.0 0.0]\n"), info);
        setMode("NORMAL");
    }
}
