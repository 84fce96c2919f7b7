package net.fabricmc.api;

/**
 * Stand-in for Fabric Loader's client entry point type, run after the main ones.
 */
public interface ClientModInitializer {
    void onInitializeClient();
}
