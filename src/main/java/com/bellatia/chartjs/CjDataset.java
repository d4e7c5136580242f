package com.bellatia.chartjs;

import com.bellatia.chartjs.enums.FillMode;
import com.bellatia.chartjs.enums.PointStyle;
import com.bellatia.json.JsonArray;
import com.bellatia.json.JsonObject;
import com.bellatia.json.JsonValue;
import com.bellatia.json.Jsonable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Represents a dataset in a Chart.js chart.
 * 
 * Supports Chart.js dataset properties for line, bar, pie, scatter, and other chart types.
 */
public class CjDataset implements Jsonable {
    
    /**
     * Every boxed field starts as null, meaning "not set", and toJsonValue leaves it out of the
     * JSON. Once a value is set, no setter shown here can reset it to null.
     */
    private String label;
    private final List<Number> data = new ArrayList<>();
    /**
     * Holds points for scatter and bubble charts. While this list is non-empty, toJsonValue writes
     * it as "data" and ignores the plain numbers in data.
     */
    private final List<CjDataPoint> dataPoints = new ArrayList<>();  // For scatter charts
    private String backgroundColor;
    private String borderColor;
    private Integer borderWidth;
    
    // Color arrays for individual data point coloring (pie, doughnut, polar)
    private final List<String> backgroundColors = new ArrayList<>();
    private final List<String> borderColors = new ArrayList<>();
    
    // Line chart properties
    private Boolean fill;
    /**
     * Shares the "fill" JSON key with fill. Each setFill overload nulls the other field, so only
     * one of them reaches the output.
     */
    private String fillMode;
    private Double tension;
    private Boolean stepped;
    private PointStyle pointStyle;
    private Integer pointRadius;
    private Integer pointHoverRadius;
    private String pointBackgroundColor;
    private String pointBorderColor;
    private Boolean showLine;
    
    // Bar chart properties
    private Double barPercentage;
    private Double categoryPercentage;
    private Integer barThickness;
    private Integer maxBarThickness;
    private Integer borderRadius;
    private String borderSkipped;
    
    // Doughnut/Pie properties
    private String cutout;
    private Integer circumference;
    private Integer rotation;
    private Integer spacing;
    private Integer offset;
    private Integer hoverOffset;
    
    // General properties
    private Boolean hidden;
    private Integer order;

    public CjDataset() {
    }

    public CjDataset(String label) {
        this.label = label;
    }

    // ==================== Basic Properties ====================

    public CjDataset setLabel(String label) {
        this.label = label;
        return this;
    }

    public String getLabel() {
        return label;
    }

    /**
     * Replaces the current values rather than appending. Calling it with no arguments empties the
     * list.
     */
    public CjDataset setData(Number... values) {
        this.data.clear();
        this.data.addAll(Arrays.asList(values));
        return this;
    }

    public CjDataset setData(List<Number> values) {
        this.data.clear();
        this.data.addAll(values);
        return this;
    }

    /**
     * Returns the live list, so changes made through it appear in later toJsonValue output.
     */
    public List<Number> getData() {
        return data;
    }

    /**
     * Sets data points for scatter/bubble charts.
     */
    public CjDataset setDataPoints(CjDataPoint... points) {
        this.dataPoints.clear();
        this.dataPoints.addAll(Arrays.asList(points));
        return this;
    }

    /**
     * Sets data points for scatter/bubble charts.
     */
    public CjDataset setDataPoints(List<CjDataPoint> points) {
        this.dataPoints.clear();
        this.dataPoints.addAll(points);
        return this;
    }

    public List<CjDataPoint> getDataPoints() {
        return dataPoints;
    }

    /**
     * Appends to the numeric list only. If any data point has also been added, these numbers never
     * reach the JSON.
     */
    public CjDataset addData(Number value) {
        this.data.add(value);
        return this;
    }

    /**
     * Adds a data point for scatter/bubble charts.
     */
    public CjDataset addData(CjDataPoint point) {
        this.dataPoints.add(point);
        return this;
    }

    // ==================== Colors ====================

    /**
     * Sets the background color(s).
     * Single color for line/bar charts, array for pie/doughnut/polar charts.
     */
    public CjDataset setBackgroundColor(String... colors) {
        // Exactly one colour is stored as a single value. Any other count, including zero, goes to
        // the array branch. For example, ("red") produces "backgroundColor":"red", ("red","blue")
        // produces a two-element array, and () produces no backgroundColor key at all.
        if (colors.length == 1) {
            this.backgroundColor = colors[0];
            // Clear array to use single color
            this.backgroundColors.clear();
        } else {
            // Multiple colors - use the array only
            this.backgroundColor = null;
            this.backgroundColors.clear();
            this.backgroundColors.addAll(Arrays.asList(colors));
        }
        return this;
    }

    /**
     * Sets the background colors array for individual data point coloring.
     * Each color corresponds to one data point.
     * Use this for pie, doughnut, and polar area charts.
     * 
     * @param colors Colors for each data point
     * @return This dataset for chaining
     */
    public CjDataset setBackgroundColors(String... colors) {
        // An empty argument list leaves both fields clear, so "backgroundColor" is omitted.
        this.backgroundColor = null;  // Clear single color
        this.backgroundColors.clear();
        this.backgroundColors.addAll(Arrays.asList(colors));
        return this;
    }

    /**
     * Sets the background colors array for individual data point coloring.
     */
    public CjDataset setBackgroundColors(List<String> colors) {
        this.backgroundColor = null;  // Clear single color
        this.backgroundColors.clear();
        this.backgroundColors.addAll(colors);
        return this;
    }

    /**
     * Sets a single border color, clearing any border colors array.
     */
    public CjDataset setBorderColor(String color) {
        // Passing null clears both the single colour and the array, which removes "borderColor"
        // from the output.
        this.borderColor = color;
        this.borderColors.clear();
        return this;
    }

    /**
     * Sets the border colors array for individual data point coloring.
     * Each color corresponds to one data point.
     * Use this for pie, doughnut, and polar area charts.
     * 
     * @param colors Colors for each data point
     * @return This dataset for chaining
     */
    public CjDataset setBorderColors(String... colors) {
        this.borderColor = null;  // Clear single color
        this.borderColors.clear();
        this.borderColors.addAll(Arrays.asList(colors));
        return this;
    }

    public CjDataset setBorderWidth(int width) {
        this.borderWidth = width;
        return this;
    }

    // ==================== Line Properties ====================

    /**
     * Sets fill using boolean, clearing any fill mode.
     */
    public CjDataset setFill(boolean fill) {
        this.fill = fill;
        this.fillMode = null;
        return this;
    }

    /**
     * Sets fill mode
     */
    public CjDataset setFill(FillMode mode) {
        // The mode must not be null, because getValue() is called on it immediately.
        this.fill = null;
        this.fillMode = mode.getValue();
        return this;
    }

    public CjDataset setTension(double tension) {
        this.tension = tension;
        return this;
    }

    public CjDataset setStepped(boolean stepped) {
        this.stepped = stepped;
        return this;
    }

    public CjDataset setPointStyle(PointStyle style) {
        this.pointStyle = style;
        return this;
    }

    public CjDataset setPointRadius(int radius) {
        this.pointRadius = radius;
        return this;
    }

    public CjDataset setPointHoverRadius(int radius) {
        this.pointHoverRadius = radius;
        return this;
    }

    public CjDataset setPointBackgroundColor(String color) {
        this.pointBackgroundColor = color;
        return this;
    }

    public CjDataset setPointBorderColor(String color) {
        this.pointBorderColor = color;
        return this;
    }

    public CjDataset setShowLine(boolean showLine) {
        this.showLine = showLine;
        return this;
    }

    // ==================== Bar Properties ====================

    public CjDataset setBarPercentage(double percentage) {
        this.barPercentage = percentage;
        return this;
    }

    public CjDataset setCategoryPercentage(double percentage) {
        this.categoryPercentage = percentage;
        return this;
    }

    public CjDataset setBarThickness(int thickness) {
        this.barThickness = thickness;
        return this;
    }

    public CjDataset setMaxBarThickness(int thickness) {
        this.maxBarThickness = thickness;
        return this;
    }

    public CjDataset setBorderRadius(int radius) {
        this.borderRadius = radius;
        return this;
    }

    public CjDataset setBorderSkipped(String skip) {
        this.borderSkipped = skip;
        return this;
    }

    // ==================== Doughnut/Pie Properties ====================

    public CjDataset setCutout(String cutout) {
        this.cutout = cutout;
        return this;
    }

    public CjDataset setCircumference(int degrees) {
        this.circumference = degrees;
        return this;
    }

    public CjDataset setRotation(int degrees) {
        this.rotation = degrees;
        return this;
    }

    public CjDataset setSpacing(int pixels) {
        this.spacing = pixels;
        return this;
    }

    public CjDataset setOffset(int pixels) {
        this.offset = pixels;
        return this;
    }

    public CjDataset setHoverOffset(int pixels) {
        this.hoverOffset = pixels;
        return this;
    }

    // ==================== General Properties ====================

    public CjDataset setHidden(boolean hidden) {
        this.hidden = hidden;
        return this;
    }

    public CjDataset setOrder(int order) {
        this.order = order;
        return this;
    }

    // ==================== Jsonable Implementation ====================

    @Override
    public void initFromJson(JsonValue json) {
        // For deserialization if needed
    }

    @Override
    public JsonValue toJsonValue() {
        JsonObject json = new JsonObject();
        
        // Basic properties
        if (label != null) json.put("label", label);
        
        // Data - prefer dataPoints for scatter/bubble, fall back to simple numbers
        if (!dataPoints.isEmpty()) {
            JsonArray arr = new JsonArray();
            for (CjDataPoint pt : dataPoints) {
                arr.add(pt);
            }
            json.put("data", arr);
        } else if (!data.isEmpty()) {
            JsonArray arr = new JsonArray();
            for (Number n : data) {
                arr.add(n);
            }
            json.put("data", arr);
        }
        
        // Colors - single color or array
        if (!backgroundColors.isEmpty()) {
            JsonArray arr = new JsonArray();
            for (String c : backgroundColors) {
                arr.add(c);
            }
            json.put("backgroundColor", arr);
        } else if (backgroundColor != null) {
            json.put("backgroundColor", backgroundColor);
        }
        
        if (!borderColors.isEmpty()) {
            JsonArray arr = new JsonArray();
            for (String c : borderColors) {
                arr.add(c);
            }
            json.put("borderColor", arr);
        } else if (borderColor != null) {
            json.put("borderColor", borderColor);
        }
        if (borderWidth != null) json.put("borderWidth", borderWidth);
        
        // Line properties
        if (fill != null) json.put("fill", fill);
        if (fillMode != null) json.put("fill", fillMode);
        if (tension != null) json.put("tension", tension);
        if (stepped != null) json.put("stepped", stepped);
        // Point style goes out as the enum's getValue() string, not its name. FALSE goes out as the
        // boolean false, which Chart.js takes for no point; the string "false" draws a circle.
        if (pointStyle != null) json.put("pointStyle", pointStyle == PointStyle.FALSE ? Boolean.FALSE : pointStyle.getValue());
        if (pointRadius != null) json.put("pointRadius", pointRadius);
        if (pointHoverRadius != null) json.put("pointHoverRadius", pointHoverRadius);
        if (pointBackgroundColor != null) json.put("pointBackgroundColor", pointBackgroundColor);
        if (pointBorderColor != null) json.put("pointBorderColor", pointBorderColor);
        if (showLine != null) json.put("showLine", showLine);
        
        // Bar properties
        if (barPercentage != null) json.put("barPercentage", barPercentage);
        if (categoryPercentage != null) json.put("categoryPercentage", categoryPercentage);
        if (barThickness != null) json.put("barThickness", barThickness);
        if (maxBarThickness != null) json.put("maxBarThickness", maxBarThickness);
        if (borderRadius != null) json.put("borderRadius", borderRadius);
        if (borderSkipped != null) json.put("borderSkipped", borderSkipped);
        
        // Doughnut/Pie properties
        if (cutout != null) json.put("cutout", cutout);
        if (circumference != null) json.put("circumference", circumference);
        if (rotation != null) json.put("rotation", rotation);
        if (spacing != null) json.put("spacing", spacing);
        if (offset != null) json.put("offset", offset);
        if (hoverOffset != null) json.put("hoverOffset", hoverOffset);
        
        // General properties
        if (hidden != null) json.put("hidden", hidden);
        if (order != null) json.put("order", order);
        
        return json;
    }

    // ==================== Convenience Factory Methods ====================

    /**
     * Creates a line dataset.
     */
    public static CjDataset line(String label, Number... values) {
        return new CjDataset(label).setData(values);
    }

    /**
     * Creates a bar dataset.
     */
    public static CjDataset bar(String label, Number... values) {
        return new CjDataset(label).setData(values);
    }

    /**
     * Creates a pie dataset.
     */
    public static CjDataset pie(String label, Number... values) {
        return new CjDataset(label).setData(values);
    }

    /**
     * Creates a scatter dataset from data points.
     */
    public static CjDataset scatter(String label, CjDataPoint... points) {
        return new CjDataset(label).setDataPoints(points);
    }
}
