// Stand-in for MPAndroidChart: legend settings. PieChart draws the legend as horizontal rows
// below the pie, right-aligned, the only placement these enums offer.
package com.github.mikephil.charting.components;

public class Legend {

    /**
     * Only BOTTOM exists in this stub; the MPAndroidChart enum also has TOP and CENTER.
     */
    public enum LegendVerticalAlignment { BOTTOM }

    /**
     * Only RIGHT exists in this stub; MPAndroidChart also has LEFT and CENTER.
     */
    public enum LegendHorizontalAlignment { RIGHT }

    /**
     * MPAndroidChart's enum also has VERTICAL.
     */
    public enum LegendOrientation { HORIZONTAL }

    private LegendVerticalAlignment verticalAlignment = LegendVerticalAlignment.BOTTOM;
    private LegendHorizontalAlignment horizontalAlignment = LegendHorizontalAlignment.RIGHT;
    private LegendOrientation orientation = LegendOrientation.HORIZONTAL;
    private boolean drawInside = false;
    // Spacing and offset in dp.
    private float xEntrySpace = 6f;
    private float yEntrySpace = 0f;
    private float yOffset = 3f;

    public void setVerticalAlignment(LegendVerticalAlignment verticalAlignment) {
        this.verticalAlignment = verticalAlignment;
    }

    public void setHorizontalAlignment(LegendHorizontalAlignment horizontalAlignment) {
        this.horizontalAlignment = horizontalAlignment;
    }

    public void setOrientation(LegendOrientation orientation) {
        this.orientation = orientation;
    }

    public void setDrawInside(boolean drawInside) {
        this.drawInside = drawInside;
    }

    public boolean isDrawInsideEnabled() {
        return drawInside;
    }

    public void setXEntrySpace(float space) {
        this.xEntrySpace = space;
    }

    public float getXEntrySpace() {
        return xEntrySpace;
    }

    public void setYEntrySpace(float space) {
        this.yEntrySpace = space;
    }

    public float getYEntrySpace() {
        return yEntrySpace;
    }

    public void setYOffset(float yOffset) {
        this.yOffset = yOffset;
    }

    public float getYOffset() {
        return yOffset;
    }
}
