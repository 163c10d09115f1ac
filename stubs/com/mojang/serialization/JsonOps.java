// Stand-in for DataFixerUpper's JSON format: the codecs here read and write Gson's tree directly.
package com.mojang.serialization;

public enum JsonOps {
    INSTANCE
}
