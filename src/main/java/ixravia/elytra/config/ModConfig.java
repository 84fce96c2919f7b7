package ixravia.elytra.config;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import net.fabricmc.loader.api.FabricLoader;

import ixravia.elytra.detection.ModEvents;

/**
 * The mod's settings, kept as JSON in Fabric's config folder. The defaults match the config screen's.
 */
public class ModConfig {
    /**
     * Pretty printing keeps the file readable for hand edits and writes "key": value with a space
     * after the colon.
     */
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    /**
     * Gson takes JSON keys from these field names and starts from the no-arg constructor, so a key
     * missing from the file keeps its default; renaming a field drops its saved value.
     */
    public CampFire campFire = new CampFire();
    public SoulFire soulFire = new SoulFire();
    public Mechanics mechanics = new Mechanics();
    public Feedback feedback = new Feedback();
    public Drag drag = new Drag();
    public Debug debug = new Debug();

    /**
     * Campfire boost.
     */
    public static class CampFire {
        public boolean enabled = true;
        public int detectionHeight = 10;
        public int hayDetectionHeight = 25;
        public double baseBoost = 0.3;
        public double hayBoost = 0.5;
        public boolean autoScaleWithHeight = true;
        public int boostCooldownTicks = 0;
    }

    /**
     * Soul campfire pull.
     */
    public static class SoulFire {
        public boolean enabled = true;
        public int detectionHeight = 10;
        public int hayDetectionHeight = 25;
        public double basePull = 0.3;
        public double hayPull = 0.5;
        public boolean autoScaleWithHeight = true;
        public int pullCooldownTicks = 0;
    }

    /**
     * Firework use and the start of a flight.
     */
    public static class Mechanics {
        public boolean disableFireworks = true;
        public boolean enableFireworkSmoke = true;
        public boolean allowInitialFirework = false;
        public int initialFireworkGraceTicks = 20;
    }

    /**
     * Particles and sounds.
     */
    public static class Feedback {
        public boolean enableParticles = true;
        public boolean enableSounds = true;
        public float soundVolume = 0.5f;
        public float soundPitch = 1.0f;
    }

    /**
     * Drag while flying.
     */
    public static class Drag {
        public boolean enabled = true;
        public double dragFactor = 0.92;
    }

    /**
     * Debug logging: the master switch and one toggle for each part that logs.
     */
    public static class Debug {
        public boolean enabled = false;
        public boolean fireBoostHandler = true;
        public boolean soulFireHandler = true;
        public boolean fireworkSmokeHandler = true;
        public boolean dragHandler = true;
        public boolean initialFlightHandler = true;
        public boolean feedbackHandler = true;
        public boolean flightDetector = true;
        public boolean Accessories = true;
        public boolean YACL = true;
    }

    private static Path file() {
        return FabricLoader.getInstance().getConfigDir().resolve("elytra_revamped.json");
    }

    /**
     * Reads the file into ModEvents.config. A first start writes the defaults, so there is a file to edit.
     */
    public static void load() {
        Path file = file();
        // ModEvents.config is left as it is, so save writes whatever it holds, the defaults on a
        // fresh game.
        if (!Files.exists(file)) {
            save();
            return;
        }
        try (Reader reader = Files.newBufferedReader(file)) {
            // Gson gives null for an empty file, and that null replaces the config. Malformed JSON
            // throws JsonSyntaxException, which this catch does not take.
            ModEvents.config = GSON.fromJson(reader, ModConfig.class);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Writes ModEvents.config to the file. It throws unchecked, so a failed save reaches the caller.
     */
    public static void save() {
        Path file = file();
        try {
            // Lets a first save work before the config folder exists; a file at that path makes
            // this throw.
            Files.createDirectories(file.getParent());
            Files.writeString(file, GSON.toJson(ModEvents.config));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
