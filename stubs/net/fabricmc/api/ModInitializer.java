package net.fabricmc.api;

/**
 * Stand-in for Fabric Loader's main entry point type, run on both sides.
 */
public interface ModInitializer {
    void onInitialize();
}
