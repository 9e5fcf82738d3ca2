// Stand-in for MPAndroidChart: the chart's description. No text is ever set, so nothing is drawn.
package com.github.mikephil.charting.components;

public class Description {
    private boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
