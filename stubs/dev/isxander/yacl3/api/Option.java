package dev.isxander.yacl3.api;

import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

import dev.isxander.yacl3.api.controller.ControllerBuilder;
import net.minecraft.class_2561;

/**
 * Stand-in for YACL's Option: a value bound to the config, which a player changes through its
 * control and which reaches the config only when the screen saves.
 */
public final class Option<T> {
    private final class_2561 name;
    private final Supplier<T> getter;
    private final Consumer<T> setter;
    private final ControllerBuilder<T> controller;
    private T pending;

    private Option(Builder<T> builder) {
        name = builder.name;
        getter = builder.getter;
        setter = builder.setter;
        controller = builder.controller.apply(this);
    }

    public static <T> Builder<T> createBuilder() {
        return new Builder<>();
    }

    public class_2561 name() {
        return name;
    }

    /**
     * What the screen shows: the value that a player set and has not saved, or else the bound one.
     */
    public T pendingValue() {
        // Reads the binding each call; YACL copies it into the pending value at build.
        return pending != null ? pending : getter.get();
    }

    /**
     * Takes what a player entered. The control keeps it to the values that it allows.
     */
    public void requestSet(String input) {
        // YACL's requestSet takes a value of the option's type, not text.
        pending = controller.parse(input);
    }

    /**
     * Hands the value that a player set, if any, to the binding's setter.
     */
    public void applyValue() {
        if (pending != null) {
            setter.accept(pending);
            pending = null;
        }
    }

    /**
     * Collects an option's parts in any order.
     */
    public static final class Builder<T> {
        private class_2561 name;
        private Supplier<T> getter;
        private Consumer<T> setter;
        private Function<Option<T>, ControllerBuilder<T>> controller;

        public Builder<T> name(class_2561 name) {
            this.name = name;
            return this;
        }

        /**
         * The description shows only when hovered, and nothing is hovered here.
         */
        public Builder<T> description(OptionDescription description) {
            return this;
        }

        /**
         * The default serves a reset button, which this stand-in does not have.
         */
        public Builder<T> binding(T defaultValue, Supplier<T> getter, Consumer<T> setter) {
            this.getter = getter;
            this.setter = setter;
            return this;
        }

        public Builder<T> controller(Function<Option<T>, ControllerBuilder<T>> controller) {
            this.controller = controller;
            return this;
        }

        public Option<T> build() {
            return new Option<>(this);
        }
    }
}
