package net.minecraft;

/**
 * Stand-in for the game's screen (class_437 at run time). Nothing is drawn, so it holds nothing.
 */
public class class_437 {
}
