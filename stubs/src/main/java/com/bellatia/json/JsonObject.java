package com.bellatia.json;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.StringJoiner;

/**
 * Stand-in for the Bellatia JSON library (com.bellatia.json), which no registry serves: only the
 * members that the chart library calls. An application brings the real library.
 *
 * A JSON object that keeps its keys in insertion order.
 */
public class JsonObject extends JsonValue {
    private final Map<String, Object> values = new LinkedHashMap<>();

    /**
     * Sets a key to a String, Number, Boolean, JsonValue, Jsonable or null, replacing any value it
     * had.
     */
    public JsonObject put(String key, Object value) {
        values.put(key, value);
        return this;
    }

    @Override
    public String toJsonString() {
        StringJoiner json = new StringJoiner(",", "{", "}");
        values.forEach((key, value) -> json.add(quote(key) + ":" + toJson(value)));
        return json.toString();
    }
}
