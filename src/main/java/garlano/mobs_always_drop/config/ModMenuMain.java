package garlano.mobs_always_drop.config;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

public class ModMenuMain implements ModMenuApi {

    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {

        // The method reference is the factory Mod Menu calls to build this mod's config screen.
        return SettingsGUI::createConfigScreen;
    }

}
