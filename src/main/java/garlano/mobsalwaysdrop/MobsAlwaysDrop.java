package garlano.mobsalwaysdrop;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MobsAlwaysDrop implements ModInitializer {
	public static final String MOD_ID = "mobs_always_drop";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	/**
	 * Empty, so loading the mod runs no setup of its own.
	 */
	@Override
	public void onInitialize() {
	}


}
