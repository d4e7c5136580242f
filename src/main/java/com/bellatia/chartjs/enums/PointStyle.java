/*
 * Pairs each point style with the string getValue returns; several values are camel-cased.
 */
package com.bellatia.chartjs.enums;

public enum PointStyle {
    CIRCLE("circle"),
    CROSS("cross"),
    CROSSROT("crossRot"),
    DASH("dash"),
    LINE("line"),
    RECT("rect"),
    RECTROUNDED("rectRounded"),
    RECTROT("rectRot"),
    STAR("star"),
    TRIANGLE("triangle"), 
    /**
     * Returns the text "false", not a boolean value.
     */
    FALSE("false");
    
    private final String value;
    
    private PointStyle(String value) {
		this.value = value;
	}
    
    public String getValue() {
       return value;       
    }
}
