package com.bellatia.chartjs;

import com.bellatia.chartjs.enums.ChartType;
import com.bellatia.chartjs.enums.IndexAxis;

public class CjBarChart extends CjChart {

    public CjBarChart() {
        super(ChartType.BAR);
    }

    /**
     * Convenience method for horizontal bar charts
     */
    public CjBarChart setHorizontal(boolean horizontal) {
        // Horizontal bars use indexAxis Y, with categories on the y axis. Passing false sets X
        // explicitly rather than clearing the option.
        if (horizontal) {
            this.setIndexAxis(IndexAxis.Y);
        } else {
            this.setIndexAxis(IndexAxis.X);
        }
        return this; // Return CjBarChart for method chaining
    }

}
