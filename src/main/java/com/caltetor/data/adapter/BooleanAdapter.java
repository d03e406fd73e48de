package com.caltetor.data.adapter;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Reads a Boolean that the server may send as true/false, as 1/0 or as the text of either; other
 * numbers than 0 read as true, an empty string or null as null.
 */
public class BooleanAdapter extends TypeAdapter<Boolean> {

    @Override
    public void write(JsonWriter out, Boolean value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else {
            // Always written as a JSON boolean, not in the 1/0 or text form it may have been read
            // from.
            out.value(value);
        }
    }

    @Override
    public Boolean read(JsonReader in) throws IOException {
        JsonToken token = in.peek();
        if (token == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        if (token == JsonToken.BOOLEAN) {
            return in.nextBoolean();
        }
        // nextString also takes number tokens, so 1 and "1" take the same path. An object or array
        // token throws instead.
        String text = in.nextString().trim();
        if (text.isEmpty()) {
            return null;
        }
        if ("true".equalsIgnoreCase(text)) {
            return true;
        }
        if ("false".equalsIgnoreCase(text)) {
            return false;
        }
        try {
            // Any nonzero number is true: "2" and "0.5" give true, "0.0" gives false.
            return Double.parseDouble(text) != 0;
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
