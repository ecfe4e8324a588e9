/*
 * Opens the config screen from the Mods screen through Main's click and type commands, then checks
 * both the drawn frame and the files written under a temporary run directory. Each test starts on
 * the Mods screen with runDir set as the run directory and configLoaded cleared. All tests share
 * the one runDir, so files saved by one test remain for the next. cancelWritesNothing compares the
 * files before and after, so it passes whatever they held beforehand.
 */
package com.gartatia.csnexport;

import static org.junit.jupiter.api.Assertions.*;

import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import net.minecraft.class_310;
import net.minecraft.client.main.Main;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Drives the screens from Mod Menu's Configure button, as the game's start does. */
class CsnScreensTest {

    // One run directory for the class: LandTracker loads its names once per game run.
    @TempDir
    static Path runDir;

    @BeforeEach
    void openModsScreen() throws Exception {
        class_310.method_1551().field_1697 = runDir.toFile();
        CsnExportClient.configLoaded = false;
        class_310.method_1551().method_1507(Main.modsScreen());
    }

    private static boolean shows(String text) {
        // Frame lines carry a "y=.. x=.. " position prefix, so the match is on the end of the
        // line.
        return Main.frame().stream().anyMatch(line -> line.endsWith(text));
    }

    private static List<String> configFiles() throws IOException {
        List<String> contents = new ArrayList<>();
        for (String name : new String[] {"csnexport.properties", "csnexport-lands.txt"}) {
            Path file = runDir.resolve("config").resolve(name);
            // An absent file is recorded as null, so an absent file and an empty one compare as
            // different.
            contents.add(Files.exists(file) ? Files.readString(file) : null);
        }
        return contents;
    }

    @Test
    void saveWritesBothFilesAndANewRunShowsThem() throws IOException {
        String url = "https://discord.com/api/webhooks/1234567890/abcdefghijklmnopqrstuvwxyz";
        Main.run("click Configure");
        assertTrue(shows("field Market ID: main"));
        assertTrue(shows("[Automatic export: ON — reports every 5 min after login, then periodically]"));

        Main.run("type Webhook URL = " + url);
        // run strips the text after '=', so the field is set to "" and marketId is saved as empty
        // rather than "main".
        Main.run("type Market ID =   ");
        Main.run("type Market Code = ABC123");
        // The saved list expected below, ["Spawn Town", "Harbour"], shows that empty entries are
        // dropped and names are trimmed.
        Main.run("type Land Claim Name(s) = ,, Spawn Town , Harbour ,");
        // Labels match by prefix, so this presses the automatic-export toggle, which turns 5
        // minutes (ON) into a saved "0".
        Main.run("click Automatic");
        Main.run("click Save");
        assertTrue(shows("(centred) Mods"));

        Properties props = new Properties();
        try (Reader in = Files.newBufferedReader(runDir.resolve("config/csnexport.properties"))) {
            props.load(in);
        }
        assertEquals(url, props.getProperty("discordWebhook"));
        assertEquals("", props.getProperty("marketId"));
        assertEquals("0", props.getProperty("autoExportMinutes"));
        assertEquals(List.of("Spawn Town", "Harbour"),
                Files.readAllLines(runDir.resolve("config/csnexport-lands.txt")));

        // Clearing the in-memory webhook proves the reopened screen shows the value read back from
        // the file.
        CsnExportClient.configLoaded = false;
        CsnExportClient.discordWebhook = "";
        Main.run("click Configure");
        assertTrue(shows("field Webhook URL: " + url));
        assertTrue(shows("field Market Code: ABC123"));
        assertTrue(shows("field Land Claim Name(s): Spawn Town, Harbour"));
        assertTrue(shows("[Automatic export: OFF — F6 only (use this on a tracking account)]"));
    }

    @Test
    void cancelWritesNothing() throws IOException {
        List<String> before = configFiles();
        Main.run("click Configure");
        Main.run("type Market Code = XYZ");
        Main.run("click Automatic");
        Main.run("click Cancel");
        assertTrue(shows("(centred) Mods"));
        assertEquals(before, configFiles());
    }

    @Test
    void helpShowsWhatFitsAndBackReturnsToSettings() {
        Main.run("click Configure");
        Main.run("click Help");
        assertTrue(shows("(centred) CSN Export - Help"));
        assertTrue(shows("y=187 x= 20 Market Code"));
        assertFalse(shows("A verification code used by the companion Discord bot."));
        assertFalse(shows("Brew Aliases"));
        Main.run("click <- Back");
        assertInstanceOf(CsnSettingsScreen.class, class_310.method_1551().field_1755);
    }
}
