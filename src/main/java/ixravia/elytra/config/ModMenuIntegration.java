package ixravia.elytra.config;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

/**
 * ModMenu's entry point: the config button in the mod list opens the YACL screen.
 */
public class ModMenuIntegration implements ModMenuApi {

    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        // Runs only when ModMenu calls create, not when it asks for the factory.
        return YACL::getConfigScreen;
    }
}
