// Stand-in for Minecraft's game options, which the mod only hands on.
package net.minecraft.client;

public class Options {
}
