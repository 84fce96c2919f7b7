package com.terraformersmc.modmenu.api;

/**
 * Stand-in for ModMenu's entry point type: a mod hands ModMenu the factory of its config screen.
 */
public interface ModMenuApi {
    /**
     * Abstract here; ModMenu's own has a default that gives no screen.
     */
    ConfigScreenFactory<?> getModConfigScreenFactory();
}
