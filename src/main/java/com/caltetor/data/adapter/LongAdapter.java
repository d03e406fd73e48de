package com.caltetor.data.adapter;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.math.BigDecimal;

/**
 * Reads a Long that the server may send as a number, a numeric string, an empty string or null;
 * text that is not a number reads as null, which leaves a primitive field at its default.
 */
public class LongAdapter extends TypeAdapter<Long> {

    @Override
    public void write(JsonWriter out, Long value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else {
            out.value(value);
        }
    }

    @Override
    public Long read(JsonReader in) throws IOException {
        JsonToken token = in.peek();
        if (token == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        if (token == JsonToken.BOOLEAN) {
            // true reads as 1 and false as 0.
            return in.nextBoolean() ? 1L : 0L;
        }
        String text = in.nextString().trim();
        if (text.isEmpty()) {
            return null;
        }
        try {
            // The fraction is dropped toward zero: "1.9" gives 1 and "-1.9" gives -1. Values past
            // the long range keep only their low 64 bits.
            return new BigDecimal(text).longValue();
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
