package ixravia.elytra.detection;

import ixravia.elytra.config.ModConfig;

/**
 * Holds the mod's live settings, which the config screen reads and writes.
 */
public class ModEvents {
    /**
     * load swaps in a new object; references kept from before miss the loaded values.
     */
    public static ModConfig config = new ModConfig();
}
