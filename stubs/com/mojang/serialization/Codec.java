// Stand-in for DataFixerUpper's codec, JSON only: decodes and encodes Gson's tree.
package com.mojang.serialization;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

public interface Codec<A> {
    Codec<Boolean> BOOL = new Codec<>() {
        // ops is ignored here, while DataFixerUpper's codecs read the input through the ops.
        public DataResult<Boolean> parse(JsonOps ops, JsonElement json) {
            return json instanceof JsonPrimitive value && value.isBoolean() ? DataResult.success(value.getAsBoolean()) : DataResult.error("Not a boolean: " + json);
        }

        public DataResult<JsonElement> encodeStart(JsonOps ops, Boolean value) { return DataResult.success(new JsonPrimitive(value)); }
    };

    DataResult<A> parse(JsonOps ops, JsonElement json);
    DataResult<JsonElement> encodeStart(JsonOps ops, A value);

    default MapCodec<A> fieldOf(String name) { return new MapCodec<>(name, this); }
}
