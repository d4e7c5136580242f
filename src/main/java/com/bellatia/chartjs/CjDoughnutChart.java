package com.bellatia.chartjs;

import com.bellatia.chartjs.enums.ChartType;

/**
 * Doughnut chart - a pie chart with a hole in the center.
 * 
 * Uses CjChart with ChartType.DOUGHNUT.
 */
public class CjDoughnutChart extends CjChart {

    /**
     * Adds nothing beyond passing DOUGHNUT as the chart type.
     */
    public CjDoughnutChart() {
        super(ChartType.DOUGHNUT);
    }
}
