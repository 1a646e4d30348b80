/*
 * Gives the mod menu a config screen factory that hands off to SettingsGUI.createConfigScreen.
 */
package garlano.mobsalwaysdrop.config;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

public class ModMenuMain implements ModMenuApi {

    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        return SettingsGUI::createConfigScreen;
    }
}
