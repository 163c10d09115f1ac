// Stand-in for Minecraft's page turn button: only whether it is shown.
package net.minecraft.client.gui.screens.inventory;

public class PageButton {
    public boolean visible;
}
