package com.bellatia.chartjs;

import com.bellatia.html.elements.JavaScript;

import java.util.ArrayList;

public class ChartJsInitScript extends JavaScript {
    public static final String ID = "bellatia.chartjs.initScript";

    private final ArrayList<String> lines;

    public ChartJsInitScript() {
        lines = new ArrayList<>();
        setId(ID);
    }

    @Override
    protected void initialize() {
        // Nothing to initialize
    }

    /**
     * This gets called from ChartJsComponent as each chartjs HTML element is being created.
     * This then is stored and added to the existing lines of javascript
     * @param code This is the line of javascript that will be an entry point for a chartjs component.
     */
    public void addCode(String code) {
        lines.add(code);
        // The whole script is rebuilt on every call. The source therefore always holds every line
        // in insertion order, inside one DOMContentLoaded listener. Charts are created in the
        // order their components were initialized.
        StringBuilder script = new StringBuilder();
        script.append("document.addEventListener('DOMContentLoaded', function() {\n");
        script.append("  // Initialize Chart.js components\n");

        // Add each chart initialization
        for (String chartCode : lines) {
            script.append("  ").append(chartCode).append("\n");
        }

        script.append("});");
        setSrcCode(script.toString());
    }
}
