package com.bellatia.chartjs;

import com.bellatia.chartjs.enums.ChartType;

/**
 * Pie chart - a circular chart divided into slices.
 * 
 * Uses CjChart with ChartType.PIE.
 */
public class CjPieChart extends CjChart {

    /**
     * Adds nothing beyond passing PIE as the chart type.
     */
    public CjPieChart() {
        super(ChartType.PIE);
    }
}
