/*
 * Lets Mod Menu open this mod's settings: the factory gets the parent screen and builds the config
 * screen that returns to it.
 */
package com.galsarel.bookscroll.client.compat;

import com.galsarel.bookscroll.client.gui.screens.options.BookScrollConfigScreen;
import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

public class ModMenuCompat implements ModMenuApi {

    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        return BookScrollConfigScreen::new;
    }
}
