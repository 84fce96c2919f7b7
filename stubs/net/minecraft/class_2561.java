package net.minecraft;

/**
 * Stand-in for the game's chat text (class_2561 at run time). It only keeps a literal string.
 */
public class class_2561 {
    private final String string;

    private class_2561(String string) {
        this.string = string;
    }

    /**
     * Makes a literal text, as the game does under this name.
     */
    public static class_2561 method_43470(String string) {
        return new class_2561(string);
    }

    @Override
    public String toString() {
        // Plain text here; the game's toString gives a debug form instead.
        return string;
    }
}
