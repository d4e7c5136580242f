package com.bellatia.chartjs;

import com.bellatia.chartjs.enums.ChartType;
import com.bellatia.chartjs.enums.IndexAxis;
import com.bellatia.chartjs.enums.InteractionMode;
import com.bellatia.chartjs.enums.LegendPosition;
import com.bellatia.chartjs.enums.ScaleType;
import com.bellatia.json.JsonObject;

import java.util.List;

/**
 * A Chart.js chart component.
 *
 * This component wraps Chart.js and provides a Java API for creating and updating charts.
 *
 * @see ChartType
 * @see CjDataset
 * @see CjAxisConfig
 */
public class CjChart extends ChartJsComponent<CjChart> {

    /**
     * Defaults to LINE. The setters keep chartType and chartTypeString mutually exclusive. If both
     * are non-null, buildConfig uses the string.
     */
    private ChartType chartType = ChartType.LINE;
    private String chartTypeString;
    private final CjChartData data = new CjChartData();
    private final CjChartOptions options = new CjChartOptions();

    // Internal config objects for composite options
    private CjInteractionConfig internalInteraction;
    private CjInteractionConfig internalHover;
    private CjAnimationConfig internalAnimation;

    // Internal scales configuration
    private CjScales internalScales;

    // Internal plugins configuration
    private CjPlugins internalPlugins;
    /**
     * Each stays null until a convenience setter first needs it. It is used only when neither
     * setOptions nor the whole-object setter supplied that part.
     */
    private CjAxisConfig internalXAxis;
    private CjAxisConfig internalYAxis;
    private CjTitleConfig internalTitle;
    private CjTitleConfig internalSubtitle;
    private CjLegendConfig internalLegend;
    private CjTooltipConfig internalTooltip;

    /**
     * Creates a new chart with default type (LINE).
     */
    public CjChart() {
        super("canvas", "Chart");
    }

    /**
     * Creates a new chart with the specified type.
     *
     * @param type the chart type
     */
    public CjChart(ChartType type) {
        super("canvas", "Chart");
        // A null type leaves both type fields null, so no "type" key is written.
        this.chartType = type;
    }

    /**
     * Sets the chart type.
     *
     * @param type the chart type
     * @return this chart for chaining
     */
    public CjChart setChartType(ChartType type) {
        this.chartType = type;
        // Cleared because buildConfig prefers the string whenever it is non-null. Without this the
        // enum would be ignored.
        this.chartTypeString = null;
        return this;
    }

    /**
     * Sets a custom chart type string.
     *
     * @param type the chart type as a string
     * @return this chart for chaining
     */
    public CjChart setChartType(String type) {
        this.chartTypeString = type;
        // Passing null leaves both fields null and the config gets no "type" key. The string is
        // sent as given, with no check against ChartType values.
        this.chartType = null;
        return this;
    }

    /**
     * Sets the X-axis labels.
     *
     * @param labelValues the labels
     * @return this chart for chaining
     */
    public CjChart setLabels(String... labelValues) {
        data.setLabels(labelValues);
        return this;
    }

    /**
     * Sets the X-axis labels from a list.
     *
     * @param labelValues the labels
     * @return this chart for chaining
     */
    public CjChart setLabels(List<String> labelValues) {
        data.setLabels(labelValues);
        return this;
    }

    /**
     * Returns the live list held by the data object, so changes made through it reach the next
     * config build.
     */
    public List<String> getLabels() {
        return data.getLabels();
    }

    /**
     * Adds a dataset to the chart.
     *
     * @param dataset the dataset to add
     * @return this chart for chaining
     */
    public CjChart addDataset(CjDataset dataset) {
        data.addDataset(dataset);
        return this;
    }

    /**
     * Sets all datasets.
     *
     * @param datasetList the datasets
     * @return this chart for chaining
     */
    public CjChart setDatasets(List<CjDataset> datasetList) {
        data.setDatasets(datasetList);
        return this;
    }

    /**
     * Live list, as with getLabels.
     */
    public List<CjDataset> getDatasets() {
        return data.getDatasets();
    }

    /**
     * Creates a simple dataset with given values and adds it to the chart.
     * Convenience method for quick chart setup.
     *
     * @param label the dataset label
     * @param values the data values
     * @return this chart for chaining
     */
    public CjChart setData(String label, Number... values) {
        // Appends rather than replaces: calling setData twice yields two datasets.
        addDataset(new CjDataset(label).setData(values));
        return this;
    }

    /**
     * Creates a simple dataset with given values and adds it to the chart.
     * Convenience method for quick chart setup.
     *
     * @param label the dataset label
     * @param values the data values
     * @return this chart for chaining
     */
    public CjChart setData(String label, List<Number> values) {
        addDataset(new CjDataset(label).setData(values));
        return this;
    }

    /**
     * Sets the chart options.
     *
     * @param options the chart options
     * @return this chart for chaining
     */
    public CjChart setOptions(CjChartOptions options) {
        // Copies only the fields set on the argument, so null fields never clear values already
        // held, and a null argument throws NullPointerException. Nested configs such as scales are
        // shared by reference, not copied.
        if (options.getResponsive() != null) {
            this.options.setResponsive(options.getResponsive());
        }
        if (options.getMaintainAspectRatio() != null) {
            this.options.setMaintainAspectRatio(options.getMaintainAspectRatio());
        }
        if (options.getAspectRatio() != null) {
            this.options.setAspectRatio(options.getAspectRatio());
        }
        if (options.getIndexAxis() != null) {
            this.options.setIndexAxis(options.getIndexAxis());
        }
        // A non-null interaction, even an empty one, takes precedence at build time over values
        // from setInteractionMode and setInteractionIntersect. The same holds for hover and
        // animation below.
        if (options.getInteraction() != null) {
            this.options.setInteraction(options.getInteraction());
        }
        if (options.getHover() != null) {
            this.options.setHover(options.getHover());
        }
        if (options.getAnimation() != null) {
            this.options.setAnimation(options.getAnimation());
        }
        // Once copied, these scales replace setScales and every per-axis setter at build time.
        // Plugins below replace setPlugins, setTitle, setLegendPosition and the others in the same
        // way.
        if (options.getScales() != null) {
            this.options.setScales(options.getScales());
        }
        if (options.getPlugins() != null) {
            this.options.setPlugins(options.getPlugins());
        }
        return this;
    }

    /**
     * Sets the scales configuration.
     *
     * @param scales the scales configuration
     * @return this chart for chaining
     */
    public CjChart setScales(CjScales scales) {
        // Stored apart from options. At build time it loses to scales given through setOptions,
        // and when present all setXAxis and setYAxis values are ignored.
        this.internalScales = scales;
        return this;
    }

    /**
     * Gets the scales configuration.
     *
     * @return the scales configuration, or null if not set
     */
    public CjScales getScales() {
        return internalScales;
    }

    private CjAxisConfig getOrCreateXAxis() {
        if (internalXAxis == null) {
            internalXAxis = new CjAxisConfig();
        }
        return internalXAxis;
    }

    private CjAxisConfig getOrCreateYAxis() {
        if (internalYAxis == null) {
            internalYAxis = new CjAxisConfig();
        }
        return internalYAxis;
    }

    /**
     * Sets the X-axis scale type.
     *
     * @param type the scale type
     * @return this chart for chaining
     */
    public CjChart setXAxisType(ScaleType type) {
        getOrCreateXAxis().setType(type);
        return this;
    }

    /**
     * Sets the Y-axis scale type.
     *
     * @param type the scale type
     * @return this chart for chaining
     */
    public CjChart setYAxisType(ScaleType type) {
        getOrCreateYAxis().setType(type);
        return this;
    }

    /**
     * Sets the X-axis minimum value.
     *
     * @param min the minimum value
     * @return this chart for chaining
     */
    public CjChart setXAxisMin(Number min) {
        getOrCreateXAxis().setMin(min);
        return this;
    }

    /**
     * Sets the X-axis maximum value.
     *
     * @param max the maximum value
     * @return this chart for chaining
     */
    public CjChart setXAxisMax(Number max) {
        getOrCreateXAxis().setMax(max);
        return this;
    }

    /**
     * Sets the Y-axis minimum value.
     *
     * @param min the minimum value
     * @return this chart for chaining
     */
    public CjChart setYAxisMin(Number min) {
        getOrCreateYAxis().setMin(min);
        return this;
    }

    /**
     * Sets the Y-axis maximum value.
     *
     * @param max the maximum value
     * @return this chart for chaining
     */
    public CjChart setYAxisMax(Number max) {
        getOrCreateYAxis().setMax(max);
        return this;
    }

    /**
     * Sets the X-axis title.
     *
     * @param title the title text
     * @return this chart for chaining
     */
    public CjChart setXAxisTitle(String title) {
        getOrCreateXAxis().setTitle(title);
        return this;
    }

    /**
     * Sets the Y-axis title.
     *
     * @param title the title text
     * @return this chart for chaining
     */
    public CjChart setYAxisTitle(String title) {
        getOrCreateYAxis().setTitle(title);
        return this;
    }

    /**
     * Sets whether the Y-axis should begin at zero.
     *
     * @param beginAtZero true to begin at zero
     * @return this chart for chaining
     */
    public CjChart setYAxisBeginAtZero(boolean beginAtZero) {
        getOrCreateYAxis().setBeginAtZero(beginAtZero);
        return this;
    }

    /**
     * Sets the index axis of the chart.
     *
     * @param axis X for vertical, Y for horizontal
     * @return this chart for chaining
     */
    public CjChart setIndexAxis(IndexAxis axis) {
        // Like setResponsive and the aspect ratio setters, this writes straight into options. A
        // later setOptions carrying an index axis overwrites it, and the reverse.
        options.setIndexAxis(axis);
        return this;
    }

    /**
     * Sets the plugins configuration.
     *
     * @param plugins the plugins configuration
     * @return this chart for chaining
     */
    public CjChart setPlugins(CjPlugins plugins) {
        // At build time this loses to plugins from setOptions, and when present it replaces title,
        // subtitle, legend and tooltip from the convenience setters. Example: setTitle("Sales")
        // followed by setPlugins(p) sends p without the title.
        this.internalPlugins = plugins;
        return this;
    }

    /**
     * Gets the plugins configuration.
     *
     * @return the plugins configuration, or null if not set
     */
    public CjPlugins getPlugins() {
        return internalPlugins;
    }

    private CjTitleConfig getOrCreateTitle() {
        if (internalTitle == null) {
            internalTitle = new CjTitleConfig();
        }
        return internalTitle;
    }

    private CjTitleConfig getOrCreateSubtitle() {
        if (internalSubtitle == null) {
            internalSubtitle = new CjTitleConfig();
        }
        return internalSubtitle;
    }

    private CjLegendConfig getOrCreateLegend() {
        if (internalLegend == null) {
            internalLegend = new CjLegendConfig();
        }
        return internalLegend;
    }

    private CjTooltipConfig getOrCreateTooltip() {
        if (internalTooltip == null) {
            internalTooltip = new CjTooltipConfig();
        }
        return internalTooltip;
    }

    /**
     * Sets the chart title.
     *
     * @param title the title text
     * @return this chart for chaining
     */
    public CjChart setTitle(String title) {
        getOrCreateTitle().setText(title);
        return this;
    }

    /**
     * Sets the chart subtitle.
     *
     * @param subtitle the subtitle text
     * @return this chart for chaining
     */
    public CjChart setSubtitle(String subtitle) {
        getOrCreateSubtitle().setText(subtitle);
        return this;
    }

    /**
     * Sets the legend position.
     *
     * @param position the position
     * @return this chart for chaining
     */
    public CjChart setLegendPosition(LegendPosition position) {
        getOrCreateLegend().setPosition(position);
        return this;
    }

    /**
     * Sets whether the legend is visible.
     *
     * @param visible true to show legend
     * @return this chart for chaining
     */
    public CjChart setLegendVisible(boolean visible) {
        getOrCreateLegend().setDisplay(visible);
        return this;
    }

    /**
     * Sets whether tooltips are enabled.
     *
     * @param enabled true to enable tooltips
     * @return this chart for chaining
     */
    public CjChart setTooltipEnabled(boolean enabled) {
        getOrCreateTooltip().setEnabled(enabled);
        return this;
    }

    /**
     * Lazy, as for the axes. An interaction created but left empty is not sent.
     */
    private CjInteractionConfig getOrCreateInteraction() {
        if (internalInteraction == null) {
            internalInteraction = new CjInteractionConfig();
        }
        return internalInteraction;
    }

    /**
     * Kept apart from interaction and serialized under its own "hover" key.
     */
    private CjInteractionConfig getOrCreateHover() {
        if (internalHover == null) {
            internalHover = new CjInteractionConfig();
        }
        return internalHover;
    }

    /**
     * Sets whether the chart is responsive.
     *
     * @param responsive true for responsive
     * @return this chart for chaining
     */
    public CjChart setResponsive(boolean responsive) {
        options.setResponsive(responsive);
        return this;
    }

    /**
     * Sets whether to maintain the aspect ratio.
     *
     * @param maintain true to maintain aspect ratio
     * @return this chart for chaining
     */
    public CjChart setMaintainAspectRatio(boolean maintain) {
        options.setMaintainAspectRatio(maintain);
        return this;
    }

    /**
     * Sets the aspect ratio.
     *
     * @param ratio the aspect ratio (width/height)
     * @return this chart for chaining
     */
    public CjChart setAspectRatio(double ratio) {
        options.setAspectRatio(ratio);
        return this;
    }

    /**
     * Sets the interaction mode.
     *
     * @param mode the interaction mode
     * @return this chart for chaining
     */
    public CjChart setInteractionMode(InteractionMode mode) {
        getOrCreateInteraction().setMode(mode);
        return this;
    }

    /**
     * Sets whether interaction applies only when directly hovering over a data point.
     *
     * @param intersect true for intersection only
     * @return this chart for chaining
     */
    public CjChart setInteractionIntersect(boolean intersect) {
        getOrCreateInteraction().setIntersect(intersect);
        return this;
    }

    /**
     * Sets the hover mode.
     *
     * @param mode the hover mode
     * @return this chart for chaining
     */
    public CjChart setHoverMode(InteractionMode mode) {
        getOrCreateHover().setMode(mode);
        return this;
    }

    private CjAnimationConfig getOrCreateAnimation() {
        if (internalAnimation == null) {
            internalAnimation = new CjAnimationConfig();
        }
        return internalAnimation;
    }

    /**
     * Sets the animation duration.
     *
     * @param milliseconds animation duration in milliseconds
     * @return this chart for chaining
     */
    public CjChart setAnimationDuration(int milliseconds) {
        getOrCreateAnimation().setDuration(milliseconds);
        return this;
    }

    /**
     * Enables or disables animations.
     *
     * @param enabled true to enable animations
     * @return this chart for chaining
     */
    public CjChart setAnimationsEnabled(boolean enabled) {
        getOrCreateAnimation().setEnabled(enabled);
        return this;
    }

    /**
     * Updates the chart with current data and options.
     */
    public void updateChart() {
        // Sends only the method name. buildConfig runs solely from initialize, so setters called
        // after that are not written into the config by this class.
        callMethod("update");
    }

    /**
     * Resets the chart.
     */
    public void reset() {
        callMethod("reset");
    }

    /**
     * Renders the chart.
     */
    public void render() {
        callMethod("render");
    }

    /**
     * Stops any ongoing animations.
     */
    public void stop() {
        callMethod("stop");
    }

    /**
     * Resizes the chart to fit its container.
     */
    public void resize() {
        callMethod("resize");
    }

    /**
     * Destroys the chart and cleans up resources.
     */
    public void destroy() {
        callMethod("destroy");
    }

    @Override
    protected void initialize() {
        // Build config before initializing
        buildConfig();
        // Kept after buildConfig so that whatever the superclass reads from getConfig() already
        // holds type, data and options.
        super.initialize();
    }

    private void buildConfig() {
        JsonObject config = getConfig();

        // Chart type
        if (chartTypeString != null) {
            // The string wins over the enum. With both null the "type" key is left out.
            config.put("type", chartTypeString);
        } else if (chartType != null) {
            config.put("type", chartType.getValue());
        }

        // Data
        config.put("data", data);

        // Build complete options object
        CjChartOptions mergedOptions = buildMergedOptions();
        // Left out when no option source holds values, so an untouched chart sends no "options"
        // key. "data" above is always sent, even with no labels or datasets.
        if (mergedOptions.hasValues()) {
            config.put("options", mergedOptions);
        }
    }

    /**
     * Builds a complete CjChartOptions by merging all configuration sources.
     */
    private CjChartOptions buildMergedOptions() {
        // Built fresh so that merging never writes internal configs into options. Repeated builds
        // therefore start from the same inputs.
        CjChartOptions merged = new CjChartOptions();

        // Copy options from this.options (which includes options set via setOptions())
        if (options.getResponsive() != null) {
            merged.setResponsive(options.getResponsive());
        }
        if (options.getMaintainAspectRatio() != null) {
            merged.setMaintainAspectRatio(options.getMaintainAspectRatio());
        }
        if (options.getAspectRatio() != null) {
            merged.setAspectRatio(options.getAspectRatio());
        }
        if (options.getIndexAxis() != null) {
            merged.setIndexAxis(options.getIndexAxis());
        }

        // Interaction - check options first, then internalInteraction
        if (options.getInteraction() != null) {
            merged.setInteraction(options.getInteraction());
        } else if (internalInteraction != null && internalInteraction.hasValues()) {
            // The hasValues check keeps a created but empty config out of the output.
            merged.setInteraction(internalInteraction);
        }

        // Hover - check options first, then internalHover
        if (options.getHover() != null) {
            merged.setHover(options.getHover());
        } else if (internalHover != null && internalHover.hasValues()) {
            merged.setHover(internalHover);
        }

        // Animation - check options first, then internalAnimation
        if (options.getAnimation() != null) {
            merged.setAnimation(options.getAnimation());
        } else if (internalAnimation != null && internalAnimation.hasValues()) {
            merged.setAnimation(internalAnimation);
        }

        // Scales - merge internal configs
        CjScales mergedScales = buildMergedScales();
        // Null means no scale source has values, and the key is then omitted.
        if (mergedScales != null) {
            merged.setScales(mergedScales);
        }

        // Plugins - merge internal configs
        CjPlugins mergedPlugins = buildMergedPlugins();
        if (mergedPlugins != null) {
            merged.setPlugins(mergedPlugins);
        }

        return merged;
    }

    /**
     * Builds the merged scales from all internal configurations.
     */
    private CjScales buildMergedScales() {
        // If options contains scales, use them
        if (options.getScales() != null) {
            // Taken whole: per-axis settings are not merged into it, so setXAxisTitle and the rest
            // are dropped, as is anything passed to setScales.
            return options.getScales();
        }

        // If scales were set directly, use them
        if (internalScales != null) {
            return internalScales;
        }

        // If X or Y axis configs are set, build a scales object
        if ((internalXAxis != null && internalXAxis.hasValues())
            || (internalYAxis != null && internalYAxis.hasValues())) {
            // Reached only when at least one axis holds values.
            CjScales scales = new CjScales();
            // An axis is attached whenever it exists, even if empty, as long as the other axis has
            // values.
            if (internalXAxis != null) {
                scales.setXAxis(internalXAxis);
            }
            if (internalYAxis != null) {
                scales.setYAxis(internalYAxis);
            }
            return scales;
        }

        return null;
    }

    /**
     * Builds the merged plugins from all internal configurations.
     */
    private CjPlugins buildMergedPlugins() {
        // If options contains plugins, use them
        if (options.getPlugins() != null) {
            return options.getPlugins();
        }

        // If internalPlugins is set, use it
        if (internalPlugins != null) {
            return internalPlugins;
        }

        // If any individual plugin configs are set, build a plugins object
        boolean hasPlugins = (internalTitle != null && internalTitle.hasValues())
            || (internalSubtitle != null && internalSubtitle.hasValues())
            || (internalLegend != null && internalLegend.hasValues())
            || (internalTooltip != null && internalTooltip.hasValues());

        if (hasPlugins) {
            CjPlugins plugins = new CjPlugins();
            // As with the axes, an existing but empty config is attached once any other plugin
            // config has values.
            if (internalTitle != null) {
                plugins.setTitle(internalTitle);
            }
            if (internalSubtitle != null) {
                plugins.setSubtitle(internalSubtitle);
            }
            if (internalLegend != null) {
                plugins.setLegend(internalLegend);
            }
            if (internalTooltip != null) {
                plugins.setTooltip(internalTooltip);
            }
            return plugins;
        }

        return null;
    }
}
