/*
 * Collects optional settings for one chart axis and turns them into a nested JSON object for the
 * chart config. Each field stays null until its fluent setter runs, and toJsonValue copies only
 * non-null fields. Title, grid and tick settings are grouped into "title", "grid" and "ticks"
 * sub-objects, with font settings nested one level deeper. Unlike the animation config,
 * serialization never returns null, so hasValues is the way to tell whether anything was set.
 */
package com.bellatia.chartjs;

import com.bellatia.chartjs.enums.ScaleType;
import com.bellatia.json.JsonObject;
import com.bellatia.json.JsonValue;
import com.bellatia.json.Jsonable;

public class CjAxisConfig implements Jsonable {
    /**
     * All fields use boxed or reference types so that null stands for "not set".
     */
    private ScaleType type;
    private Number min;
    private Number max;
    private Boolean beginAtZero;
    private Boolean stacked;
    private Boolean reverse;
    private Boolean display;
    private String title;
    private Boolean titleDisplay;
    private String titleColor;
    /**
     * Kept as a String, whereas ticksFontSize is an Integer, so the two font sizes go into the
     * JSON with different value types.
     */
    private String titleFontSize;
    private String titleFontWeight;
    private Boolean gridDisplay;
    private String gridColor;
    private Integer gridLineWidth;
    private Boolean ticksDisplay;
    private String ticksColor;
    /**
     * Only font size is kept for ticks; there is no tick font weight.
     */
    private Integer ticksFontSize;

    /**
     * Set axis type
     */
    public CjAxisConfig setType(ScaleType type) {
        this.type = type;
        return this;
    }

    /**
     * Set minimum value
     */
    public CjAxisConfig setMin(Number min) {
        this.min = min;
        return this;
    }

    /**
     * Set maximum value
     */
    public CjAxisConfig setMax(Number max) {
        this.max = max;
        return this;
    }

    /**
     * Start axis at zero
     */
    public CjAxisConfig setBeginAtZero(boolean beginAtZero) {
        this.beginAtZero = beginAtZero;
        return this;
    }

    /**
     * Enable stacking on this axis
     */
    public CjAxisConfig setStacked(boolean stacked) {
        this.stacked = stacked;
        return this;
    }

    /**
     * Reverse axis direction
     */
    public CjAxisConfig setReverse(boolean reverse) {
        this.reverse = reverse;
        return this;
    }

    /**
     * Show/hide the axis
     */
    public CjAxisConfig setDisplay(boolean display) {
        this.display = display;
        return this;
    }

    /**
     * Set axis title text
     */
    public CjAxisConfig setTitle(String title) {
        // Also turns titleDisplay on, so a title shows without a separate call;
        // setTitleDisplay(false) afterwards hides it again, but calling it before setTitle is
        // overwritten.
        this.title = title;
        this.titleDisplay = true;
        return this;
    }

    /**
     * Show/hide axis title
     */
    public CjAxisConfig setTitleDisplay(boolean display) {
        this.titleDisplay = display;
        return this;
    }

    /**
     * Set title color
     */
    public CjAxisConfig setTitleColor(String color) {
        this.titleColor = color;
        return this;
    }

    /**
     * Set title font size and weight
     */
    public CjAxisConfig setTitleFont(String size, String weight) {
        // Both parts are replaced together, so passing null for one clears it; the font object is
        // still written while the other part is non-null.
        this.titleFontSize = size;
        this.titleFontWeight = weight;
        return this;
    }

    /**
     * Show/hide grid lines
     */
    public CjAxisConfig setGridDisplay(boolean display) {
        this.gridDisplay = display;
        return this;
    }

    /**
     * Set grid line color
     */
    public CjAxisConfig setGridColor(String color) {
        this.gridColor = color;
        return this;
    }

    /**
     * Set grid line width
     */
    public CjAxisConfig setGridLineWidth(int width) {
        this.gridLineWidth = width;
        return this;
    }

    /**
     * Show/hide axis ticks
     */
    public CjAxisConfig setTicksDisplay(boolean display) {
        this.ticksDisplay = display;
        return this;
    }

    /**
     * Set ticks color
     */
    public CjAxisConfig setTicksColor(String color) {
        this.ticksColor = color;
        return this;
    }

    /**
     * Set ticks font size
     */
    public CjAxisConfig setTicksFontSize(int size) {
        this.ticksFontSize = size;
        return this;
    }

    public ScaleType getType() {
        return type;
    }

    public Number getMin() {
        return min;
    }

    public Number getMax() {
        return max;
    }

    public Boolean getBeginAtZero() {
        return beginAtZero;
    }

    public Boolean getStacked() {
        return stacked;
    }

    public Boolean getReverse() {
        return reverse;
    }

    public Boolean getDisplay() {
        return display;
    }

    public String getTitle() {
        return title;
    }

    public Boolean getTitleDisplay() {
        return titleDisplay;
    }

    public String getTitleColor() {
        return titleColor;
    }

    public Boolean getGridDisplay() {
        return gridDisplay;
    }

    public String getGridColor() {
        return gridColor;
    }

    public Integer getGridLineWidth() {
        return gridLineWidth;
    }

    public Boolean getTicksDisplay() {
        return ticksDisplay;
    }

    public String getTicksColor() {
        return ticksColor;
    }

    public Integer getTicksFontSize() {
        return ticksFontSize;
    }

    @Override
    public void initFromJson(JsonValue json) {
        // Not implemented
    }

    @Override
    public JsonValue toJsonValue() {
        JsonObject json = new JsonObject();

        if (type != null) {
            // Writes the enum's getValue() result rather than its name.
            json.put("type", type.getValue());
        }
        if (min != null) {
            // Any Number subtype is accepted, such as 0 or 2.5, and passed through as given.
            json.put("min", min);
        }
        if (max != null) {
            json.put("max", max);
        }
        if (beginAtZero != null) {
            json.put("beginAtZero", beginAtZero);
        }
        if (stacked != null) {
            json.put("stacked", stacked);
        }
        if (reverse != null) {
            json.put("reverse", reverse);
        }
        if (display != null) {
            json.put("display", display);
        }

        // Title config
        if (title != null || titleDisplay != null || titleColor != null ||
                titleFontSize != null || titleFontWeight != null) {
            // Built when any of the five title fields is set; for example, only
            // setTitleColor("red") gives "title": {"color": "red"} with no display or text keys.
            JsonObject titleObj = new JsonObject();
            if (titleDisplay != null) {
                titleObj.put("display", titleDisplay);
            }
            if (title != null) {
                titleObj.put("text", title);
            }
            if (titleColor != null) {
                titleObj.put("color", titleColor);
            }
            if (titleFontSize != null || titleFontWeight != null) {
                // Size and weight share one "font" object, so setting only the weight gives
                // "font": {"weight": ...} with no size.
                JsonObject font = new JsonObject();
                if (titleFontSize != null) {
                    font.put("size", titleFontSize);
                }
                if (titleFontWeight != null) {
                    font.put("weight", titleFontWeight);
                }
                titleObj.put("font", font);
            }
            json.put("title", titleObj);
        }

        // Grid config
        if (gridDisplay != null || gridColor != null || gridLineWidth != null) {
            // Only the grid fields that were set are written; setGridLineWidth(2) alone gives
            // "grid": {"lineWidth": 2}.
            JsonObject grid = new JsonObject();
            if (gridDisplay != null) {
                grid.put("display", gridDisplay);
            }
            if (gridColor != null) {
                grid.put("color", gridColor);
            }
            if (gridLineWidth != null) {
                grid.put("lineWidth", gridLineWidth);
            }
            json.put("grid", grid);
        }

        // Ticks config
        if (ticksDisplay != null || ticksColor != null || ticksFontSize != null) {
            JsonObject ticks = new JsonObject();
            if (ticksDisplay != null) {
                ticks.put("display", ticksDisplay);
            }
            if (ticksColor != null) {
                ticks.put("color", ticksColor);
            }
            if (ticksFontSize != null) {
                // The tick font size is wrapped in its own object: setTicksFontSize(12) gives
                // "ticks": {"font": {"size": 12}}.
                JsonObject font = new JsonObject();
                font.put("size", ticksFontSize);
                ticks.put("font", font);
            }
            json.put("ticks", ticks);
        }

        // With no field set this is an empty object rather than null.
        return json;
    }

    /**
     * Checks all eighteen fields; a new field must be added here as well as in toJsonValue, or an
     * axis holding only that field would look empty.
     */
    public boolean hasValues() {
        return type != null || min != null || max != null ||
                beginAtZero != null || stacked != null || reverse != null ||
                display != null || title != null || titleDisplay != null ||
                titleColor != null || titleFontSize != null || titleFontWeight != null ||
                gridDisplay != null || gridColor != null || gridLineWidth != null ||
                ticksDisplay != null || ticksColor != null || ticksFontSize != null;
    }
}
