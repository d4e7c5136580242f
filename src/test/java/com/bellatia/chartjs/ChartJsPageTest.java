/*
 * Builds pages through the PageCharts helpers and checks the HTML they render. It checks where the
 * two script tags sit in the head, and that only one init script element appears whichever order
 * charts and initialize come in. It also checks that createChart lines follow join order and how
 * the canvas size reaches the style attribute. The script paths are static ChartJs state, so
 * resetPaths restores the defaults after every test.
 */
package com.bellatia.chartjs;

import static com.bellatia.chartjs.PageCharts.createCharts;
import static com.bellatia.chartjs.PageCharts.page;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.bellatia.html.HtmlPage;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;

/**
 * The page's side of the jobs: script tags, the one init script, chart methods, the canvas size.
 */
class ChartJsPageTest {

    /**
     * Restores the defaults the first test expects; without this, a later test would still see
     * /static/chartjs and /js.
     */
    @AfterEach
    void resetPaths() {
        ChartJs.setChartJsRootPath("/chartjs");
        ChartJs.setBellatiaChartJsPath("");
    }

    private static void assertScriptsInOrder(String html, String chartJs, String bellatiaJs) {
        int chartJsTag = html.indexOf("<script src=\"" + chartJs + "\" id=\"bellatia.chartjs.main\">");
        int bellatiaTag = html.indexOf("<script src=\"" + bellatiaJs + "\">");
        // indexOf gives -1 for a missing tag, so this also fails when either tag is absent or
        // appears after </head>.
        assertTrue(chartJsTag >= 0 && chartJsTag < bellatiaTag && bellatiaTag < html.indexOf("</head>"), html);
    }

    private static int count(String text, String part) {
        // A limit of -1 keeps trailing empty pieces, so the piece count minus one is the number of
        // matches: "a=b=" split on "=" gives three pieces, a count of 2.
        return text.split(java.util.regex.Pattern.quote(part), -1).length - 1;
    }

    @Test
    void initializeLoadsChartJsBeforeTheLibraryScriptAndAddsOneInitScript() {
        String html = page(new CjLineChart(), new CjBarChart()).toHtml();
        assertScriptsInOrder(html, "/chartjs/chart.min.js", "/bellatia.chartjs.js");
        assertEquals(1, count(html, "id=\"" + ChartJsInitScript.ID + "\""));

        ChartJs.setChartJsRootPath("/static/chartjs");
        ChartJs.setBellatiaChartJsPath("/js");
        // page() calls initialize on a new page, which picks up the changed paths.
        assertScriptsInOrder(page().toHtml(), "/static/chartjs/chart.min.js", "/js/bellatia.chartjs.js");
    }

    @Test
    void chartsThatJoinBeforeInitializeShareOneInitScript() {
        HtmlPage page = new HtmlPage();
        CjLineChart first = new CjLineChart();
        CjPieChart second = new CjPieChart();
        page.getBody().addElement(first).addElement(second);
        // initialize runs after both charts joined, yet the page still gets a single init script
        // naming both charts.
        ChartJs.initialize(page);

        String html = page.toHtml();
        assertEquals(1, count(html, "id=\"" + ChartJsInitScript.ID + "\""));
        assertEquals(List.of(first.getId(), second.getId()),
            createCharts(page).stream().map(PageCharts.CreateChart::id).toList());
    }

    @Test
    void severalChartsGetOneCreateChartLineEachInTheOrderTheyJoined() {
        CjBarChart bar = new CjBarChart();
        CjLineChart line = new CjLineChart();
        CjRadarChart radar = new CjRadarChart();
        List<PageCharts.CreateChart> lines = createCharts(page(bar, line, radar));

        assertEquals(List.of(bar.getId(), line.getId(), radar.getId()),
            lines.stream().map(PageCharts.CreateChart::id).toList());
        assertEquals(List.of("bar", "line", "radar"),
            lines.stream().map(l -> l.config().getString("type")).toList());
    }

    @Test
    void chartMethodsRunInTheBrowserAfterTheInitScript() {
        CjLineChart chart = new CjLineChart();
        HtmlPage page = page(chart);
        chart.updateChart();
        // Both calls come after the chart joined the page; the check below wants them after its
        // createChart call, with update before destroy.
        chart.destroy();

        String html = page.toHtml();
        int initScript = html.indexOf("bellatia.chartjs.createChart('" + chart.getId() + "'");
        int update = html.indexOf("bellatia.chartjs.executeMethod('" + chart.getId() + "', 'update')");
        int destroy = html.indexOf("bellatia.chartjs.executeMethod('" + chart.getId() + "', 'destroy')");
        assertTrue(initScript >= 0 && initScript < update && update < destroy, html);
    }

    @Test
    void widthAndHeightGoToTheCanvasStyle() {
        CjLineChart chart = new CjLineChart();
        // A number is written in pixels, and a string is written as given.
        chart.setWidth(400).setHeight("50%");
        HtmlPage page = page(chart);
        assertEquals("width: 400px; height: 50%;", page.getElementById(chart.getId()).getAttribute("style"));
    }

    @Test
    void setWidthReplacesAnEarlierWidthButKeepsTheOtherProperties() {
        CjLineChart chart = new CjLineChart();
        chart.addAttribute("style", "max-width: 90%; width: 50%;");
        chart.setWidth(400);
        // The earlier width is removed from its place and the new one is appended at the end.
        assertEquals("max-width: 90%; width: 400px;", chart.getAttribute("style"));

        CjLineChart unclosed = new CjLineChart();
        unclosed.addAttribute("style", "width: 50%; margin: auto");
        unclosed.setWidth(400);
        // A last declaration without its semicolon is still recognized; margin keeps its value and
        // gains a semicolon.
        assertEquals("margin: auto; width: 400px;", unclosed.getAttribute("style"));
    }

    @Test
    void versionPrintsTheReleaseAndTheProductVersion() {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Captures standard output; the finally block puts it back even if print throws.
        System.setOut(new PrintStream(printed, true));
        try {
            Version.print();
        } finally {
            System.setOut(out);
        }
        String text = printed.toString();
        assertTrue(text.contains("Version 1.0.2") && text.contains("Supported Product Version 4.4"), text);
    }
}
