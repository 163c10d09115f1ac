// Stand-in for Minecraft's options list: the buttons in their order.
package net.minecraft.client.gui.components;

import java.util.ArrayList;
import java.util.List;

public class OptionsList {
    public final List<CycleButton> buttons = new ArrayList<>();

    public void addSmall(CycleButton left, CycleButton right) {
        buttons.add(left);
        if (right != null) buttons.add(right);
    }

    public String toString() { return buttons.toString(); }
}
