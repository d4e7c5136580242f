package com.bellatia.chartjs;

/**
 * Version and release information for Bellatia ChartJsLib.
 *
 */
public class Version
{
    public static final String release = "1.0.2";
    /**
     * print() labels this as the supported product version. It is kept separate from the release
     * number above.
     */
    public static final String product = "4.4";

    /**
     * Prints the version information to System.out.
     */
    public static void print()
    {
        System.out.println(String.format("Bellatia ChartJsLib Version %s", release));
        System.out.println(String.format("Supported Product Version %s", product));
    }
}
