package com.caltetor.data;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.io.IOException;

import okhttp3.ResponseBody;
import retrofit2.Response;

/**
 * Reads the message of a failed Retrofit response. The server answers errors as
 * {"status":0,"message":"..."}; a body without a message gives its raw text, and a response without
 * a body gives its HTTP status text.
 */
public class RetrofitErrorUtils {

    public static String getError(Response<?> response) {
        if (response == null) {
            // A null response gives a null message, not the status text.
            return null;
        }
        ResponseBody errorBody = response.errorBody();
        if (errorBody != null) {
            try {
                // string() reads and closes the body, so the body can be read only once, here.
                String text = errorBody.string();
                try {
                    JsonElement element = JsonParser.parseString(text);
                    if (element.isJsonObject()) {
                        JsonObject object = element.getAsJsonObject();
                        // A JSON null message is skipped, because getAsString on JsonNull would
                        // throw.
                        if (object.has("message") && !object.get("message").isJsonNull()) {
                            return object.get("message").getAsString();
                        }
                        // "error" is tried only when there is no usable "message".
                        if (object.has("error") && !object.get("error").isJsonNull()) {
                            return object.get("error").getAsString();
                        }
                    }
                } catch (JsonParseException | IllegalStateException | UnsupportedOperationException ignore) {
                }
                if (!text.isEmpty()) {
                    return text;
                }
            } catch (IOException ignore) {
            }
        }
        // For example, code 404 with message "Not Found" gives "404 Not Found".
        return response.code() + " " + response.message();
    }
}
