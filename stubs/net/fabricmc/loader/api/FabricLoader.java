package net.fabricmc.loader.api;

import java.nio.file.Path;
import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for Fabric Loader's FabricLoader: it answers from the mods and the folder that the
 * launch declares.
 */
public final class FabricLoader {
    private static final FabricLoader INSTANCE = new FabricLoader();

    /**
     * Ids of the mods in this game. The launcher, or a test, fills it before any mod class loads.
     */
    public final Set<String> mods = new HashSet<>();

    /**
     * The game's config folder, under the folder that the game runs in.
     */
    public Path configDir = Path.of("config");

    public static FabricLoader getInstance() {
        return INSTANCE;
    }

    public boolean isModLoaded(String id) {
        return mods.contains(id);
    }

    public Path getConfigDir() {
        // Returned as set; Fabric's own creates the folder when it is missing.
        return configDir;
    }
}
