/*
 * Pairs each fill mode with a string from getValue; FALSE yields the text "false".
 */
package com.bellatia.chartjs.enums;

public enum FillMode {
	FALSE("false"),
    ORIGIN("origin"),
    START("start"),
    END("end");
    
    private final String value;
    
    private FillMode(String value) {
		this.value = value;
	}
    
    public String getValue() {
       return value;       
    }
}
