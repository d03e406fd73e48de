package com.caltetor.data.adapter;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Reads a Double that the server may send as a number, a numeric string, an empty string or null;
 * text that is not a number reads as null, which leaves a primitive field at its default.
 */
public class DoubleAdapter extends TypeAdapter<Double> {

    @Override
    public void write(JsonWriter out, Double value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else {
            out.value(value);
        }
    }

    @Override
    public Double read(JsonReader in) throws IOException {
        JsonToken token = in.peek();
        if (token == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        if (token == JsonToken.BOOLEAN) {
            // true reads as 1.0 and false as 0.0.
            return in.nextBoolean() ? 1d : 0d;
        }
        String text = in.nextString().trim();
        if (text.isEmpty()) {
            return null;
        }
        try {
            // The text is already trimmed, so " 3.5 " gives 3.5. Forms such as "1e3" and "NaN" are
            // accepted too.
            return Double.valueOf(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
