/*
 * Chart component whose constructor fixes the chart type to bubble.
 */
package com.bellatia.chartjs;

import com.bellatia.chartjs.enums.ChartType;

public class CjBubbleChart extends CjChart {
    public CjBubbleChart() {
        super(ChartType.BUBBLE);
    }
}
