/*
 * Lists axis scale types by their Chart.js strings; LOGARITHMIC, for example, is written as an
 * axis's "type" value.
 */
package com.bellatia.chartjs.enums;

public enum ScaleType {
    LINEAR("linear"),
    LOGARITHMIC("logarithmic"),
    CATEGORY("category"),
    TIME("time"),
    TIMESERIES("timeseries"),
    RADIAL_LINEAR("radialLinear");
    
    private final String value;
    
    private ScaleType(String value) {
        this.value = value;
    }
    
    public String getValue() {
        return value;
    }
}
