package com.bellatia.json;

/**
 * Stand-in for the Bellatia JSON library (com.bellatia.json), which no registry serves: only the
 * members that the chart library calls. An application brings the real library.
 *
 * An object that can be written as JSON.
 */
public interface Jsonable {
    void initFromJson(JsonValue json);

    JsonValue toJsonValue();
}
