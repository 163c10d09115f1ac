// Stand-in for Minecraft's Gson helpers: writes the tree as it is, keys unsorted.
package net.minecraft.util;

import com.google.gson.JsonElement;
import com.google.gson.internal.Streams;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.util.Comparator;

public class GsonHelper {
    public static void writeValue(JsonWriter writer, JsonElement json, Comparator<String> keyComparator) throws IOException { Streams.write(json, writer); }
}
