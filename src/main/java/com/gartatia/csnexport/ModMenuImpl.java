/*
 * Hands Mod Menu a factory that builds a CsnSettingsScreen, passing the screen it was opened from
 * as the parent.
 */
package com.gartatia.csnexport;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

public class ModMenuImpl implements ModMenuApi {
    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        return CsnSettingsScreen::new;
    }
}
