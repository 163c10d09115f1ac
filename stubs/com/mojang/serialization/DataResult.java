// Stand-in for DataFixerUpper's result: a value or an error message.
package com.mojang.serialization;

import java.util.function.Function;

public record DataResult<R>(R result, String error) {
    public static <R> DataResult<R> success(R result) { return new DataResult<>(result, null); }
    /**
     * Holds no partial result, which DataFixerUpper's error results may carry.
     */
    public static <R> DataResult<R> error(String error) { return new DataResult<>(null, error); }

    public <T> DataResult<T> map(Function<R, T> function) { return error == null ? success(function.apply(result)) : error(error); }

    public <E extends Throwable> R getOrThrow(Function<String, E> exception) throws E {
        if (error != null) throw exception.apply(error);
        return result;
    }
}
