package com.bellatia.chartjs;

import com.bellatia.chartjs.enums.ChartType;

import java.util.List;

/**
 * Scatter chart with x,y data points.
 *
 */
public class CjScatterChart extends CjChart
{
    /**
     * Creates a scatter chart with default configuration.
     */
    public CjScatterChart()
    {
        super(ChartType.SCATTER);
    }

    /**
     * Adds a scatter dataset with points.
     *
     * @param label the dataset label
     * @param points list of data points with x,y coordinates
     * @return this chart
     */
    public CjScatterChart addScatterData(String label, List<CjDataPoint> points)
    {
        // Each call adds a new dataset, even for an empty list. A null list throws before the
        // dataset is added.
        CjDataset dataset = new CjDataset(label);
        for (CjDataPoint point : points)
        {
            dataset.addData(point);
        }
        addDataset(dataset);
        return this;
    }
}
