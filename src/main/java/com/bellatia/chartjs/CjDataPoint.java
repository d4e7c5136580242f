package com.bellatia.chartjs;

import com.bellatia.json.JsonObject;
import com.bellatia.json.JsonValue;
import com.bellatia.json.Jsonable;

/**
 * A point of a scatter or bubble dataset.
 *
 * Written as {"x": .., "y": ..}, with "r" (the bubble radius in pixels) only when one was given.
 */
public class CjDataPoint implements Jsonable {

    private final Number x;
    private final Number y;
    private final Number r;

    /**
     * Creates a scatter point.
     */
    public CjDataPoint(Number x, Number y) {
        this(x, y, null);
    }

    /**
     * Creates a bubble point.
     *
     * @param r the bubble radius in pixels
     */
    public CjDataPoint(Number x, Number y, Number r) {
        this.x = x;
        this.y = y;
        this.r = r;
    }

    @Override
    public void initFromJson(JsonValue json) {
        // Not implemented
    }

    @Override
    public JsonValue toJsonValue() {
        JsonObject json = new JsonObject();
        json.put("x", x);
        json.put("y", y);
        if (r != null) json.put("r", r);
        return json;
    }
}
