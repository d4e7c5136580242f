package com.bellatia.chartjs;

import com.bellatia.html.HtmlPage;
import com.bellatia.html.elements.Body;
import com.bellatia.html.elements.Head;
import com.bellatia.html.elements.JavaScript;

/**
 * Both paths are static, so they are shared by every page. Set them before initialize, because the
 * paths are read only when the script tags are built.
 */
public class ChartJs {
    /**
     * Path where bellatia.chartjs.js is located.
     **/
    private static String bellatiaChartJsPath = "";

    /**
     * Root path where chart.min.js is located.
     **/
    private static String chartJsRootPath = "/chartjs";

    private static final String BELLATIA_SCRIPT = "bellatia.chartjs.js";
    private static final String CHARTJS_SCRIPT = "chart.min.js";

    public static void setBellatiaChartJsPath(String path) {
        bellatiaChartJsPath = path;
    }

    public static void setChartJsRootPath(String rootPath) {
        chartJsRootPath = rootPath;
    }

    /**
     * Returns the complete path to the bellatia.chartjs.js resource.
     */
    public static String getBellatiaChartJs() {
        // Joins the path with a single slash. For example, "/js" gives "/js/bellatia.chartjs.js",
        // and a path ending in "/" gives a doubled slash.
        return String.format("%s/%s", bellatiaChartJsPath, BELLATIA_SCRIPT);
    }

    /**
     * Returns the complete path to the chart.min.js resource.
     */
    public static String getChartJs() {
        return String.format("%s/%s", chartJsRootPath, CHARTJS_SCRIPT);
    }

    /**
     * Adds Javascript elements for the Chart.js library and the Bellatia Chart.js script.
     */
    public static void addChartJsJavascript(Head head) {
        JavaScript chartScript = new JavaScript(getChartJs());
        chartScript.setId("bellatia.chartjs.main");

        // The Chart.js library tag is added before the Bellatia script, so it comes first in the
        // head.
        head.addElement(chartScript);
        head.addElement(new JavaScript(getBellatiaChartJs()));
    }

    /**
     * Adds Javascript elements for Chart.js and Bellatia Chart.js to the head element
     * of the page.
     */
    public static void addAllResources(Head head) {
        addChartJsJavascript(head);
    }

    /**
     * Adds all resources to the page head and an init script to the body if it is not present yet.
     * @param page This is the page instance to be initialized.
     */
    public static void initialize(HtmlPage page) {
        addAllResources(page.getHead());
        Body body = page.getBody();
        // ChartJsComponent.initialize makes the same ID check, so either path leaves at most one
        // init script in the body.
        if(!body.containsElement(ChartJsInitScript.ID)) {
            body.addElement(new ChartJsInitScript());
        }
    }
}
