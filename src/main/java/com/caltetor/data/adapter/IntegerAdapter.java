package com.caltetor.data.adapter;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.math.BigDecimal;

/**
 * Reads a Integer that the server may send as a number, a numeric string, an empty string or null;
 * text that is not a number reads as null, which leaves a primitive field at its default.
 */
public class IntegerAdapter extends TypeAdapter<Integer> {

    @Override
    public void write(JsonWriter out, Integer value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else {
            out.value(value);
        }
    }

    @Override
    public Integer read(JsonReader in) throws IOException {
        JsonToken token = in.peek();
        if (token == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        if (token == JsonToken.BOOLEAN) {
            // true reads as 1 and false as 0.
            return in.nextBoolean() ? 1 : 0;
        }
        String text = in.nextString().trim();
        if (text.isEmpty()) {
            return null;
        }
        try {
            // BigDecimal accepts decimals and exponents. intValue drops the fraction and keeps
            // only the low 32 bits, so "2.9" gives 2 and "3e9" gives -1294967296. "NaN" reads as
            // null.
            return new BigDecimal(text).intValue();
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
