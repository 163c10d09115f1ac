// Stand-in for Minecraft's options sub-screen: a list of options over the screen it was opened from.
package net.minecraft.client.gui.screens.options;

import net.minecraft.client.Options;
import net.minecraft.client.gui.components.OptionsList;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public abstract class OptionsSubScreen extends Screen {
    protected final Screen lastScreen;
    public OptionsList list;

    public OptionsSubScreen(Screen lastScreen, Options options, Component title) {
        super(title);
        this.lastScreen = lastScreen;
    }

    protected void init() {
        list = new OptionsList();
        addOptions();
    }

    protected abstract void addOptions();
    public void onClose() { minecraft.setScreen(lastScreen); }
    public String toString() { return title + ": " + list; }
}
