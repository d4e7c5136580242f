package com.bellatia.chartjs;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.bellatia.html.HtmlPage;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Joins charts to a page as an application does, and reads back the createChart lines that the
 * page writes.
 */
final class PageCharts {
    private static final Pattern CREATE_CHART =
        Pattern.compile("bellatia\\.chartjs\\.createChart\\('([^']*)', 'Chart', (.*)\\);$", Pattern.MULTILINE);

    record CreateChart(String id, JSONObject config) {
    }

    private PageCharts() {
    }

    static HtmlPage page(CjChart... charts) {
        HtmlPage page = new HtmlPage();
        ChartJs.initialize(page);
        for (CjChart chart : charts) {
            page.getBody().addElement(chart);
        }
        return page;
    }

    static List<CreateChart> createCharts(HtmlPage page) {
        List<CreateChart> lines = new ArrayList<>();
        Matcher matcher = CREATE_CHART.matcher(page.toHtml());
        while (matcher.find()) {
            lines.add(new CreateChart(matcher.group(1), new JSONObject(matcher.group(2))));
        }
        return lines;
    }

    /**
     * The config of a chart that joins a page of its own.
     */
    static JSONObject config(CjChart chart) {
        List<CreateChart> lines = createCharts(page(chart));
        assertEquals(1, lines.size());
        return lines.get(0).config();
    }

    static JSONObject options(CjChart chart) {
        return config(chart).getJSONObject("options");
    }
}
