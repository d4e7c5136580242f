/*
 * Builds the legend plugin block of a Chart.js configuration. Chained setters fill nullable
 * fields, and toJsonValue writes top-level keys for the ones that are set. Label settings are
 * grouped under a nested labels object, with size, weight and family nested one level further
 * under labels.font. hasValues lets the plugin container drop the legend entirely when nothing was
 * set.
 */
package com.bellatia.chartjs;

import com.bellatia.chartjs.enums.LegendPosition;
import com.bellatia.json.JsonObject;
import com.bellatia.json.JsonValue;
import com.bellatia.json.Jsonable;

/**
 * Configuration for the chart legend plugin.
 * 
 * Example:
 * <pre>
 * CjLegendConfig legend = new CjLegendConfig();
 * legend.setDisplay(true);
 * legend.setPosition(LegendPosition.RIGHT);
 * legend.setLabelsColor("#fff");
 * legend.setLabelsFontSize(14);
 * </pre>
 */
public class CjLegendConfig implements Jsonable {
    
    /**
     * Every field uses a wrapper type so that null can mean unset; a null field produces no key,
     * so Chart.js applies its default.
     */
    private Boolean display;
    private LegendPosition position;
    /**
     * The align string is passed through unchecked, so any other value reaches Chart.js as it is.
     */
    private String align;  // "start", "center", "end"
    private Boolean reverse;
    private Boolean rtl;
    
    // Labels
    private String labelsColor;
    /**
     * The three font fields here are written under labels.font rather than directly under labels.
     */
    private Integer labelsFontSize;
    private String labelsFontWeight;
    private String labelsFontFamily;
    private Integer labelsBoxWidth;
    private Integer labelsBoxHeight;
    private Integer labelsPadding;
    private Boolean labelsUsePointStyle;

    public CjLegendConfig() {
    }

    /**
     * Sets whether to show the legend.
     */
    public CjLegendConfig setDisplay(boolean display) {
        this.display = display;
        return this;
    }

    /**
     * Sets the legend position.
     */
    public CjLegendConfig setPosition(LegendPosition position) {
        // There is no null check, so passing null returns the position to unset and its key is
        // omitted.
        this.position = position;
        return this;
    }

    /**
     * Sets the legend alignment: "start", "center", "end"
     */
    public CjLegendConfig setAlign(String align) {
        this.align = align;
        return this;
    }

    /**
     * Sets whether to reverse the legend order.
     */
    public CjLegendConfig setReverse(boolean reverse) {
        this.reverse = reverse;
        return this;
    }

    /**
     * Sets whether the direction is right-to-left.
     */
    public CjLegendConfig setRtl(boolean rtl) {
        this.rtl = rtl;
        return this;
    }

    /**
     * Sets the color of legend labels.
     */
    public CjLegendConfig setLabelsColor(String color) {
        this.labelsColor = color;
        return this;
    }

    /**
     * Sets the font size of legend labels.
     */
    public CjLegendConfig setLabelsFontSize(int size) {
        this.labelsFontSize = size;
        return this;
    }

    /**
     * Sets the font weight of legend labels.
     */
    public CjLegendConfig setLabelsFontWeight(String weight) {
        this.labelsFontWeight = weight;
        return this;
    }

    /**
     * Sets the font family of legend labels.
     */
    public CjLegendConfig setLabelsFontFamily(String family) {
        this.labelsFontFamily = family;
        return this;
    }

    /**
     * Sets the box width for legend items.
     */
    public CjLegendConfig setLabelsBoxWidth(int width) {
        this.labelsBoxWidth = width;
        return this;
    }

    /**
     * Sets the box height for legend items.
     */
    public CjLegendConfig setLabelsBoxHeight(int height) {
        this.labelsBoxHeight = height;
        return this;
    }

    /**
     * Sets the padding between legend items.
     */
    public CjLegendConfig setLabelsPadding(int padding) {
        this.labelsPadding = padding;
        return this;
    }

    /**
     * Sets whether to use point style for legend items.
     */
    public CjLegendConfig setLabelsUsePointStyle(boolean usePointStyle) {
        this.labelsUsePointStyle = usePointStyle;
        return this;
    }

    // Getters
    public Boolean getDisplay() { return display; }
    public LegendPosition getPosition() { return position; }
    public String getAlign() { return align; }
    public Boolean getReverse() { return reverse; }
    public Boolean getRtl() { return rtl; }
    public String getLabelsColor() { return labelsColor; }
    public Integer getLabelsFontSize() { return labelsFontSize; }
    public String getLabelsFontWeight() { return labelsFontWeight; }
    public String getLabelsFontFamily() { return labelsFontFamily; }
    public Integer getLabelsBoxWidth() { return labelsBoxWidth; }
    public Integer getLabelsBoxHeight() { return labelsBoxHeight; }
    public Integer getLabelsPadding() { return labelsPadding; }
    public Boolean getLabelsUsePointStyle() { return labelsUsePointStyle; }

    @Override
    public void initFromJson(JsonValue json) {
        // For deserialization if needed
    }

    @Override
    public JsonValue toJsonValue() {
        JsonObject json = new JsonObject();
        
        if (display != null) json.put("display", display);
        // Position goes out as its getValue string, not as the enum constant's name.
        if (position != null) json.put("position", position.getValue());
        if (align != null) json.put("align", align);
        if (reverse != null) json.put("reverse", reverse);
        if (rtl != null) json.put("rtl", rtl);
        
        // Labels
        if (hasLabelsValues()) {
            // This object is created only when some label field is set, so a config without label
            // settings never emits an empty labels object.
            JsonObject labels = new JsonObject();
            if (labelsColor != null) labels.put("color", labelsColor);
            if (labelsBoxWidth != null) labels.put("boxWidth", labelsBoxWidth);
            if (labelsBoxHeight != null) labels.put("boxHeight", labelsBoxHeight);
            if (labelsPadding != null) labels.put("padding", labelsPadding);
            if (labelsUsePointStyle != null) labels.put("usePointStyle", labelsUsePointStyle);
            
            // The font object is added only if at least one of its three fields is set; for
            // example, only setLabelsFontSize(14) gives labels {"font":{"size":14}}.
            if (labelsFontSize != null || labelsFontWeight != null || labelsFontFamily != null) {
                JsonObject font = new JsonObject();
                if (labelsFontSize != null) font.put("size", labelsFontSize);
                if (labelsFontWeight != null) font.put("weight", labelsFontWeight);
                if (labelsFontFamily != null) font.put("family", labelsFontFamily);
                labels.put("font", font);
            }
            
            // Worked case: setDisplay(true) with setLabelsColor("#fff") yields display true at the
            // top level and a labels object holding only color "#fff".
            json.put("labels", labels);
        }
        
        return json;
    }

    /**
     * Checks all eight label fields, including the three font ones. It must cover every field read
     * inside the labels block, or a field set on its own would be silently dropped from the
     * output.
     */
    private boolean hasLabelsValues() {
        return labelsColor != null || labelsFontSize != null || labelsFontWeight != null ||
               labelsFontFamily != null || labelsBoxWidth != null || labelsBoxHeight != null ||
               labelsPadding != null || labelsUsePointStyle != null;
    }

    /**
     * CjPlugins uses this to decide whether to emit the legend key. A setter called with false
     * still counts as set, so setDisplay(false) alone produces {"display":false} rather than no
     * legend key.
     */
    public boolean hasValues() {
        return display != null || position != null || align != null || 
               reverse != null || rtl != null || hasLabelsValues();
    }
}
