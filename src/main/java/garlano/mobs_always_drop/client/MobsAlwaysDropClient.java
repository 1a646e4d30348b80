/*
 * Client entry point whose initialization hook does nothing at all.
 */
package garlano.mobs_always_drop.client;

import net.fabricmc.api.ClientModInitializer;

public class MobsAlwaysDropClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
    }

}
