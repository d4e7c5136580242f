/*
 * Builds the interaction block of a Chart.js configuration. Chained setters fill nullable fields,
 * toJsonValue writes only the fields that were set, and hasValues tells a caller whether there is
 * anything to write at all.
 */
package com.bellatia.chartjs;

import com.bellatia.chartjs.enums.InteractionMode;
import com.bellatia.json.JsonObject;
import com.bellatia.json.JsonValue;
import com.bellatia.json.Jsonable;

/**
 * Configuration for chart interactions.
 */
public class CjInteractionConfig implements Jsonable {
    
    /**
     * Each field stays null until its setter runs; a null field means the key is left out of the
     * JSON, so Chart.js keeps its own default.
     */
    private InteractionMode mode;
    private Boolean intersect;
    private String axis;

    public CjInteractionConfig() {
    }

    /**
     * Sets the interaction mode.
     */
    public CjInteractionConfig setMode(InteractionMode mode) {
        this.mode = mode;
        return this;
    }

    /**
     * Sets whether the event must intersect with an item.
     */
    public CjInteractionConfig setIntersect(boolean intersect) {
        this.intersect = intersect;
        return this;
    }

    /**
     * Sets which axis to use for interaction.
     */
    public CjInteractionConfig setAxis(String axis) {
        this.axis = axis;
        return this;
    }

    // Getters
    public InteractionMode getMode() { return mode; }
    public Boolean getIntersect() { return intersect; }
    public String getAxis() { return axis; }

    @Override
    public void initFromJson(JsonValue json) {
        // For deserialization if needed
    }

    @Override
    public JsonValue toJsonValue() {
        JsonObject json = new JsonObject();
        
        // The mode is written as its getValue string, not as the enum constant's name.
        if (mode != null) json.put("mode", mode.getValue());
        if (intersect != null) json.put("intersect", intersect);
        if (axis != null) json.put("axis", axis);
        
        return json;
    }

    /**
     * True when any field is non-null; a setter called with false still counts, so
     * setIntersect(false) alone gives {"intersect":false}.
     */
    public boolean hasValues() {
        return mode != null || intersect != null || axis != null;
    }
}
