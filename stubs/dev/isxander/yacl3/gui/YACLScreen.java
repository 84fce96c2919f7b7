package dev.isxander.yacl3.gui;

import dev.isxander.yacl3.api.ConfigCategory;
import dev.isxander.yacl3.api.Option;
import dev.isxander.yacl3.api.OptionGroup;
import dev.isxander.yacl3.api.YetAnotherConfigLib;
import net.minecraft.class_437;

/**
 * Stand-in for YACL's config screen: it holds a config's options over the screen that it came from.
 */
public class YACLScreen extends class_437 {
    public final YetAnotherConfigLib config;
    public final class_437 parent;

    public YACLScreen(YetAnotherConfigLib config, class_437 parent) {
        this.config = config;
        this.parent = parent;
    }

    /**
     * Finds an option as a player does, by the category and option names on the screen.
     */
    public Option<?> option(String category, String name) {
        for (ConfigCategory tab : config.categories()) {
            for (OptionGroup group : tab.groups()) {
                for (Option<?> option : group.options()) {
                    if (tab.name().toString().equals(category) && option.name().toString().equals(name)) {
                        return option;
                    }
                }
            }
        }
        throw new IllegalArgumentException("No option " + category + "/" + name);
    }

    /**
     * The save button: every value that a player set goes to its binding, then the config's save runs.
     */
    public void save() {
        for (ConfigCategory category : config.categories()) {
            for (OptionGroup group : category.groups()) {
                group.options().forEach(Option::applyValue);
            }
        }
        config.saveFunction().run();
    }
}
