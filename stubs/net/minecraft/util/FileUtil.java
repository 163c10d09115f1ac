// Stand-in for Minecraft's file helpers.
package net.minecraft.util;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

public class FileUtil {
    /**
     * Minecraft also resolves an existing path's links first.
     */
    public static void createDirectoriesSafe(Path path) throws IOException { Files.createDirectories(path); }
}
