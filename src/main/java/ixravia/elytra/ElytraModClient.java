/*
 * Client entry point for the mod; its initializer runs but does no client-side setup.
 */
package ixravia.elytra;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class ElytraModClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
    }
}
