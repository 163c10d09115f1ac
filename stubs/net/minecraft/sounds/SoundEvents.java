// Stand-in for Minecraft's sound events, named by their ids.
package net.minecraft.sounds;

public class SoundEvents {
    public static final String BOOK_PAGE_TURN = "item.book.page_turn";
}
