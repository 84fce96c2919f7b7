package dev.isxander.yacl3.api.controller;

/**
 * Stand-in for YACL's ControllerBuilder: the control through which a player sets an option.
 */
public interface ControllerBuilder<T> {
    /**
     * Turns what a player entered into a value that this control allows.
     */
    T parse(String input);
}
