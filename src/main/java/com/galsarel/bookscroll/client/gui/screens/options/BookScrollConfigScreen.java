/*
 * Shows an options screen with one on/off toggle for inverse scrolling, which edits the shared
 * config in memory and saves it once the screen is removed.
 */
package com.galsarel.bookscroll.client.gui.screens.options;

import com.galsarel.bookscroll.client.BookScroll;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.CycleButton;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.options.OptionsSubScreen;
import net.minecraft.network.chat.Component;

public class BookScrollConfigScreen extends OptionsSubScreen {
    private static final Component TITLE = Component.literal("Book Scroll Config");

    public BookScrollConfigScreen(Screen lastScreen) {
        super(lastScreen, Minecraft.getInstance().options, TITLE);
    }

    @Override
    protected void addOptions() {
        assert this.list != null;
        // The toggle starts at the current value and writes each change straight into the shared
        // config, so book screens see it on their next scroll.
        this.list.addSmall(
                CycleButton.onOffBuilder(BookScroll.CONFIG.inverseScroll())
                        .create(Component.literal("Inverse Scroll"), (button, value) -> BookScroll.CONFIG.inverseScroll(value))
                , null);
    }

    @Override
    public void removed() {
        // Persists whatever the toggle left in memory; without it a change lasts only for this
        // session.
        BookScroll.CONFIG.flush();
    }
}
