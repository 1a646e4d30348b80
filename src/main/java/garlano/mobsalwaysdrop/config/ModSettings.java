/*
 * Holds two public switches, both true by default, each read through a plain getter.
 */
package garlano.mobsalwaysdrop.config;

public class ModSettings {
	public boolean equipmentDropsEnabled = true;
	public boolean xpDropsEnabled = true;

	public boolean isEquipmentDropsEnabled() {
		return equipmentDropsEnabled;
	}

	public boolean isXpDropsEnabled() {
		return xpDropsEnabled;
	}

}
