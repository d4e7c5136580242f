/*
 * Lists interaction modes by the string written under options.interaction.mode, so INDEX gives
 * "index".
 */
package com.bellatia.chartjs.enums;

public enum InteractionMode {
    POINT("point"),
    NEAREST("nearest"),
    INDEX("index"),
    DATASET("dataset"),
    X("x"),
    Y("y");
    
    private final String value;
    
    private InteractionMode(String value) {
        this.value = value;
    }
    
    public String getValue() {
        return value;
    }
}
