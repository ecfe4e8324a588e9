/*
 * Keeps the client settings in public static fields, reads them from config/csnexport.properties
 * under the client's run directory, and writes them back. loadConfig has to run before saveConfig,
 * because loadConfig sets the file path that saveConfig writes to.
 */
package com.gartatia.csnexport;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

import net.minecraft.class_310;

/**
 * Client config for CSN Export, kept in config/csnexport.properties under the game's run
 * directory.
 */
public class CsnExportClient {

    public static boolean configLoaded = false;
    public static String discordWebhook = "";
    public static String marketId = "main";
    public static String marketCode = "";
    /** Minutes between automatic exports; 0 is off. */
    public static int autoExportMinutes = 5;
    private static Path configFile;

    public static void loadConfig(class_310 client) {
        configFile = client.field_1697.toPath().resolve("config").resolve("csnexport.properties");
        Properties props = new Properties();
        // When the file is absent, props stays empty, so every field below takes its default.
        if (Files.exists(configFile)) {
            try (Reader in = Files.newBufferedReader(configFile)) {
                props.load(in);
            } catch (IOException e) {
                // A read failure is only logged. Loading then goes on with whatever props holds,
                // and keys it lacks take their defaults.
                System.err.println("[CSN Export] Could not read " + configFile + ": " + e);
            }
        }
        discordWebhook = props.getProperty("discordWebhook", "");
        marketId = props.getProperty("marketId", "main");
        marketCode = props.getProperty("marketCode", "");
        // A value that is not an integer makes parseInt throw out of loadConfig, and configLoaded
        // then stays false.
        autoExportMinutes = Integer.parseInt(props.getProperty("autoExportMinutes", "5"));
        configLoaded = true;
    }

    public static void saveConfig() {
        Properties props = new Properties();
        props.setProperty("discordWebhook", discordWebhook);
        props.setProperty("marketId", marketId);
        props.setProperty("marketCode", marketCode);
        props.setProperty("autoExportMinutes", String.valueOf(autoExportMinutes));
        try {
            // Creates the config folder on the first save, so a fresh run directory works.
            Files.createDirectories(configFile.getParent());
            try (Writer out = Files.newBufferedWriter(configFile)) {
                props.store(out, "CSN Export");
            }
        } catch (IOException e) {
            System.err.println("[CSN Export] Could not save " + configFile + ": " + e);
        }
    }
}
