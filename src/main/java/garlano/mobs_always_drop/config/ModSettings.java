package garlano.mobs_always_drop.config;

/**
 * Both options default to true, so drops are on until the user turns them off.
 */
public class ModSettings {


    // Whether experience drops are enabled for mobs.
    public boolean xpDropsEnabled = true;

    // Whether equipment drops are enabled for mobs.
    public boolean equipmentDropsEnabled = true;

    public boolean isEquipmentDropsEnabled() {
        return equipmentDropsEnabled;
    }

    public boolean isXpDropsEnabled() {
        return xpDropsEnabled;
    }

}
