package ixravia.elytra;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.loader.api.FabricLoader;

import ixravia.elytra.config.ModConfig;

/**
 * Main entry point, run on both the client and the server before the client entry point.
 */
public class ElytraMod implements ModInitializer {
    /**
     * Debug lines from DebugLogger go out through this logger at info level.
     */
    public static final Logger LOGGER = LoggerFactory.getLogger("elytra_revamped");

    /**
     * Fabric knows its mods before any entry point runs, so this is settled once per game.
     */
    public static final boolean YACL_LOADED = FabricLoader.getInstance().isModLoaded("yet_another_config_lib_v3");

    /**
     * The config is read here, so every later code path sees the saved values.
     */
    @Override
    public void onInitialize() {
        // A missing file is written with the defaults; a read failure throws UncheckedIOException
        // out of startup.
        ModConfig.load();
    }
}
