package com.bellatia.json;

/**
 * Stand-in for the Bellatia JSON library (com.bellatia.json), which no registry serves: only the
 * members that the chart library calls. An application brings the real library.
 *
 * A JSON true or false.
 */
public class JsonBoolean extends JsonValue {
    private final boolean value;

    public JsonBoolean(boolean value) {
        this.value = value;
    }

    @Override
    public String toJsonString() {
        return String.valueOf(value);
    }
}
