package com.bellatia.json;

import java.util.ArrayList;
import java.util.List;
import java.util.StringJoiner;

/**
 * Stand-in for the Bellatia JSON library (com.bellatia.json), which no registry serves: only the
 * members that the chart library calls. An application brings the real library.
 *
 * A JSON array.
 */
public class JsonArray extends JsonValue {
    private final List<Object> values = new ArrayList<>();

    /**
     * Appends a String, Number, Boolean, JsonValue, Jsonable or null.
     */
    public JsonArray add(Object value) {
        values.add(value);
        return this;
    }

    @Override
    public String toJsonString() {
        StringJoiner json = new StringJoiner(",", "[", "]");
        values.forEach(value -> json.add(toJson(value)));
        return json.toString();
    }
}
