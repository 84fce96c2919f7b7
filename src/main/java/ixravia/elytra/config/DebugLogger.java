package ixravia.elytra.config;

import ixravia.elytra.ElytraMod;
import ixravia.elytra.detection.ModEvents;

/**
 * Debug lines that reach the normal log only when the Debug category lets them through.
 */
public class DebugLogger {

    /**
     * Reads ModEvents.config on every call, so changes apply to the next line.
     */
    public static void debug(String tag, String message) {
        ModConfig.Debug debug = ModEvents.config.debug;
        if (debug.enabled && toggle(debug, tag)) {
            ElytraMod.LOGGER.info("[{}] {}", tag, message);
        }
    }

    /**
     * Each tag names one toggle of the Debug category. A tag with no toggle logs nothing.
     */
    private static boolean toggle(ModConfig.Debug debug, String tag) {
        // A null tag throws NullPointerException here, but only while the master switch is on.
        return switch (tag) {
            case "YACL" -> debug.YACL;
            default -> false;
        };
    }
}
