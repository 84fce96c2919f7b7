/*
 * Checks the gate in DebugLogger on a fresh config for each case: it sets the master switch and
 * the YACL toggle, logs one line while System.err is captured, and looks for the text "[tag]
 * line".
 */
package ixravia.elytra.config;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;

import ixravia.elytra.detection.ModEvents;

/**
 * Debug lines pass only with the master switch and their own toggle on.
 */
class DebugLoggerTest {

    private boolean logged(boolean enabled, boolean yacl, String tag) {
        ModEvents.config = new ModConfig();
        ModEvents.config.debug.enabled = enabled;
        ModEvents.config.debug.YACL = yacl;
        // The test expects the logger's output on System.err. The original stream is restored in
        // finally, so a failing call cannot leave later output going into this buffer.
        PrintStream err = System.err;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setErr(new PrintStream(log, true));
        try {
            DebugLogger.debug(tag, "line");
        } finally {
            System.setErr(err);
        }
        return log.toString().contains("[" + tag + "] line");
    }

    @Test
    void togglesDecide() {
        assertEquals(true, logged(true, true, "YACL"));
        assertEquals(false, logged(false, true, "YACL"));
        assertEquals(false, logged(true, false, "YACL"));
        // With both switches on, an unknown tag still reaches the default branch of the switch,
        // which logs nothing.
        assertEquals(false, logged(true, true, "Unknown"));
    }
}
