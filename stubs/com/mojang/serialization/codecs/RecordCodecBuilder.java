// Stand-in for DataFixerUpper's record codec builder, one field only: a JSON object with that field.
package com.mojang.serialization.codecs;

import com.google.gson.*;
import com.mojang.serialization.*;
import java.util.function.Function;

public record RecordCodecBuilder<O, F>(MapCodec<F> field, Function<O, F> getter) {
    public static <O> Codec<O> create(Function<Instance<O>, Codec<O>> builder) { return builder.apply(new Instance<>()); }

    public Codec<O> apply(Instance<O> instance, Function<F, O> constructor) {
        return new Codec<>() {
            public DataResult<O> parse(JsonOps ops, JsonElement json) {
                JsonElement value = json instanceof JsonObject object ? object.get(field.name()) : null;
                return value == null ? DataResult.error("No key " + field.name() + " in " + json) : field.codec().parse(ops, value).map(constructor);
            }

            public DataResult<JsonElement> encodeStart(JsonOps ops, O value) {
                JsonObject object = new JsonObject();
                return field.codec().encodeStart(ops, getter.apply(value)).map(json -> {
                    object.add(field.name(), json);
                    return object;
                });
            }
        };
    }

    public static class Instance<O> {
        /**
         * One field only: group hands the field back and apply builds on it, where DataFixerUpper
         * returns a Products.P1 holder.
         */
        public <F> RecordCodecBuilder<O, F> group(RecordCodecBuilder<O, F> field) { return field; }
    }
}
