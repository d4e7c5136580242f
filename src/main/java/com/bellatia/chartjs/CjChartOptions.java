package com.bellatia.chartjs;

import com.bellatia.chartjs.enums.IndexAxis;
import com.bellatia.json.JsonObject;
import com.bellatia.json.JsonValue;
import com.bellatia.json.Jsonable;

/**
 * Configuration options for a Chart.js chart.
 */
public class CjChartOptions implements Jsonable {

    /**
     * Boxed so that null means unset. Unset fields are left out of the JSON and skipped by
     * setOptions and buildMergedOptions. The primitive setters cannot reset a field to null.
     */
    private Boolean responsive;
    private Boolean maintainAspectRatio;
    private Double aspectRatio;
    private IndexAxis indexAxis;
    private CjInteractionConfig interaction;
    private CjInteractionConfig hover;
    private CjAnimationConfig animation;
    private CjScales scales;
    private CjPlugins plugins;

    /**
     * Sets whether the chart is responsive.
     *
     * @param responsive true for responsive
     * @return this options for chaining
     */
    public CjChartOptions setResponsive(boolean responsive) {
        this.responsive = responsive;
        return this;
    }

    /**
     * Sets whether to maintain the aspect ratio.
     *
     * @param maintain true to maintain aspect ratio
     * @return this options for chaining
     */
    public CjChartOptions setMaintainAspectRatio(boolean maintain) {
        this.maintainAspectRatio = maintain;
        return this;
    }

    /**
     * Sets the aspect ratio.
     *
     * @param ratio the aspect ratio (width/height)
     * @return this options for chaining
     */
    public CjChartOptions setAspectRatio(double ratio) {
        this.aspectRatio = ratio;
        return this;
    }

    /**
     * Sets the index axis for horizontal charts.
     *
     * @param axis X for vertical, Y for horizontal
     * @return this options for chaining
     */
    public CjChartOptions setIndexAxis(IndexAxis axis) {
        this.indexAxis = axis;
        return this;
    }

    /**
     * Sets the interaction configuration.
     *
     * @param interaction the interaction config
     * @return this options for chaining
     */
    public CjChartOptions setInteraction(CjInteractionConfig interaction) {
        this.interaction = interaction;
        return this;
    }

    /**
     * Sets the hover configuration.
     *
     * @param hover the hover config
     * @return this options for chaining
     */
    public CjChartOptions setHover(CjInteractionConfig hover) {
        this.hover = hover;
        return this;
    }

    /**
     * Sets the animation configuration.
     *
     * @param animation the animation config
     * @return this options for chaining
     */
    public CjChartOptions setAnimation(CjAnimationConfig animation) {
        this.animation = animation;
        return this;
    }

    /**
     * Sets the scales configuration.
     *
     * @param scales the scales config
     * @return this options for chaining
     */
    public CjChartOptions setScales(CjScales scales) {
        this.scales = scales;
        return this;
    }

    /**
     * Sets the plugins configuration.
     *
     * @param plugins the plugins config
     * @return this options for chaining
     */
    public CjChartOptions setPlugins(CjPlugins plugins) {
        this.plugins = plugins;
        return this;
    }

    /**
     * Gets the responsive setting.
     */
    public Boolean getResponsive() {
        return responsive;
    }

    /**
     * Gets the maintainAspectRatio setting.
     */
    public Boolean getMaintainAspectRatio() {
        return maintainAspectRatio;
    }

    /**
     * Gets the aspectRatio setting.
     */
    public Double getAspectRatio() {
        return aspectRatio;
    }

    /**
     * Gets the indexAxis setting.
     */
    public IndexAxis getIndexAxis() {
        return indexAxis;
    }

    /**
     * Gets the interaction configuration.
     */
    public CjInteractionConfig getInteraction() {
        return interaction;
    }

    /**
     * Gets the hover configuration.
     */
    public CjInteractionConfig getHover() {
        return hover;
    }

    /**
     * Gets the animation configuration.
     */
    public CjAnimationConfig getAnimation() {
        return animation;
    }

    /**
     * Gets the scales configuration.
     */
    public CjScales getScales() {
        return scales;
    }

    /**
     * Gets the plugins configuration.
     */
    public CjPlugins getPlugins() {
        return plugins;
    }

    @Override
    public void initFromJson(JsonValue json) {
        // Not implemented
    }

    @Override
    public JsonValue toJsonValue() {
        // Keys appear only for fields that are set. For example, setResponsive(true) alone yields
        // {"responsive": true}.
        JsonObject json = new JsonObject();

        if (responsive != null) {
            json.put("responsive", responsive);
        }
        if (maintainAspectRatio != null) {
            json.put("maintainAspectRatio", maintainAspectRatio);
        }
        if (aspectRatio != null) {
            json.put("aspectRatio", aspectRatio);
        }
        if (indexAxis != null) {
            json.put("indexAxis", indexAxis.getValue());
        }
        // Nested configs with no values are dropped, so an empty interaction, hover or animation
        // never reaches the output.
        if (interaction != null && interaction.hasValues()) {
            json.put("interaction", interaction);
        }
        if (hover != null && hover.hasValues()) {
            json.put("hover", hover);
        }
        if (animation != null && animation.hasValues()) {
            // Serialized here rather than put as an object, and omitted when that yields null.
            JsonValue animValue = animation.toJsonValue();
            if (animValue != null) {
                json.put("animation", animValue);
            }
        }
        // Unlike the configs above, scales and plugins are written whenever non-null, even if they
        // hold nothing.
        if (scales != null) {
            json.put("scales", scales);
        }
        if (plugins != null) {
            json.put("plugins", plugins);
        }

        return json;
    }

    /**
     * Checks whether this options object has any values set.
     */
    public boolean hasValues() {
        // Mirrors the tests in toJsonValue. CjChart omits the whole "options" key when this is
        // false, so a field added to one method must be added to the other. An animation whose
        // hasValues is true but whose toJsonValue is null still counts here while producing no
        // key.
        return responsive != null
            || maintainAspectRatio != null
            || aspectRatio != null
            || indexAxis != null
            || (interaction != null && interaction.hasValues())
            || (hover != null && hover.hasValues())
            || (animation != null && animation.hasValues())
            || scales != null
            || plugins != null;
    }
}
