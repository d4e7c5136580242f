/*
 * Names the axis a chart indexes its labels along; Y makes bars horizontal.
 */
package com.bellatia.chartjs.enums;

public enum IndexAxis {
    X("x"),
    Y("y");
    
    private final String value;
    
    private IndexAxis(String value) {
        this.value = value;
    }
    
    public String getValue() {
        return value;
    }
}
