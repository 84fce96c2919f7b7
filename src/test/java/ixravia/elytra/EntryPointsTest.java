/*
 * Reads fabric.mod.json from the test classpath, builds the first class listed under each entry
 * point kind by reflection, and checks that the client and modmenu classes have the types Fabric
 * expects. It then points the loader at an empty temporary folder and runs the main initializer.
 * Since no config file exists there, ModConfig.load falls through to save, and the test reads the
 * defaults back from the JSON written.
 */
package ixravia.elytra;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.terraformersmc.modmenu.api.ModMenuApi;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.loader.api.FabricLoader;

/**
 * What fabric.mod.json tells Fabric to start, and the first start's config file.
 */
class EntryPointsTest {

    /**
     * Only the first class named for each kind is built, so later entries under the same kind go
     * unchecked. The no-argument constructor must exist, or newInstance throws and the test fails.
     */
    private static Object create(JsonObject entrypoints, String kind) throws Exception {
        String name = entrypoints.getAsJsonArray(kind).get(0).getAsString();
        return Class.forName(name).getDeclaredConstructor().newInstance();
    }

    @Test
    void entryPointsStartTheModAndWriteTheDefaultConfig(@TempDir Path configDir) throws Exception {
        JsonObject entrypoints = JsonParser.parseReader(new InputStreamReader(
                getClass().getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8))
                .getAsJsonObject().getAsJsonObject("entrypoints");
        assertTrue(create(entrypoints, "client") instanceof ClientModInitializer);
        assertTrue(create(entrypoints, "modmenu") instanceof ModMenuApi);

        // This must happen before onInitialize, because ModConfig resolves the file against
        // getConfigDir on each call. Pointing it at the fresh temporary folder makes load see no
        // file and write the defaults.
        FabricLoader.getInstance().configDir = configDir;
        ((ModInitializer) create(entrypoints, "main")).onInitialize();
        JsonObject saved = JsonParser.parseString(Files.readString(configDir.resolve("elytra_revamped.json")))
                .getAsJsonObject();
        // The expected values are the field defaults of a new ModConfig: a CampFire
        // detectionHeight of 10 and a Debug master switch that is off.
        assertEquals(10, saved.getAsJsonObject("campFire").get("detectionHeight").getAsInt());
        assertEquals(false, saved.getAsJsonObject("debug").get("enabled").getAsBoolean());
    }
}
