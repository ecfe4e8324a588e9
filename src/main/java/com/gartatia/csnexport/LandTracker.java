package com.gartatia.csnexport;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_310;

/**
 * Land claim names, kept one a line in config/csnexport-lands.txt under the game's run
 * directory, apart from the client config.
 */
public class LandTracker {

    private static List<String> lands = new ArrayList<>();
    private static Path landsFile;

    /** Loads the names the first time it is called; later calls keep what is held. */
    public static void ensureConfig(class_310 client) {
        // landsFile stays set even when the file is missing or unreadable, so later calls never
        // retry the read.
        if (landsFile != null) return;
        landsFile = client.field_1697.toPath().resolve("config").resolve("csnexport-lands.txt");
        if (!Files.exists(landsFile)) return;
        try {
            // Copied into an ArrayList so the held list can be changed later.
            lands = new ArrayList<>(Files.readAllLines(landsFile));
        } catch (IOException e) {
            System.err.println("[CSN Export] Could not read " + landsFile + ": " + e);
        }
    }

    public static List<String> getLands() {
        // Returns the held list itself, so a caller's changes alter it.
        return lands;
    }

    public static void setLands(List<String> newLands) {
        // Kept as a copy, so later changes to newLands do not reach it.
        lands = new ArrayList<>(newLands);
    }

    public static void saveLandsConfig() {
        try {
            // Needs ensureConfig first, because landsFile is null until then.
            Files.createDirectories(landsFile.getParent());
            Files.write(landsFile, lands);
        } catch (IOException e) {
            System.err.println("[CSN Export] Could not save " + landsFile + ": " + e);
        }
    }
}
