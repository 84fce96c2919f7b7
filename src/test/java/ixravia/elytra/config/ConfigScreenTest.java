/*
 * Drives the screen that ModMenuIntegration builds, the way a player would: it finds options by
 * the category and option names shown, enters text, and presses save. Before each test, YACL's mod
 * id is declared, a fresh temporary config folder is set and ModEvents.config is replaced. The
 * screen's bindings read and write that shared static field, so a value left by one test would
 * otherwise show up in the next.
 */
package ixravia.elytra.config;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import dev.isxander.yacl3.gui.YACLScreen;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_437;

import ixravia.elytra.ElytraMod;
import ixravia.elytra.detection.ModEvents;

/**
 * The config screen as ModMenu opens it with YACL in the game.
 */
class ConfigScreenTest {
    @TempDir
    Path configDir;

    @BeforeEach
    void startGame() {
        // mods is a set, so adding the same id again before each test changes nothing.
        FabricLoader.getInstance().mods.add("yet_another_config_lib_v3");
        FabricLoader.getInstance().configDir = configDir;
        // A new ModConfig carries only the field defaults, so values set by an earlier test cannot
        // leak in through the option getters.
        ModEvents.config = new ModConfig();
    }

    private YACLScreen open() {
        // The cast holds only while YACL's id is declared. Without it, the factory returns null,
        // as WithoutYaclTest checks.
        return (YACLScreen) new ModMenuIntegration().getModConfigScreenFactory().create(new class_437());
    }

    @Test
    void showsSixCategoriesWithCurrentValues() {
        // Nothing is entered on the screen, so pendingValue falls back to the binding's getter and
        // shows this live value of 17.
        ModEvents.config.campFire.detectionHeight = 17;
        YACLScreen screen = open();
        assertEquals(List.of("Campfire", "Soul Campfire", "Mechanics", "Feedback", "Drag", "Debug"),
                screen.config.categories().stream().map(category -> category.name().toString()).toList());
        assertEquals(17, screen.option("Campfire", "Detection Height").pendingValue());
        // 0.92 is Drag's dragFactor field default.
        assertEquals(0.92, screen.option("Drag", "Drag Factor").pendingValue());
    }

    @Test
    void savedChangesLandInTheFileAndComeBackOnTheNextStart() throws Exception {
        YACLScreen screen = open();
        // requestSet only stores a pending value. The config itself changes only when save applies
        // it.
        screen.option("Campfire", "Detection Height").requestSet("12");
        screen.option("Feedback", "Sound Volume").requestSet("0.3");
        // save hands each pending value to its binding and then runs the config's save function.
        // The assertion on the file shows that this function writes the JSON.
        screen.save();
        assertTrue(Files.readString(configDir.resolve("elytra_revamped.json")).contains("\"detectionHeight\": 12"));

        // A fresh config proves that 12 and 0.3 come back from the file that onInitialize loads,
        // not from memory.
        ModEvents.config = new ModConfig();
        new ElytraMod().onInitialize();
        assertEquals(12, ModEvents.config.campFire.detectionHeight);
        assertEquals(0.3f, ModEvents.config.feedback.soundVolume);
    }

    @Test
    void failedSaveReachesTheScreen() throws Exception {
        // A file where the config folder should be makes the write fail.
        Path blocked = Files.createFile(configDir.resolve("blocked"));
        FabricLoader.getInstance().configDir = blocked;
        // With configDir being a file, createDirectories fails on the file's parent.
        // ModConfig.save rethrows the failure unchecked, and the screen's save lets it pass
        // through.
        assertThrows(UncheckedIOException.class, open()::save);
    }
}
