package garlano.mobsalwaysdrop;

import garlano.mobsalwaysdrop.config.ModSettings;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MobsAlwaysDropMod implements ModInitializer {
	public static final String MOD_ID = "mobs_always_drop";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);
	private static MobsAlwaysDropMod instance;
	public final ModSettings settings = new ModSettings();

	public static MobsAlwaysDropMod getInstance() {
		return instance;
	}

	/**
	 * Keeps the instance that Fabric created, for the mixin and the config screen.
	 */
	@Override
	public void onInitialize() {
		instance = this;
	}


}
