// Stand-in for MPAndroidChart: ready-made colours.
package com.github.mikephil.charting.utils;

public class ColorTemplate {

    // Five pastel colours: green, yellow, orange, blue, pink.
    public static final int[] VORDIPLOM_COLORS = {
            0xFFC2F59C, 0xFFFFF59C, 0xFFFFD29C, 0xFF9CE6FF, 0xFFFF9CAE
    };
}
