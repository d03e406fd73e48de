/*
 * Gson serializes a ReleaseReceiptBody to a JSON tree, and the test checks the keys. Ids passed as
 * 0 stay in the output as 0, and the null argument's key is absent, because Gson skips null fields
 * unless serializeNulls is set.
 */
package com.caltetor.data.remote.model.assetone;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import org.junit.Test;

public class ReleaseReceiptBodyTest {

    @Test
    public void unsetIdsGoOutAsZeroAndNullFieldsAreLeftOut() {
        ReleaseReceiptBody body = new ReleaseReceiptBody(7, 0, null, 0, "PT-1", 42);
        JsonObject json = new Gson().toJsonTree(body).getAsJsonObject();
        assertEquals(7, json.get("customer_id").getAsInt());
        assertEquals(0, json.get("destination_id").getAsLong());
        assertEquals(42, json.get("source_id").getAsLong());
        assertEquals("PT-1", json.get("PTID").getAsString());
        assertEquals(false, json.has("document_details"));
    }
}
