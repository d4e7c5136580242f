package com.bellatia.chartjs;

import com.bellatia.chartjs.enums.ChartType;

/**
 * Line chart for visualizing data as connected points.
 * 
 * Uses CjChart with ChartType.LINE.
 */
public class CjLineChart extends CjChart {

    /**
     * Adds nothing beyond passing LINE as the chart type.
     */
    public CjLineChart() {
        super(ChartType.LINE);
    }
}
