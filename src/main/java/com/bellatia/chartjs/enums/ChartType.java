/*
 * Lists the chart kinds, each with the exact Chart.js type string written into a config's "type"
 * field, such as polarArea.
 */
package com.bellatia.chartjs.enums;

public enum ChartType {
    LINE("line"),
    BAR("bar"),
    PIE("pie"),
    DOUGHNUT("doughnut"),
    POLAR_AREA("polarArea"),
    RADAR("radar"),
    SCATTER("scatter"),
    BUBBLE("bubble");
    
    private final String value;
    
    private ChartType(String value) {
        this.value = value;
    }
    
    public String getValue() {
        return value;
    }
}
