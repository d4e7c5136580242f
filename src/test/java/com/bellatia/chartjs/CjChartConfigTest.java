/*
 * Renders each chart onto a page of its own through PageCharts.config or options, and reads the
 * createChart config back as org.json objects. The tests pin the JSON for each chart kind and the
 * precedence between a whole CjChartOptions, whole scales or plugins, and single setters. They
 * also check that empty sub-configs are dropped, how colours, fill, point styles and points are
 * encoded, and which chart type wins.
 */
package com.bellatia.chartjs;

import static com.bellatia.chartjs.PageCharts.config;
import static com.bellatia.chartjs.PageCharts.options;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.bellatia.chartjs.enums.ChartType;
import com.bellatia.chartjs.enums.FillMode;
import com.bellatia.chartjs.enums.InteractionMode;
import com.bellatia.chartjs.enums.LegendPosition;
import com.bellatia.chartjs.enums.PointStyle;
import com.bellatia.chartjs.enums.ScaleType;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.jupiter.api.Test;

import java.util.List;

/**
 * The Chart.js config that a chart writes into the init script when it joins a page.
 */
class CjChartConfigTest {

    private static JSONArray datasets(CjChart chart) {
        // Throws JSONException rather than returning null when the config has no data or no
        // datasets.
        return config(chart).getJSONObject("data").getJSONArray("datasets");
    }

    // ==================== One test a job ====================

    @Test
    void lineChartWritesItsLabelsAndDatasetsInOrder() {
        CjLineChart chart = new CjLineChart();
        // setData on the chart, called after addDataset, adds a second dataset B after A instead
        // of replacing it.
        chart.setLabels("Jan", "Feb", "Mar")
            .addDataset(CjDataset.line("A", 1, 2, 3))
            .setData("B", 4.5, 5, 6);

        JSONObject config = config(chart);
        assertEquals("line", config.getString("type"));
        JSONObject data = config.getJSONObject("data");
        assertEquals(List.of("Jan", "Feb", "Mar"), data.getJSONArray("labels").toList());
        JSONArray datasets = data.getJSONArray("datasets");
        assertEquals(2, datasets.length());
        assertEquals("A", datasets.getJSONObject(0).getString("label"));
        // toList keeps whole numbers as Integer, so the list matches List.of(1, 2, 3); 4.5 is read
        // with getDouble.
        assertEquals(List.of(1, 2, 3), datasets.getJSONObject(0).getJSONArray("data").toList());
        assertEquals("B", datasets.getJSONObject(1).getString("label"));
        assertEquals(4.5, datasets.getJSONObject(1).getJSONArray("data").getDouble(0));
        assertFalse(config.has("options"), "an untouched chart sends no options");
    }

    @Test
    void horizontalBarChartIndexesOnTheYAxis() {
        CjBarChart chart = new CjBarChart().setHorizontal(true);
        JSONObject config = config(chart);
        assertEquals("bar", config.getString("type"));
        // The horizontal flag becomes options.indexAxis "y".
        assertEquals("y", config.getJSONObject("options").getString("indexAxis"));
    }

    @Test
    void pieChartWithOneColourPerSliceWritesAColourArray() {
        CjPieChart chart = new CjPieChart();
        chart.setLabels("Red", "Green", "Blue")
            .addDataset(CjDataset.pie("Votes", 3, 5, 2).setBackgroundColor("red", "green", "blue"));

        JSONObject config = config(chart);
        assertEquals("pie", config.getString("type"));
        // Three colours give an array, one entry for each slice in label order.
        assertEquals(List.of("red", "green", "blue"),
            config.getJSONObject("data").getJSONArray("datasets").getJSONObject(0).getJSONArray("backgroundColor").toList());
    }

    @Test
    void scatterAndBubblePointsAreTheDatasetData() {
        CjScatterChart scatter = new CjScatterChart();
        scatter.addScatterData("Points", List.of(new CjDataPoint(1, 2), new CjDataPoint(3.5, 4)));
        JSONArray points = datasets(scatter).getJSONObject(0).getJSONArray("data");
        // similar compares content whatever the key order; a two-argument point carries no r key.
        assertTrue(points.getJSONObject(0).similar(new JSONObject("{\"x\":1,\"y\":2}")), points.toString());
        assertEquals(3.5, points.getJSONObject(1).getDouble("x"));
        assertFalse(points.getJSONObject(1).has("r"));

        CjBubbleChart bubble = new CjBubbleChart();
        bubble.addDataset(CjDataset.scatter("Bubbles", new CjDataPoint(1, 2, 10)));
        JSONObject config = config(bubble);
        // The type comes from the chart, so datasets built by the scatter factory also serve a
        // bubble chart.
        assertEquals("bubble", config.getString("type"));
        JSONObject point = config.getJSONObject("data").getJSONArray("datasets").getJSONObject(0).getJSONArray("data").getJSONObject(0);
        assertTrue(point.similar(new JSONObject("{\"x\":1,\"y\":2,\"r\":10}")), point.toString());
    }

    @Test
    void radarChartWritesItsRScale() {
        CjRadarChart chart = new CjRadarChart();
        chart.setLabels("Speed", "Power", "Range")
            .addDataset(CjDataset.line("A", 3, 4, 5))
            .setScales(new CjScales().setRMin(0).setRMax(10));

        JSONObject config = config(chart);
        assertEquals("radar", config.getString("type"));
        // The radial scale sits under scales.r, not under x or y.
        assertTrue(config.getJSONObject("options").getJSONObject("scales").getJSONObject("r")
            .similar(new JSONObject("{\"min\":0,\"max\":10}")));
    }

    @Test
    void convenienceSettersLandUnderTheirOptions() {
        CjChart chart = new CjLineChart()
            .setXAxisTitle("Month")
            .setYAxisType(ScaleType.LOGARITHMIC)
            .setYAxisMin(1)
            .setYAxisMax(1000)
            .setTitle("Sales")
            .setLegendPosition(LegendPosition.BOTTOM)
            .setTooltipEnabled(false)
            .setInteractionMode(InteractionMode.INDEX)
            .setAnimationDuration(500)
            .setAspectRatio(2.5);

        JSONObject options = options(chart);
        JSONObject scales = options.getJSONObject("scales");
        // setXAxisTitle also adds display true beside the text, and the three y setters gather in
        // one axis object.
        assertTrue(scales.getJSONObject("x").similar(new JSONObject("{\"title\":{\"display\":true,\"text\":\"Month\"}}")));
        assertTrue(scales.getJSONObject("y").similar(new JSONObject("{\"type\":\"logarithmic\",\"min\":1,\"max\":1000}")));
        JSONObject plugins = options.getJSONObject("plugins");
        // setTitle, setLegendPosition and setTooltipEnabled each fill their own plugin entry.
        assertEquals("Sales", plugins.getJSONObject("title").getString("text"));
        assertEquals("bottom", plugins.getJSONObject("legend").getString("position"));
        assertFalse(plugins.getJSONObject("tooltip").getBoolean("enabled"));
        assertEquals("index", options.getJSONObject("interaction").getString("mode"));
        assertEquals(500, options.getJSONObject("animation").getInt("duration"));
        // aspectRatio sits directly under options, not in a nested object.
        assertEquals(2.5, options.getDouble("aspectRatio"));
    }

    // ==================== Where options come from ====================

    @Test
    void setOptionsWinsOverSetScalesAndSetPlugins() {
        CjChart chart = new CjLineChart()
            .setScales(new CjScales().setYMax(5))
            .setPlugins(new CjPlugins().setLegendDisplay(false))
            .setOptions(new CjChartOptions()
                .setScales(new CjScales().setXMin(1))
                .setPlugins(new CjPlugins().setTitleText("From options")));

        JSONObject options = options(chart);
        // similar is an exact match, so these checks show that y max 5 and the legend setting were
        // dropped, not merged with the values inside CjChartOptions.
        assertTrue(options.getJSONObject("scales").similar(new JSONObject("{\"x\":{\"min\":1}}")));
        assertTrue(options.getJSONObject("plugins").similar(
            new JSONObject("{\"title\":{\"display\":true,\"text\":\"From options\"}}")));
    }

    @Test
    void setScalesAndSetPluginsWinOverThePerAxisAndPerPluginSetters() {
        CjChart chart = new CjLineChart()
            .setXAxisTitle("Dropped")
            .setTitle("Dropped")
            .setScales(new CjScales().setYMax(5))
            .setPlugins(new CjPlugins().setLegendDisplay(false));

        JSONObject options = options(chart);
        // The axis title and the chart title set earlier were dropped, not merged with these
        // objects.
        assertTrue(options.getJSONObject("scales").similar(new JSONObject("{\"y\":{\"max\":5}}")));
        assertTrue(options.getJSONObject("plugins").similar(new JSONObject("{\"legend\":{\"display\":false}}")));
    }

    @Test
    void emptyConfigsAreLeftOut() {
        // Interaction, hover, the x axis, legend and tooltip are each set but empty; only y min
        // and the title text carry values.
        CjChart chart = new CjLineChart().setOptions(new CjChartOptions()
            .setInteraction(new CjInteractionConfig())
            .setHover(new CjInteractionConfig())
            .setScales(new CjScales().setXAxis(new CjAxisConfig()).setYMin(0))
            .setPlugins(new CjPlugins().setLegend(new CjLegendConfig()).setTooltip(new CjTooltipConfig())
                .setTitleText("Kept")));

        JSONObject options = options(chart);
        // Keys are sorted because a JSONObject has no fixed key order; interaction and hover are
        // absent.
        assertEquals(List.of("plugins", "scales"), options.keySet().stream().sorted().toList());
        assertEquals(List.of("y"), List.copyOf(options.getJSONObject("scales").keySet()));
        assertEquals(List.of("title"), List.copyOf(options.getJSONObject("plugins").keySet()));
    }

    @Test
    void animationIsFalseWhenDisabledAnObjectWithValuesAndLeftOutWhenOnlyEnabled() {
        CjChart disabled = new CjLineChart().setAnimationDuration(500).setAnimationsEnabled(false);
        // Disabling turns animation into the literal false and drops the duration set just before.
        assertFalse(options(disabled).getBoolean("animation"));

        CjChart withValues = new CjLineChart().setOptions(new CjChartOptions()
            .setAnimation(new CjAnimationConfig().setEnabled(true).setEasing("linear").setLoop(true)));
        // enabled true is not written; only easing and loop appear.
        assertTrue(options(withValues).getJSONObject("animation").similar(
            new JSONObject("{\"easing\":\"linear\",\"loop\":true}")));

        CjChart onlyEnabled = new CjLineChart().setAnimationsEnabled(true);
        // optJSONObject with an empty default covers the case where options is left out entirely.
        assertFalse(config(onlyEnabled).optJSONObject("options", new JSONObject()).has("animation"));
    }

    // ==================== Datasets ====================

    @Test
    void backgroundColorIsAStringForOneColourAnArrayForSeveralAndLeftOutForNone() {
        CjChart chart = new CjBarChart()
            .addDataset(new CjDataset("One").setBackgroundColors("a", "b").setBackgroundColor("red"))
            .addDataset(new CjDataset("Several").setBackgroundColor("red").setBackgroundColor("red", "blue"))
            .addDataset(new CjDataset("None").setBackgroundColor("red").setBackgroundColor());

        JSONArray datasets = datasets(chart);
        // The last colour call wins: one colour overrides the earlier pair and is written as a
        // string, two are written as an array, and a call with none leaves the key out.
        assertEquals("red", datasets.getJSONObject(0).get("backgroundColor"));
        assertEquals(List.of("red", "blue"), datasets.getJSONObject(1).getJSONArray("backgroundColor").toList());
        assertFalse(datasets.getJSONObject(2).has("backgroundColor"));
    }

    @Test
    void lineDatasetWritesItsStyling() {
        CjChart chart = new CjLineChart()
            .addDataset(CjDataset.line("Styled", 1, 2).setTension(0.4).setBorderWidth(3)
                .setPointStyle(PointStyle.RECTROUNDED))
            .addDataset(CjDataset.line("No points", 1, 2).setPointStyle(PointStyle.FALSE));

        JSONArray datasets = datasets(chart);
        JSONObject dataset = datasets.getJSONObject(0);
        assertEquals(0.4, dataset.getDouble("tension"));
        assertEquals(3, dataset.getInt("borderWidth"));
        // PointStyle values map to Chart.js spellings such as rectRounded, while FALSE becomes the
        // boolean false rather than a string.
        assertEquals("rectRounded", dataset.getString("pointStyle"));
        assertEquals(Boolean.FALSE, datasets.getJSONObject(1).get("pointStyle"));
    }

    @Test
    void eachSetFillReplacesTheOther() {
        CjChart chart = new CjLineChart()
            .addDataset(new CjDataset("Boolean").setFill(FillMode.ORIGIN).setFill(true))
            .addDataset(new CjDataset("Mode").setFill(true).setFill(FillMode.START));

        JSONArray datasets = datasets(chart);
        // setFill(boolean) and setFill(FillMode) share one value, so whichever runs last is
        // written, as true or as the mode string.
        assertEquals(Boolean.TRUE, datasets.getJSONObject(0).get("fill"));
        assertEquals("start", datasets.getJSONObject(1).get("fill"));
    }

    @Test
    void dataPointsWinOverPlainNumbers() {
        CjChart chart = new CjScatterChart()
            .addDataset(new CjDataset("Mixed").setData(1, 2, 3).addData(new CjDataPoint(4, 5)));

        JSONArray data = datasets(chart).getJSONObject(0).getJSONArray("data");
        // Once a point is added, the plain numbers set before are not written at all, which leaves
        // one entry.
        assertEquals(1, data.length());
        assertTrue(data.getJSONObject(0).similar(new JSONObject("{\"x\":4,\"y\":5}")));
    }

    // ==================== Chart type ====================

    @Test
    void theLastChartTypeSetWinsAndANullTypeIsLeftOut() {
        // A string type set after the constructor's enum replaces it.
        assertEquals("myType", config(new CjChart(ChartType.BAR).setChartType("myType")).getString("type"));
        // An enum set after a string replaces it as well.
        assertEquals("polarArea",
            config(new CjChart().setChartType("myType").setChartType(ChartType.POLAR_AREA)).getString("type"));
        // The casts pick the constructor or setter overload; a null type of either kind leaves the
        // type key out.
        assertFalse(config(new CjChart((ChartType) null)).has("type"));
        assertFalse(config(new CjChart().setChartType((String) null)).has("type"));
    }
}
