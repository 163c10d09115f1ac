// Stand-in for Minecraft's sound manager: there is no audio device, so it prints each sound and counts them.
package net.minecraft.client.sounds;

import net.minecraft.client.resources.sounds.SimpleSoundInstance;

public class SoundManager {
    public int played;

    public void play(SimpleSoundInstance sound) {
        played++;
        System.out.println("Sound: " + sound.sound());
    }
}
