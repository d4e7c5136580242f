/*
 * Sets the two script paths, initializes one HtmlPage, then builds eight charts, each sent through
 * add for a fixed size and a place in the body. slices gives the three round kinds the same labels
 * and dataset. The page is rendered to index.html only after every chart has joined, and then two
 * classpath resources are copied beside it.
 */
package com.bellatia.chartjs.example;

import com.bellatia.chartjs.ChartJs;
import com.bellatia.chartjs.CjBarChart;
import com.bellatia.chartjs.CjBubbleChart;
import com.bellatia.chartjs.CjChart;
import com.bellatia.chartjs.CjDataPoint;
import com.bellatia.chartjs.CjDataset;
import com.bellatia.chartjs.CjDoughnutChart;
import com.bellatia.chartjs.CjLineChart;
import com.bellatia.chartjs.CjPieChart;
import com.bellatia.chartjs.CjPolarAreaChart;
import com.bellatia.chartjs.CjRadarChart;
import com.bellatia.chartjs.CjScatterChart;
import com.bellatia.chartjs.enums.LegendPosition;
import com.bellatia.html.HtmlPage;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.List;

/**
 * Writes a page with one chart of each kind into the folder that its argument names, with
 * bellatia.chartjs.js and chartjs/chart.min.js beside it, so that index.html opens in a browser.
 * It does the page framework's part here: it builds the page and writes its files.
 */
public class ChartJsExample {

    /**
     * Shared palette: slices takes entries 0 to 2 for its three slices, and the other charts pick
     * single entries by index.
     */
    private static final String[] COLORS = {"#36a2eb", "#ff6384", "#ffcd56", "#4bc0c0", "#9966ff"};

    public static void main(String[] args) throws IOException {
        Path folder = Path.of(args.length > 0 ? args[0] : "target/example");

        // Paths relative to index.html
        ChartJs.setChartJsRootPath("chartjs");
        ChartJs.setBellatiaChartJsPath(".");
        HtmlPage page = new HtmlPage();
        // initialize comes after both path setters so that this page's script tags use them;
        // charts may join the page before or after this call.
        ChartJs.initialize(page);

        CjLineChart line = new CjLineChart();
        line.setLabels("Jan", "Feb", "Mar", "Apr", "May", "Jun")
            .addDataset(CjDataset.line("2025", 12, 19, 9, 15, 22, 30).setBorderColor(COLORS[0]).setTension(0.3))
            .addDataset(CjDataset.line("2026", 8, 14, 18, 21, 17, 25).setBorderColor(COLORS[1]).setTension(0.3))
            .setYAxisTitle("Orders")
            .setTitle("Line: orders a month");
        add(page, line);

        CjBarChart bar = new CjBarChart();
        // setHorizontal(true) writes indexAxis "y", so the regions run down the side and the bars
        // grow to the right.
        bar.setHorizontal(true)
            .setLabels("North", "East", "South", "West")
            .addDataset(CjDataset.bar("Stores", 7, 12, 5, 9).setBackgroundColor(COLORS[3]))
            .setTitle("Horizontal bar: stores by region");
        add(page, bar);

        // slices returns the chart as CjChart, which is all that add needs, so one helper serves
        // all three round kinds.
        add(page, slices(new CjPieChart(), "Pie: browsers"));
        add(page, slices(new CjDoughnutChart(), "Doughnut: browsers"));
        add(page, slices(new CjPolarAreaChart(), "Polar area: browsers"));

        CjRadarChart radar = new CjRadarChart();
        // Radar takes line datasets; setFill(true) shades each area with the translucent
        // background set after it.
        radar.setLabels("Speed", "Range", "Comfort", "Price", "Safety")
            .addDataset(CjDataset.line("Car A", 8, 6, 7, 4, 9).setBorderColor(COLORS[0]).setFill(true)
                .setBackgroundColor("rgba(54, 162, 235, 0.2)"))
            .addDataset(CjDataset.line("Car B", 5, 9, 6, 8, 6).setBorderColor(COLORS[1]).setFill(true)
                .setBackgroundColor("rgba(255, 99, 132, 0.2)"))
            .setTitle("Radar: two cars");
        add(page, radar);

        CjScatterChart scatter = new CjScatterChart();
        scatter.addScatterData("Samples", List.of(new CjDataPoint(1, 2), new CjDataPoint(2, 3.5),
            new CjDataPoint(3, 3), new CjDataPoint(4, 5.5), new CjDataPoint(5, 4.8)));
        // addScatterData made this dataset, and as the chart's only one it sits at index 0, so
        // this line must follow that call.
        scatter.getDatasets().get(0).setBackgroundColor(COLORS[4]).setPointRadius(6);
        scatter.setXAxisTitle("Hours").setYAxisTitle("Score").setTitle("Scatter: score by hours");
        add(page, scatter);

        CjBubbleChart bubble = new CjBubbleChart();
        // The third value of each point is the radius in pixels, written as "r"; the chart, not
        // the factory, makes the type bubble.
        bubble.addDataset(CjDataset.scatter("Cities", new CjDataPoint(10, 20, 8), new CjDataPoint(25, 12, 15),
                new CjDataPoint(18, 30, 22)).setBackgroundColor("rgba(255, 159, 64, 0.6)"))
            .setLegendPosition(LegendPosition.BOTTOM)
            .setTitle("Bubble: cities");
        add(page, bubble);

        // Also creates the folder itself, which the write below needs; chartjs is where
        // chart.min.js is copied.
        Files.createDirectories(folder.resolve("chartjs"));
        Files.writeString(folder.resolve("index.html"), page.toHtml(), StandardCharsets.UTF_8);
        copy("/bellatia.chartjs.js", folder.resolve("bellatia.chartjs.js"));
        // The UMD build is saved as chart.min.js, the name the Chart.js script tag asks for under
        // the root path.
        copy("/META-INF/resources/webjars/chart.js/4.4.9/dist/chart.umd.js", folder.resolve("chartjs/chart.min.js"));
        System.out.println("Wrote " + folder.resolve("index.html").toAbsolutePath());
    }

    /**
     * A chart of three slices, one colour each.
     */
    private static CjChart slices(CjChart chart, String title) {
        return chart.setLabels("Chromium", "Firefox", "Safari")
            .addDataset(CjDataset.pie("Share", 65, 20, 15).setBackgroundColor(COLORS[0], COLORS[1], COLORS[2]))
            .setTitle(title);
    }

    /**
     * Adds a chart of a fixed size to the page, side by side with the others.
     */
    private static void add(HtmlPage page, CjChart chart) {
        // Otherwise Chart.js resizes the canvas to its container and the fixed size below would
        // not hold.
        chart.setResponsive(false);
        // The style must come first: addAttribute replaces the whole attribute, while setWidth and
        // setHeight swap only their own property, giving "display: inline-block; margin: 8px;
        // width: 380px; height: 280px;".
        chart.addAttribute("style", "display: inline-block; margin: 8px;");
        chart.setWidth(380).setHeight(280);
        // The body already belongs to the page, so adding the chart attaches it at once and runs
        // its initialize.
        page.getBody().addElement(chart);
    }

    private static void copy(String resource, Path target) throws IOException {
        try (InputStream in = ChartJsExample.class.getResourceAsStream(resource)) {
            Files.copy(in, target, StandardCopyOption.REPLACE_EXISTING);
        }
    }
}
