package com.bellatia.chartjs;

import com.bellatia.chartjs.enums.ChartType;

/**
 * Radar chart for comparing multiple variables across categories.
 * 
 * Uses CjChart with ChartType.RADAR.
 */
public class CjRadarChart extends CjChart {

    /**
     * Adds nothing beyond passing RADAR as the chart type.
     */
    public CjRadarChart() {
        super(ChartType.RADAR);
    }
}
