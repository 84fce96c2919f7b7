package launcher;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.terraformersmc.modmenu.api.ModMenuApi;
import dev.isxander.yacl3.api.ConfigCategory;
import dev.isxander.yacl3.api.Option;
import dev.isxander.yacl3.api.OptionGroup;
import dev.isxander.yacl3.gui.YACLScreen;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_437;

/**
 * Stand-in for the game's launch with Fabric and ModMenu. It starts the mod from its fabric.mod.json,
 * opens its config screen, sets the options named as Category/Option=value, and saves, as a player
 * would. --without-yacl leaves YACL's mod out of the game.
 */
public final class Launcher {

    public static void main(String[] args) throws Exception {
        List<String> changes = new ArrayList<>(List.of(args));
        boolean withYacl = !changes.remove("--without-yacl");
        JsonObject mod;
        try (Reader reader = new InputStreamReader(
                Launcher.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)) {
            mod = JsonParser.parseReader(reader).getAsJsonObject();
        }
        FabricLoader loader = FabricLoader.getInstance();
        // Fabric finds its mods in the mods folder and on the classpath. This launch instead
        // declares a fixed set of ids, plus YACL unless it is left out.
        loader.mods.addAll(List.of("minecraft", "fabricloader", "modmenu", mod.get("id").getAsString()));
        if (withYacl) {
            loader.mods.add("yet_another_config_lib_v3");
        }

        JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
        for (ModInitializer main : create(entrypoints, "main", ModInitializer.class)) {
            main.onInitialize();
        }
        for (ClientModInitializer client : create(entrypoints, "client", ClientModInitializer.class)) {
            // Fabric runs client entry points only in a client game, but this launch always runs
            // them.
            client.onInitializeClient();
        }
        // ModMenu's config button, pressed on its own screen.
        class_437 screen = null;
        for (ModMenuApi menu : create(entrypoints, "modmenu", ModMenuApi.class)) {
            // ModMenu passes its own mod list screen as the parent. Here the parent is a bare
            // class_437, and when there are several modmenu entries, only the last screen is kept.
            screen = menu.getModConfigScreenFactory().create(new class_437());
        }
        if (!(screen instanceof YACLScreen yacl)) {
            System.out.println("No config screen");
            return;
        }

        System.out.println(yacl.config.title());
        for (ConfigCategory category : yacl.config.categories()) {
            System.out.println("[" + category.name() + "]");
            for (OptionGroup group : category.groups()) {
                for (Option<?> option : group.options()) {
                    System.out.println("  " + option.name() + " = " + option.pendingValue());
                }
            }
        }
        for (String change : changes) {
            int slash = change.indexOf('/');
            int equals = change.indexOf('=');
            yacl.option(change.substring(0, slash), change.substring(slash + 1, equals))
                    .requestSet(change.substring(equals + 1));
        }
        yacl.save();

        try (Stream<Path> files = Files.list(loader.getConfigDir())) {
            for (Path file : files.toList()) {
                System.out.println(file + ":");
                System.out.println(Files.readString(file));
            }
        }
    }

    private static <T> List<T> create(JsonObject entrypoints, String kind, Class<T> type) throws Exception {
        List<T> created = new ArrayList<>();
        for (JsonElement name : entrypoints.getAsJsonArray(kind)) {
            created.add(type.cast(Class.forName(name.getAsString()).getDeclaredConstructor().newInstance()));
        }
        return created;
    }
}
