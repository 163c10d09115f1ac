/*
 * Drives the book screens of a headless client through mouseScrolled and checks each scroll
 * against the screen's page text and the number of sounds played. All tests share the one
 * Minecraft instance, whose first getInstance runs the client entrypoints, so reset clears the
 * held keys and the inverse setting before each test. The last two tests read and write
 * config/book_scroll.json in the working directory and reach the config screen through the Mod
 * Menu entrypoint, then return to the book.
 */
package com.galsarel.bookscroll.client;

import static org.junit.jupiter.api.Assertions.*;

import com.terraformersmc.modmenu.api.ModMenuApi;
import java.nio.file.*;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.*;
import net.minecraft.client.gui.screens.options.OptionsSubScreen;
import org.junit.jupiter.api.*;

class BookScrollTest {
    private static final Path FILE = Path.of("config", "book_scroll.json");
    private final Minecraft game = Minecraft.getInstance();

    @BeforeEach
    void reset() {
        // Keys and the setting live on shared objects, so one test's leftovers would shift the
        // next test's pages.
        game.controlDown = game.shiftDown = false;
        BookScroll.CONFIG.inverseScroll(false);
    }

    /** Scrolls, checks the scroll is handled, and tells the page and the sounds played. */
    private String scroll(Screen book, double amount) {
        // played only grows, so the difference is the number of sounds from this one scroll.
        int sounds = game.getSoundManager().played;
        assertTrue(book.mouseScrolled(0, 0, 0, amount));
        return book + ", sounds " + (game.getSoundManager().played - sounds);
    }

    private Screen open(Screen book) {
        game.setScreen(book);
        return book;
    }

    @Test
    void writtenBookTurnsAPagePerWholeUnit() {
        Screen book = open(new BookViewScreen(4));
        assertEquals("Written book, page 2 of 4, sounds 1", scroll(book, 1));
        // The 0.5 is kept, so the next 2.5 makes 3.0 and turns two pages with a single sound.
        assertEquals("Written book, page 2 of 4, sounds 0", scroll(book, 0.5));
        assertEquals("Written book, page 4 of 4, sounds 1", scroll(book, 2.5));
        // The last page keeps 0.25 of 2.25, so -1.25 turns one page back.
        assertEquals("Written book, page 4 of 4, sounds 0", scroll(book, 2.25));
        assertEquals("Written book, page 3 of 4, sounds 1", scroll(book, -1.25));
        // The first page leaves 1.0 - 0.25, so 0.25 more turns forward.
        assertEquals("Written book, page 1 of 4, sounds 1", scroll(book, -4.25));
        assertEquals("Written book, page 2 of 4, sounds 1", scroll(book, 0.25));
        assertEquals("Written book, page 1 of 4, sounds 1", scroll(book, -2));
        assertEquals("Written book, page 1 of 4, sounds 0", scroll(book, 0.5));
    }

    @Test
    void bookAndQuillTurnsPages() {
        Screen book = open(new BookEditScreen(3));
        // 1.5 turns one page and keeps 0.5, which the next 0.5 makes up to a whole page.
        assertEquals("Book and quill, page 2 of 3, sounds 1", scroll(book, 1.5));
        assertEquals("Book and quill, page 3 of 3, sounds 1", scroll(book, 0.5));
        assertEquals("Book and quill, page 1 of 3, sounds 1", scroll(book, -3));
        assertEquals("Book and quill, page 1 of 3, sounds 0", scroll(book, 0.5));
    }

    @Test
    void ctrlMultipliesByTenAndShiftByATenth() {
        Screen book = open(new BookViewScreen(5));
        game.controlDown = true;
        // Ctrl makes 0.2 into 2, which is two pages on from page 1.
        assertEquals("Written book, page 3 of 5, sounds 1", scroll(book, 0.2));
        game.controlDown = false;
        game.shiftDown = true;
        // Shift makes 5 into 0.5, so only the second scroll reaches a whole page.
        assertEquals("Written book, page 3 of 5, sounds 0", scroll(book, 5));
        assertEquals("Written book, page 4 of 5, sounds 1", scroll(book, 5));
    }

    @Test
    void inverseScrollFlipsTheDirection() {
        BookScroll.CONFIG.inverseScroll(true);
        assertEquals("Written book, page 2 of 3, sounds 1", scroll(open(new BookViewScreen(3)), -1));
    }

    @Test
    void loadReadsTheFileOrKeepsDefaults() throws Exception {
        Files.writeString(FILE, "{\"inverse_scroll\": true}");
        assertTrue(BookScrollConfig.load().inverseScroll());
        Files.writeString(FILE, "{\"inverse\": true}");
        // An unknown key leaves the default, and the file stays as it was written.
        assertFalse(BookScrollConfig.load().inverseScroll());
        assertEquals("{\"inverse\": true}", Files.readString(FILE));
        Files.delete(FILE);
        assertFalse(BookScrollConfig.load().inverseScroll());
        // A missing file is written back with the default, pretty-printed with a two-space indent.
        assertEquals("{\n  \"inverse_scroll\": false\n}", Files.readString(FILE));
    }

    @Test
    void leavingTheConfigScreenSavesInverseScroll() throws Exception {
        Files.delete(FILE);
        Screen book = open(new BookViewScreen(3));
        // Opens the config screen from the first modmenu entrypoint, with the book as the screen
        // to return to.
        game.setScreen(FabricLoader.getInstance().getEntrypoints("modmenu", ModMenuApi.class).get(0).getModConfigScreenFactory().create(book));
        ((OptionsSubScreen) game.screen).list.buttons.get(0).onPress();
        game.screen.onClose();
        assertSame(book, game.screen);
        // Loading afresh shows that the value reached the file, not only the config in memory.
        assertTrue(BookScrollConfig.load().inverseScroll());
    }
}
