/*
 * Keeps one setting, whether scrolling is inverted, and stores it as JSON in the loader's config
 * directory. The single shared instance is mutable: setters change memory only, and the value
 * reaches disk only through flush or save.
 */
package com.galsarel.bookscroll.client;

import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.internal.Streams;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.mojang.serialization.Codec;
import com.mojang.serialization.JsonOps;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.io.IOException;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.util.FileUtil;
import net.minecraft.util.GsonHelper;

import org.slf4j.Logger;

public class BookScrollConfig {
    private static final Logger LOGGER = BookScroll.LOGGER;

    /**
     * Maps the object to a JSON object with one required boolean key, so a file without
     * inverse_scroll fails to decode.
     */
    private static final Codec<BookScrollConfig> CODEC = RecordCodecBuilder.create(instance -> instance.group(
            Codec.BOOL.fieldOf("inverse_scroll").forGetter(BookScrollConfig::inverseScroll)
    ).apply(instance, BookScrollConfig::new));

    private boolean inverseScroll;

    private BookScrollConfig(boolean inverseScroll) {
        this.inverseScroll = inverseScroll;
    }

    public boolean inverseScroll() {
        return this.inverseScroll;
    }

    public void inverseScroll(boolean inverseScroll) {
        this.inverseScroll = inverseScroll;
    }

    private static Path resolvePath() {
        return FabricLoader.getInstance().getConfigDir().resolve(BookScroll.NAMESPACE + ".json");
    }

    private static BookScrollConfig createDefault() {
        return new BookScrollConfig(false);
    }

    public static BookScrollConfig load() {
        Path path = resolvePath();

        // Only an existing regular file is read; any other case falls through to creating and
        // saving the default.
        if (Files.isRegularFile(path)) {
            try (JsonReader reader = new JsonReader(Files.newBufferedReader(path, StandardCharsets.UTF_8))) {
                JsonElement json = Streams.parse(reader);
                return CODEC.parse(JsonOps.INSTANCE, json).getOrThrow(JsonParseException::new);
            } catch (JsonParseException e) {
                LOGGER.error("Couldn't parse config {}", path.getFileName(), e);
            } catch (IOException e) {
                LOGGER.error("Couldn't access config {}", path.getFileName(), e);
            }
            // Reached only after an error; the default is returned but not saved, so the
            // unreadable file stays on disk unchanged.
            return BookScrollConfig.createDefault();
        } else {
            // On first run the default (inverse scrolling off) is written out so the file exists.
            final BookScrollConfig config = BookScrollConfig.createDefault();
            save(config);
            return config;
        }
    }

    public void flush() {
        save(this);
    }

    public static void save(BookScrollConfig config) {
        Path path = resolvePath();
        try {
            // Creates the config directory if it is absent before opening the file.
            FileUtil.createDirectoriesSafe(path.getParent());
            try (Writer writer = Files.newBufferedWriter(path, StandardCharsets.UTF_8);
                 JsonWriter jsonWriter = new JsonWriter(writer)) {
                jsonWriter.setSerializeNulls(false);
                jsonWriter.setIndent("  ");
                // An encoding error becomes an IOException, so it joins write failures in the
                // log-and-continue path and save never throws it to callers.
                GsonHelper.writeValue(jsonWriter, CODEC.encodeStart(JsonOps.INSTANCE, config).getOrThrow(IOException::new), null);
            }
        } catch (IOException e) {
            LOGGER.error("Failed to save config {}", path, e);
        }
    }
}
