/*
 * Pairs each legend position with the string getValue returns.
 */
package com.bellatia.chartjs.enums;

public enum LegendPosition {
    TOP("top"),
    LEFT("left"),
    BOTTOM("bottom"),
    RIGHT("right"),
    /**
     * Camel-cased, so unlike the lowercased constant name.
     */
    CHARTAREA("chartArea");
    
    private final String value;
    
    private LegendPosition(String value) {
		this.value = value;
	}
    
    public String getValue() {
       return value;       
    }
}
