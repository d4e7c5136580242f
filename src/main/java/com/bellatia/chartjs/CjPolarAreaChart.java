package com.bellatia.chartjs;

import com.bellatia.chartjs.enums.ChartType;

/**
 * Polar Area chart - similar to pie but with varying radius.
 * 
 * Uses CjChart with ChartType.POLAR_AREA.
 */
public class CjPolarAreaChart extends CjChart {

    /**
     * Adds nothing beyond passing POLAR_AREA as the chart type.
     */
    public CjPolarAreaChart() {
        super(ChartType.POLAR_AREA);
    }
}
