package dev.isxander.yacl3.api.controller;

import dev.isxander.yacl3.api.Option;

/**
 * Stand-in for YACL's tick box: on or off.
 */
public final class TickBoxControllerBuilder implements ControllerBuilder<Boolean> {
    /**
     * Unlike YACL, this stub ignores the option.
     */
    public static TickBoxControllerBuilder create(Option<Boolean> option) {
        return new TickBoxControllerBuilder();
    }

    @Override
    public Boolean parse(String input) {
        return Boolean.parseBoolean(input.trim());
    }
}
