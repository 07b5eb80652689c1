/*
 * Parses reply JSON into BaseModel with Gson and checks isSuccess. A zero status or errorCode
 * counts as success; a reply without status or code does not.
 */
package com.cydetro.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.lang.reflect.Type;
import java.util.Map;
import org.junit.Test;

public class BaseModelTest {
    /**
     * A TypeToken keeps the generic argument that erasure would drop, so result parses into a Map.
     */
    private static final Type TYPE = new TypeToken<BaseModel<Map<String, Object>>>() { }.getType();

    private static BaseModel<Map<String, Object>> parse(String json) {
        return new Gson().fromJson(json, TYPE);
    }

    @Test
    public void eitherZeroStatusOrZeroCodeIsSuccess() {
        assertTrue(parse("{\"status\":0,\"code\":5}").isSuccess());
        assertTrue(parse("{\"errorCode\":0,\"result\":{\"a\":1}}").isSuccess());
        // The payload can arrive under result. Gson reads JSON numbers in a Map<String, Object> as
        // Double, which is why the value is 1.0.
        assertEquals(1.0, parse("{\"errorCode\":0,\"result\":{\"a\":1}}").getData().get("a"));
        assertFalse(parse("{\"status\":1,\"code\":2,\"msg\":\"no\"}").isSuccess());
    }

    @Test
    public void replyWithoutStatusOrCodeIsNoSuccess() {
        assertFalse(parse("{\"data\":{}}").isSuccess());
    }
}
