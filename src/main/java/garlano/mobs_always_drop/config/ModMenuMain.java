/*
 * Supplies the mod-menu integration with a config screen factory, delegating screen creation to
 * SettingsGUI's createConfigScreen via a method reference.
 */
package garlano.mobs_always_drop.config;

import garlano.mobsalwaysdrop.config.SettingsGUI;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

public class ModMenuMain implements ModMenuApi {

    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {

        return SettingsGUI::createConfigScreen;
    }

}
