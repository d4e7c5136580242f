/*
 * Collects the optional x, y and r axis configurations of a chart and turns them into a JSON
 * object keyed "x", "y" and "r". Each axis can be supplied whole through setXAxis, setYAxis or
 * setRAxis, or built up step by step through the per-axis convenience setters. Those setters
 * create the axis on first use and then keep changing that same instance. Every setter returns
 * this, so calls can be chained. Order matters: a whole-axis setter replaces anything the
 * convenience setters built before it.
 */
package com.bellatia.chartjs;

import com.bellatia.chartjs.enums.ScaleType;
import com.bellatia.json.JsonObject;
import com.bellatia.json.JsonValue;
import com.bellatia.json.Jsonable;

/**
 * Scales configuration for Chart.js charts.
 *
 */
public class CjScales implements Jsonable
{
    /**
     * Stays null until setXAxis or an X convenience setter runs; toJsonValue leaves out "x" while
     * it is null or has no values.
     */
    private CjAxisConfig xAxis;
    private CjAxisConfig yAxis;
    /**
     * Only min, max and beginAtZero have R convenience setters; any other radial option needs a
     * full config passed to setRAxis.
     */
    private CjAxisConfig rAxis;  // For radar/polarArea

    /**
     * Creates a scales configuration.
     */
    public CjScales()
    {
    }

    /**
     * Sets the X-axis configuration.
     *
     * @param config the axis configuration
     * @return this scales configuration
     */
    public CjScales setXAxis(CjAxisConfig config)
    {
        // Replaces the current instance, so setXMin(0) followed by setXAxis(c) leaves only c.
        // Passing null removes the "x" entry from the output.
        xAxis = config;
        return this;
    }

    /**
     * Sets the Y-axis configuration.
     *
     * @param config the axis configuration
     * @return this scales configuration
     */
    public CjScales setYAxis(CjAxisConfig config)
    {
        yAxis = config;
        return this;
    }

    /**
     * Sets the R-axis configuration (for radar/polarArea).
     *
     * @param config the axis configuration
     * @return this scales configuration
     */
    public CjScales setRAxis(CjAxisConfig config)
    {
        rAxis = config;
        return this;
    }

    // Convenience methods for X axis

    private CjAxisConfig getOrCreateXAxis()
    {
        // Lazy creation means setXMin(0).setXMax(10) creates one config on the first call and adds
        // the max to it on the second, giving a single axis with both bounds.
        if (xAxis == null)
        {
            xAxis = new CjAxisConfig();
        }
        return xAxis;
    }

    public CjScales setXType(ScaleType type)
    {
        getOrCreateXAxis().setType(type);
        return this;
    }

    public CjScales setXMin(Number min)
    {
        getOrCreateXAxis().setMin(min);
        return this;
    }

    public CjScales setXMax(Number max)
    {
        getOrCreateXAxis().setMax(max);
        return this;
    }

    public CjScales setXTitle(String title)
    {
        getOrCreateXAxis().setTitle(title);
        return this;
    }

    public CjScales setXTitleDisplay(boolean display)
    {
        getOrCreateXAxis().setTitleDisplay(display);
        return this;
    }

    public CjScales setXGridDisplay(boolean display)
    {
        getOrCreateXAxis().setGridDisplay(display);
        return this;
    }

    public CjScales setXTicksDisplay(boolean display)
    {
        getOrCreateXAxis().setTicksDisplay(display);
        return this;
    }

    public CjScales setXStacked(boolean stacked)
    {
        getOrCreateXAxis().setStacked(stacked);
        return this;
    }

    public CjScales setXReverse(boolean reverse)
    {
        getOrCreateXAxis().setReverse(reverse);
        return this;
    }

    public CjScales setXBeginAtZero(boolean beginAtZero)
    {
        getOrCreateXAxis().setBeginAtZero(beginAtZero);
        return this;
    }

    // Convenience methods for Y axis

    private CjAxisConfig getOrCreateYAxis()
    {
        // Same lazy rule as the X axis: the first Y convenience call creates the config and later
        // calls update it.
        if (yAxis == null)
        {
            yAxis = new CjAxisConfig();
        }
        return yAxis;
    }

    public CjScales setYType(ScaleType type)
    {
        getOrCreateYAxis().setType(type);
        return this;
    }

    public CjScales setYMin(Number min)
    {
        getOrCreateYAxis().setMin(min);
        return this;
    }

    public CjScales setYMax(Number max)
    {
        getOrCreateYAxis().setMax(max);
        return this;
    }

    public CjScales setYTitle(String title)
    {
        getOrCreateYAxis().setTitle(title);
        return this;
    }

    public CjScales setYTitleDisplay(boolean display)
    {
        getOrCreateYAxis().setTitleDisplay(display);
        return this;
    }

    public CjScales setYGridDisplay(boolean display)
    {
        getOrCreateYAxis().setGridDisplay(display);
        return this;
    }

    public CjScales setYTicksDisplay(boolean display)
    {
        getOrCreateYAxis().setTicksDisplay(display);
        return this;
    }

    public CjScales setYStacked(boolean stacked)
    {
        getOrCreateYAxis().setStacked(stacked);
        return this;
    }

    public CjScales setYReverse(boolean reverse)
    {
        getOrCreateYAxis().setReverse(reverse);
        return this;
    }

    public CjScales setYBeginAtZero(boolean beginAtZero)
    {
        getOrCreateYAxis().setBeginAtZero(beginAtZero);
        return this;
    }

    // Convenience methods for R axis

    private CjAxisConfig getOrCreateRAxis()
    {
        // Same lazy rule as the other axes, for the radial axis.
        if (rAxis == null)
        {
            rAxis = new CjAxisConfig();
        }
        return rAxis;
    }

    public CjScales setRMin(Number min)
    {
        getOrCreateRAxis().setMin(min);
        return this;
    }

    public CjScales setRMax(Number max)
    {
        getOrCreateRAxis().setMax(max);
        return this;
    }

    public CjScales setRBeginAtZero(boolean beginAtZero)
    {
        getOrCreateRAxis().setBeginAtZero(beginAtZero);
        return this;
    }

    // Getters

    public CjAxisConfig getXAxis()
    {
        // Returns the live instance, or null if the axis was never touched. Changes made through
        // the returned object show up in later toJsonValue calls.
        return xAxis;
    }

    public CjAxisConfig getYAxis()
    {
        return yAxis;
    }

    public CjAxisConfig getRAxis()
    {
        return rAxis;
    }

    @Override
    public void initFromJson(JsonValue json)
    {
        // Not implemented
    }

    @Override
    public JsonValue toJsonValue()
    {
        JsonObject scales = new JsonObject();
        // The hasValues check means an axis that exists but has nothing set does not produce an
        // empty entry. If no axis qualifies, the result is an empty object.
        if (xAxis != null && xAxis.hasValues())
        {
            scales.put("x", xAxis);
        }
        if (yAxis != null && yAxis.hasValues())
        {
            scales.put("y", yAxis);
        }
        if (rAxis != null && rAxis.hasValues())
        {
            scales.put("r", rAxis);
        }
        return scales;
    }
}
