/*
 * Lets the mouse wheel turn pages in the read-only book screen. Each event scales its delta by the
 * modifier keys and the inverse setting, adds it to a counter kept on the screen, and spends every
 * whole unit on one page turn. Turning stops where the page button in that direction is hidden, a
 * sound plays once if any page turned, and the event is reported as handled.
 */
package com.galsarel.bookscroll.client.mixin;

import com.galsarel.bookscroll.client.BookScroll;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.BookViewScreen;
import net.minecraft.client.gui.screens.inventory.PageButton;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;

@Mixin(BookViewScreen.class)
public abstract class BookViewScreenMixin extends Screen {
    @Shadow private PageButton forwardButton;
    /**
     * Used only for their visibility, which marks the first and last page.
     */
    @Shadow private PageButton backButton;

    @Shadow protected abstract void pageBack();
    @Shadow protected abstract void pageForward();

    @Unique
    double bookScroll_progress = 0.0;

    protected BookViewScreenMixin(Component title) {
        super(title);
    }

    public boolean mouseScrolled(double mouseX, double mouseY, double horizontalAmount, double verticalAmount) {
        boolean success = false;

        // Ctrl gives tenfold and Shift tenth-sized steps; with inverse on, a positive delta pages
        // backward.
        bookScroll_progress += (verticalAmount + horizontalAmount) * (this.minecraft.hasControlDown() ? 10 : 1) * (this.minecraft.hasShiftDown() ? 0.1 : 1) * (BookScroll.CONFIG.inverseScroll() ? -1 : 1);

        if (bookScroll_progress >= 1.0) {
            while (bookScroll_progress >= 1.0) {
                bookScroll_progress--;

                // At the end of the book the excess whole units are discarded so scrolling back
                // responds at once: 2.4 becomes 1.4, then 0.4.
                if (!forwardButton.visible) {
                    bookScroll_progress = bookScroll_progress % 1.0;
                    break;
                }

                pageForward();
                success = true;
            }
        } else if (bookScroll_progress < 0.0) {
            while (bookScroll_progress < 0) {
                bookScroll_progress++;

                if (!backButton.visible) {
                    // On the first page, -2.3 becomes -1.3, then 1.0 + -0.3, about 0.7; -1.0 becomes 0.
                    bookScroll_progress = (1.0 + (bookScroll_progress % 1.0)) % 1.0;
                    break;
                }

                pageBack();
                success = true;
            }
        }

        if (success) {
            this.minecraft.getSoundManager().play(SimpleSoundInstance.forUI(SoundEvents.BOOK_PAGE_TURN, 1.0F));
        }

        return true;
    }
}
