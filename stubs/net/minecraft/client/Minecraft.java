// Stand-in for Minecraft's client: no window or world, only the open screen, held keys and sounds; its main reads typed commands.
package net.minecraft.client;

import com.terraformersmc.modmenu.api.ModMenuApi;
import java.util.Scanner;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.*;
import net.minecraft.client.gui.screens.options.OptionsSubScreen;
import net.minecraft.client.sounds.SoundManager;

public class Minecraft {
    private static Minecraft instance;
    public final Options options = new Options();
    private final SoundManager soundManager = new SoundManager();
    public boolean controlDown, shiftDown;
    public Screen screen;

    /** The first call starts the game, running the client entrypoints as Fabric does. */
    public static Minecraft getInstance() {
        if (instance == null) {
            instance = new Minecraft();
            FabricLoader.getInstance().getEntrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
        }
        return instance;
    }

    public SoundManager getSoundManager() { return soundManager; }
    public boolean hasControlDown() { return controlDown; }
    public boolean hasShiftDown() { return shiftDown; }

    public void setScreen(Screen screen) {
        if (this.screen != null) this.screen.removed();
        // A null screen stays null here, while Minecraft with no world open shows the title screen
        // instead.
        this.screen = screen;
        if (screen != null) screen.init(this);
    }

    /**
     * Minecraft's own client class has no such main; this one reads commands such as "book 4",
     * "scroll 1.5", "ctrl", "mods", "click" and "done" from standard input.
     */
    public static void main(String[] args) {
        Minecraft game = getInstance();
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            String[] command = in.nextLine().trim().split("\\s+");
            try {
                switch (command[0]) {
                    case "book" -> game.setScreen(new BookViewScreen(Integer.parseInt(command[1])));
                    case "quill" -> game.setScreen(new BookEditScreen(Integer.parseInt(command[1])));
                    case "scroll" -> game.screen.mouseScrolled(0, 0, 0, Double.parseDouble(command[1]));
                    case "ctrl" -> game.controlDown = !game.controlDown;
                    case "shift" -> game.shiftDown = !game.shiftDown;
                    case "mods" -> game.setScreen(FabricLoader.getInstance().getEntrypoints("modmenu", ModMenuApi.class).get(0).getModConfigScreenFactory().create(game.screen));
                    case "click" -> ((OptionsSubScreen) game.screen).list.buttons.get(0).onPress();
                    case "done" -> game.screen.onClose();
                }
            } catch (RuntimeException e) {
                System.out.println(e);
            }
            System.out.println(game.screen + (game.controlDown ? " +Ctrl" : "") + (game.shiftDown ? " +Shift" : ""));
        }
    }
}
