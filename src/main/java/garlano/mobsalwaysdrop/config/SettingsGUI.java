/*
 * Builds a one-button screen that flips the equipmentDropsEnabled flag on the settings of the
 * instance MobsAlwaysDropMod kept at initialization, so onInitialize must have run first. Closing
 * the screen gives the client back the screen that opened it.
 */
package garlano.mobsalwaysdrop.config;

import garlano.mobsalwaysdrop.MobsAlwaysDropMod;

import net.minecraft.class_2561;
import net.minecraft.class_4185;
import net.minecraft.class_437;

public class SettingsGUI extends class_437 {
	private final class_437 parent;

	private SettingsGUI(class_437 parent) {
		super(class_2561.method_43470("Mobs Always Drop"));
		this.parent = parent;
	}

	public static class_437 createConfigScreen(class_437 parent) {
		return new SettingsGUI(parent);
	}

	@Override
	protected void method_25426() {
		method_37063(class_4185.method_46430(label(), button -> {
			ModSettings settings = MobsAlwaysDropMod.getInstance().settings;
			settings.equipmentDropsEnabled = !settings.equipmentDropsEnabled;
			// The label is rebuilt after the flip, so it shows the new state.
			button.method_25355(label());
		}).method_46431());
	}

	private static class_2561 label() {
		return class_2561.method_43470("Equipment drops: " + (MobsAlwaysDropMod.getInstance().settings.equipmentDropsEnabled ? "ON" : "OFF"));
	}

	@Override
	public void method_25419() {
		field_22787.method_1507(parent);
	}
}
