/*
 * Collects the title, subtitle, legend and tooltip configurations under the Chart.js plugins
 * block. Each section can be supplied whole through its setter or built piecemeal through the flat
 * convenience setters. Those setters create the section lazily on first use and then forward to
 * it, so repeated calls edit the same object. toJsonValue writes a section only when it exists and
 * reports values, so an untouched CjPlugins serializes to an empty object.
 */
package com.bellatia.chartjs;

import com.bellatia.chartjs.enums.InteractionMode;
import com.bellatia.chartjs.enums.LegendPosition;
import com.bellatia.json.JsonObject;
import com.bellatia.json.JsonValue;
import com.bellatia.json.Jsonable;

/**
 * Configuration for Chart.js plugins: title, subtitle, legend and tooltip.
 */
public class CjPlugins implements Jsonable {
    
    /**
     * Title and subtitle share the same config type but are separate instances, so setting one
     * never touches the other.
     */
    private CjTitleConfig title;
    private CjTitleConfig subtitle;
    private CjLegendConfig legend;
    private CjTooltipConfig tooltip;

    public CjPlugins() {
    }

    /**
     * Sets the title configuration.
     */
    public CjPlugins setTitle(CjTitleConfig title) {
        // This replaces the whole section. Values set earlier through the convenience setters on
        // the previous object are not carried over, and later convenience calls modify the object
        // passed here, which the caller may still hold.
        this.title = title;
        return this;
    }

    /**
     * Sets the subtitle configuration.
     */
    public CjPlugins setSubtitle(CjTitleConfig subtitle) {
        this.subtitle = subtitle;
        return this;
    }

    /**
     * Sets the legend configuration.
     */
    public CjPlugins setLegend(CjLegendConfig legend) {
        // Passing null drops the section from the output; the next convenience call for that
        // section then starts from a fresh, empty config.
        this.legend = legend;
        return this;
    }

    /**
     * Sets the tooltip configuration.
     */
    public CjPlugins setTooltip(CjTooltipConfig tooltip) {
        this.tooltip = tooltip;
        return this;
    }

    // ==================== Convenience Methods ====================

    private CjTitleConfig getOrCreateTitle() {
        // The first convenience call for the title creates the object, and later calls reuse it,
        // so setTitleText followed by setTitleColor end up on one object.
        if (title == null) {
            title = new CjTitleConfig();
        }
        return title;
    }

    public CjPlugins setTitleDisplay(boolean display) {
        getOrCreateTitle().setDisplay(display);
        return this;
    }

    public CjPlugins setTitleText(String text) {
        getOrCreateTitle().setText(text);
        return this;
    }

    public CjPlugins setTitlePosition(LegendPosition position) {
        getOrCreateTitle().setPosition(position);
        return this;
    }

    public CjPlugins setTitleColor(String color) {
        getOrCreateTitle().setColor(color);
        return this;
    }

    public CjPlugins setTitleFont(int size, String weight) {
        getOrCreateTitle().setFont(size, weight);
        return this;
    }

    private CjTitleConfig getOrCreateSubtitle() {
        if (subtitle == null) {
            subtitle = new CjTitleConfig();
        }
        return subtitle;
    }

    public CjPlugins setSubtitleDisplay(boolean display) {
        getOrCreateSubtitle().setDisplay(display);
        return this;
    }

    public CjPlugins setSubtitleText(String text) {
        getOrCreateSubtitle().setText(text);
        return this;
    }

    public CjPlugins setSubtitleColor(String color) {
        getOrCreateSubtitle().setColor(color);
        return this;
    }

    private CjLegendConfig getOrCreateLegend() {
        if (legend == null) {
            legend = new CjLegendConfig();
        }
        return legend;
    }

    public CjPlugins setLegendDisplay(boolean display) {
        getOrCreateLegend().setDisplay(display);
        return this;
    }

    public CjPlugins setLegendPosition(LegendPosition position) {
        getOrCreateLegend().setPosition(position);
        return this;
    }

    public CjPlugins setLegendAlign(String align) {
        getOrCreateLegend().setAlign(align);
        return this;
    }

    public CjPlugins setLegendReverse(boolean reverse) {
        getOrCreateLegend().setReverse(reverse);
        return this;
    }

    public CjPlugins setLegendLabelsColor(String color) {
        getOrCreateLegend().setLabelsColor(color);
        return this;
    }

    /**
     * Only the font size can be set from here; weight and family need a CjLegendConfig passed
     * through setLegend, or a call on the object returned by getLegend once it exists.
     */
    public CjPlugins setLegendLabelsFont(int size) {
        getOrCreateLegend().setLabelsFontSize(size);
        return this;
    }

    private CjTooltipConfig getOrCreateTooltip() {
        if (tooltip == null) {
            tooltip = new CjTooltipConfig();
        }
        return tooltip;
    }

    public CjPlugins setTooltipEnabled(boolean enabled) {
        getOrCreateTooltip().setEnabled(enabled);
        return this;
    }

    public CjPlugins setTooltipMode(InteractionMode mode) {
        getOrCreateTooltip().setMode(mode);
        return this;
    }

    public CjPlugins setTooltipBackgroundColor(String color) {
        getOrCreateTooltip().setBackgroundColor(color);
        return this;
    }

    public CjPlugins setTooltipTitleColor(String color) {
        getOrCreateTooltip().setTitleColor(color);
        return this;
    }

    public CjPlugins setTooltipBodyColor(String color) {
        getOrCreateTooltip().setBodyColor(color);
        return this;
    }

    public CjPlugins setTooltipBorderColor(String color) {
        getOrCreateTooltip().setBorderColor(color);
        return this;
    }

    public CjPlugins setTooltipBorderWidth(int width) {
        getOrCreateTooltip().setBorderWidth(width);
        return this;
    }

    // ==================== Getters ====================

    public CjTitleConfig getTitle() { return title; }
    public CjTitleConfig getSubtitle() { return subtitle; }
    public CjLegendConfig getLegend() { return legend; }
    public CjTooltipConfig getTooltip() { return tooltip; }

    @Override
    public void initFromJson(JsonValue json) {
        // For deserialization if needed
    }

    @Override
    public JsonValue toJsonValue() {
        JsonObject plugins = new JsonObject();
        
        // A section is written only when it is non-null and its hasValues returns true; for the
        // legend, this means a fresh CjLegendConfig with nothing set is left out.
        if (title != null && title.hasValues()) {
            // The config object itself is passed to put, so the nested content comes from its own
            // serialization.
            plugins.put("title", title);
        }
        if (subtitle != null && subtitle.hasValues()) {
            plugins.put("subtitle", subtitle);
        }
        if (legend != null && legend.hasValues()) {
            plugins.put("legend", legend);
        }
        if (tooltip != null && tooltip.hasValues()) {
            plugins.put("tooltip", tooltip);
        }
        
        // The result may be an empty object when no section qualifies.
        return plugins;
    }
}
