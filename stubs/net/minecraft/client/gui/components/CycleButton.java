// Stand-in for Minecraft's cycle button, on/off only: a press flips the value and reports it.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;

public class CycleButton {
    private Component message;
    private OnValueChange onValueChange;
    private boolean value;

    /**
     * The button serves as its own builder here; Minecraft's onOffBuilder returns a separate
     * CycleButton.Builder.
     */
    public static CycleButton onOffBuilder(boolean value) {
        CycleButton button = new CycleButton();
        button.value = value;
        return button;
    }

    public CycleButton create(Component message, OnValueChange onValueChange) {
        this.message = message;
        this.onValueChange = onValueChange;
        return this;
    }

    public void onPress() {
        value = !value;
        onValueChange.onValueChange(this, value);
    }

    public String toString() { return message + ": " + (value ? "ON" : "OFF"); }

    public interface OnValueChange {
        void onValueChange(CycleButton button, boolean value);
    }
}
