package ixravia.elytra.config;

import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;

import net.minecraft.class_437;

/**
 * ModMenu asks for the screen in a game without YACL; this JVM never declares YACL's mod.
 */
class WithoutYaclTest {

    @Test
    void screenIsNullAndTheLogSaysWhy() {
        PrintStream err = System.err;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setErr(new PrintStream(log, true));
        try {
            // Asserted inside try, so stderr is restored even when the assertion fails.
            assertNull(new ModMenuIntegration().getModConfigScreenFactory().create(new class_437()));
        } finally {
            System.setErr(err);
        }
        // The log line, not only the null, must show that YACL is missing.
        assertTrue(log.toString().contains("YACL not loaded"));
    }
}
