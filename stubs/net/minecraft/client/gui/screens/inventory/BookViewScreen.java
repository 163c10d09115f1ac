// Stand-in for Minecraft's written book screen: its pages turn and its page buttons hide as in the game; no text is drawn.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class BookViewScreen extends Screen {
    private PageButton forwardButton = new PageButton();
    private PageButton backButton = new PageButton();
    private final int pages;
    private int page;

    public BookViewScreen(int pages) {
        super(Component.literal("Written book"));
        this.pages = pages;
        updateButtonVisibility();
    }

    protected void pageBack() { page--; updateButtonVisibility(); }
    protected void pageForward() { page++; updateButtonVisibility(); }

    private void updateButtonVisibility() {
        forwardButton.visible = page < pages - 1;
        backButton.visible = page > 0;
    }

    public String toString() { return title + ", page " + (page + 1) + " of " + pages; }
}
