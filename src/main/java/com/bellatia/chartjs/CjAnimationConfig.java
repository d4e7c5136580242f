/*
 * Holds optional animation settings for a chart and turns them into a JSON value for the chart
 * config. Each field stays null until its fluent setter runs, and toJsonValue writes only the
 * fields that were set. A false enabled flag outranks every other setting and becomes a bare
 * false, while no timing settings at all gives null, so a caller must handle a null result.
 */
package com.bellatia.chartjs;

import com.bellatia.json.JsonBoolean;
import com.bellatia.json.JsonObject;
import com.bellatia.json.JsonValue;
import com.bellatia.json.Jsonable;

public class CjAnimationConfig implements Jsonable {
    /**
     * Boxed types so that null means "not set"; every field starts null.
     */
    private Boolean enabled;
    private Integer duration;
    private String easing;
    private Integer delay;
    private Boolean loop;

    /**
     * Enable or disable animations
     */
    public CjAnimationConfig setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    /**
     * Animation duration in milliseconds
     */
    public CjAnimationConfig setDuration(int milliseconds) {
        this.duration = milliseconds;
        return this;
    }

    /**
     * Animation easing function
     */
    public CjAnimationConfig setEasing(String easing) {
        this.easing = easing;
        return this;
    }

    /**
     * Delay before animation starts in milliseconds
     */
    public CjAnimationConfig setDelay(int milliseconds) {
        this.delay = milliseconds;
        return this;
    }

    /**
     * Whether animation should loop
     */
    public CjAnimationConfig setLoop(boolean loop) {
        this.loop = loop;
        return this;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public Integer getDuration() {
        return duration;
    }

    public String getEasing() {
        return easing;
    }

    public Integer getDelay() {
        return delay;
    }

    public Boolean getLoop() {
        return loop;
    }

    @Override
    public void initFromJson(JsonValue json) {
        // Not implemented
    }

    @Override
    public JsonValue toJsonValue() {
        // Disabling short-circuits the rest: setEnabled(false).setDuration(500) serializes to
        // plain false and the duration is dropped.
        if (enabled != null && !enabled) {
            return new JsonBoolean(false);
        }
        // An enabled value of true is never written on its own, so setEnabled(true) alone returns
        // null here even though hasValues returns true.
        if (duration == null && easing == null && delay == null && loop == null) {
            return null;
        }

        JsonObject json = new JsonObject();
        if (duration != null) {
            json.put("duration", duration);
        }
        if (easing != null) {
            json.put("easing", easing);
        }
        if (delay != null) {
            json.put("delay", delay);
        }
        if (loop != null) {
            json.put("loop", loop);
        }
        return json;
    }

    /**
     * Counts enabled as well, so it can be true when toJsonValue still yields null.
     */
    public boolean hasValues() {
        return enabled != null || duration != null || easing != null || delay != null || loop != null;
    }
}
