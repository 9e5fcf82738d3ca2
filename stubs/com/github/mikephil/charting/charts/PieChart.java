// Stand-in for MPAndroidChart: a pie chart view. It draws its data set's slices, the values on
// them, the hole and a legend, highlights a tapped slice and turns when dragged.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.ArrayList;
import java.util.List;

/**
 * This stub extends View, while MPAndroidChart's PieChart descends through PieRadarChartBase from
 * Chart, which is a ViewGroup.
 */
public class PieChart extends View {
    // Legend sizes in dp.
    private static final float LEGEND_TEXT_SIZE = 11f;
    private static final float LEGEND_FORM_SIZE = 8f;
    private static final float LEGEND_FORM_GAP = 4f;

    private final float density;
    private final int touchSlop;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    /**
     * The description is stored only and never drawn here, while MPAndroidChart draws its text in
     * a corner of the chart when it is enabled.
     */
    private final Description description = new Description();
    private final Legend legend = new Legend();

    /**
     * This field is named data here, while MPAndroidChart keeps chart data in mData on its Chart
     * base class, so reflection by this name works only with this stub.
     */
    private PieData data;
    private OnChartValueSelectedListener listener;
    private Highlight highlight;

    private boolean usePercentValues = false;
    // Extra space around the chart, in dp.
    private float offsetLeft, offsetTop, offsetRight, offsetBottom;
    // Stored only: a drag turns the chart but does not keep turning after release.
    private float dragDecelerationFrictionCoef = 0.9f;
    private boolean drawHole = true;
    private int holeColor = Color.WHITE;
    private int transparentCircleColor = Color.WHITE;
    private int transparentCircleAlpha = 100;
    // Both radii in percent of the pie radius.
    private float holeRadius = 50f;
    private float transparentCircleRadius = 55f;
    // Stored only: no center text is ever set.
    private boolean drawCenterText = true;
    // Degrees clockwise from 3 o'clock where the first slice starts.
    private float rotationAngle = 270f;
    private boolean rotationEnabled = true;
    private boolean highlightPerTapEnabled = true;
    private boolean drawEntryLabels = true;
    // In dp.
    private float entryLabelTextSize = 13f;
    // Share of each slice's angle that is drawn; animateY runs it from 0 to 1.
    private float phaseY = 1f;

    // Geometry of the last draw, read by the touch handling.
    private float centerX, centerY, radius;
    private float[] sliceStart = new float[0];
    private float[] sliceSweep = new float[0];

    private float downX, downY, lastAngle;
    private boolean moved;

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setUsePercentValues(boolean enabled) {
        usePercentValues = enabled;
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setExtraOffsets(float left, float top, float right, float bottom) {
        offsetLeft = left;
        offsetTop = top;
        offsetRight = right;
        offsetBottom = bottom;
    }

    public void setDragDecelerationFrictionCoef(float coef) {
        dragDecelerationFrictionCoef = coef;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
    }

    public void setHoleColor(int color) {
        holeColor = color;
    }

    public void setTransparentCircleColor(int color) {
        transparentCircleColor = color;
    }

    public void setTransparentCircleAlpha(int alpha) {
        transparentCircleAlpha = alpha;
    }

    public void setHoleRadius(float percent) {
        holeRadius = percent;
    }

    public void setTransparentCircleRadius(float percent) {
        transparentCircleRadius = percent;
    }

    public void setDrawCenterText(boolean enabled) {
        drawCenterText = enabled;
    }

    public void setRotationAngle(float angle) {
        // The angle is kept as given until a drag normalizes it; MPAndroidChart normalizes it into
        // 0 to 360 when it is set.
        rotationAngle = angle;
    }

    public void setRotationEnabled(boolean enabled) {
        rotationEnabled = enabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        highlightPerTapEnabled = enabled;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener l) {
        listener = l;
    }

    public void setDrawEntryLabels(boolean enabled) {
        drawEntryLabels = enabled;
    }

    public void setEntryLabelTextSize(float size) {
        entryLabelTextSize = size;
    }

    // Grows every slice from nothing to its full angle.
    public void animateY(int durationMillis, Easing.EasingFunction easing) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.setInterpolator(easing);
        animator.addUpdateListener(a -> {
            phaseY = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    public void setData(PieData data) {
        this.data = data;
        highlight = null;
        invalidate();
    }

    // null or an empty array clears the highlight.
    public void highlightValues(Highlight[] highlights) {
        // Only the first highlight is kept here; MPAndroidChart highlights every one in the array.
        highlight = highlights == null || highlights.length == 0 ? null : highlights[0];
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null) {
            return;
        }
        PieDataSet set = data.getDataSet();
        List<PieEntry> entries = set.getEntries();

        float left = getPaddingLeft() + dp(offsetLeft);
        float top = getPaddingTop() + dp(offsetTop);
        float right = getWidth() - getPaddingRight() - dp(offsetRight);
        float bottom = getHeight() - getPaddingBottom() - dp(offsetBottom);
        float legendTop = drawLegend(canvas, set, left, right, bottom);
        if (!legend.isDrawInsideEnabled()) {
            bottom = legendTop;
        }

        // Room is kept for a highlighted slice to move outwards.
        float shift = highlightPerTapEnabled ? dp(set.getSelectionShift()) : 0f;
        centerX = (left + right) / 2f;
        centerY = (top + bottom) / 2f;
        radius = Math.min(right - left, bottom - top) / 2f - shift;
        if (radius <= 0) {
            return;
        }

        float total = 0f;
        int visible = 0;
        for (PieEntry e : entries) {
            if (e.getValue() > 0) {
                total += e.getValue();
                visible++;
            }
        }

        // Slices: each value's share of 360 degrees, less the gap between slices.
        int n = entries.size();
        sliceStart = new float[n];
        sliceSweep = new float[n];
        float gap = visible > 1 ? (float) Math.toDegrees(dp(set.getSliceSpace()) / radius) : 0f;
        float angle = rotationAngle;
        paint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < n; i++) {
            float value = entries.get(i).getValue();
            float sweep = value > 0 ? value / total * 360f * phaseY : 0f;
            sliceStart[i] = angle;
            sliceSweep[i] = sweep;
            if (sweep > gap) {
                float r = isHighlighted(i) ? radius + shift : radius;
                oval.set(centerX - r, centerY - r, centerX + r, centerY + r);
                paint.setColor(set.getColor(i));
                canvas.drawArc(oval, angle + gap / 2f, sweep - gap, true, paint);
            }
            angle += sweep;
        }

        // Translucent ring, then the hole over the middle.
        float innerRadius = 0f;
        if (drawHole) {
            if (transparentCircleRadius > holeRadius) {
                paint.setColor(transparentCircleColor);
                paint.setAlpha(transparentCircleAlpha);
                canvas.drawCircle(centerX, centerY, radius * transparentCircleRadius / 100f, paint);
            }
            paint.setColor(holeColor);
            canvas.drawCircle(centerX, centerY, radius * holeRadius / 100f, paint);
            innerRadius = radius * Math.max(holeRadius, transparentCircleRadius) / 100f;
        }

        // Values, with the entry label under each when enabled, in the middle of each slice.
        float textRadius = drawHole ? (innerRadius + radius) / 2f : radius * 0.65f;
        paint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < n; i++) {
            if (sliceSweep[i] <= 0) {
                continue;
            }
            PieEntry e = entries.get(i);
            double mid = Math.toRadians(sliceStart[i] + sliceSweep[i] / 2f);
            float r = textRadius + (isHighlighted(i) ? shift : 0f);
            float x = centerX + r * (float) Math.cos(mid);
            float y = centerY + r * (float) Math.sin(mid);
            float value = usePercentValues ? e.getValue() / total * 100f : e.getValue();
            String text = data.getValueFormatter().getFormattedValue(value);
            paint.setColor(data.getValueTextColor());
            paint.setTextSize(dp(data.getValueTextSize()));
            Paint.FontMetrics fm = paint.getFontMetrics();
            if (drawEntryLabels && e.getLabel() != null) {
                canvas.drawText(text, x, y - fm.descent, paint);
                paint.setColor(Color.WHITE);
                paint.setTextSize(dp(entryLabelTextSize));
                canvas.drawText(e.getLabel(), x, y - paint.getFontMetrics().ascent, paint);
            } else {
                canvas.drawText(text, x, y - (fm.ascent + fm.descent) / 2f, paint);
            }
        }
    }

    // Draws one colour square and label per entry in rows at the bottom, right-aligned, and
    // returns the top of the legend.
    private float drawLegend(Canvas canvas, PieDataSet set, float left, float right, float bottom) {
        List<PieEntry> entries = set.getEntries();
        paint.setTextSize(dp(LEGEND_TEXT_SIZE));
        paint.setTextAlign(Paint.Align.LEFT);
        Paint.FontMetrics fm = paint.getFontMetrics();
        float form = dp(LEGEND_FORM_SIZE);
        float formGap = dp(LEGEND_FORM_GAP);
        float xSpace = dp(legend.getXEntrySpace());
        float ySpace = dp(legend.getYEntrySpace());
        float rowHeight = Math.max(form, fm.descent - fm.ascent);

        // A new row starts when the next entry would not fit the width.
        List<List<Integer>> rows = new ArrayList<>();
        List<Float> widths = new ArrayList<>();
        List<Integer> row = new ArrayList<>();
        float rowWidth = 0f;
        for (int i = 0; i < entries.size(); i++) {
            String label = entries.get(i).getLabel();
            if (label == null) {
                continue;
            }
            float w = form + formGap + paint.measureText(label);
            if (!row.isEmpty() && rowWidth + xSpace + w > right - left) {
                rows.add(row);
                widths.add(rowWidth);
                row = new ArrayList<>();
                rowWidth = 0f;
            }
            rowWidth += row.isEmpty() ? w : xSpace + w;
            row.add(i);
        }
        if (row.isEmpty()) {
            return bottom;
        }
        rows.add(row);
        widths.add(rowWidth);

        float legendTop = bottom - dp(legend.getYOffset())
                - rows.size() * rowHeight - (rows.size() - 1) * ySpace;
        float y = legendTop;
        for (int r = 0; r < rows.size(); r++) {
            // Legend rows are right-aligned here, while MPAndroidChart's legend starts at the left
            // by default.
            float x = right - widths.get(r);
            for (int i : rows.get(r)) {
                String label = entries.get(i).getLabel();
                paint.setColor(set.getColor(i));
                float formTop = y + (rowHeight - form) / 2f;
                canvas.drawRect(x, formTop, x + form, formTop + form, paint);
                x += form + formGap;
                paint.setColor(Color.BLACK);
                canvas.drawText(label, x, y + rowHeight / 2f - (fm.ascent + fm.descent) / 2f, paint);
                x += paint.measureText(label) + xSpace;
            }
            y += rowHeight + ySpace;
        }
        return legendTop;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (data == null) {
            return super.onTouchEvent(event);
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = x;
                downY = y;
                moved = false;
                lastAngle = angleAt(x, y);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (Math.hypot(x - downX, y - downY) > touchSlop) {
                    moved = true;
                }
                // The chart turns by the angle the finger moved around the center.
                if (moved && rotationEnabled) {
                    float a = angleAt(x, y);
                    rotationAngle = ((rotationAngle + a - lastAngle) % 360f + 360f) % 360f;
                    lastAngle = a;
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!moved) {
                    performClick();
                    if (highlightPerTapEnabled) {
                        selectAt(x, y);
                    }
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    // Highlights the tapped slice. A tap outside the slices, in the hole or on the slice already
    // highlighted clears the highlight.
    private void selectAt(float x, float y) {
        int index = -1;
        float distance = (float) Math.hypot(x - centerX, y - centerY);
        float inner = drawHole ? radius * holeRadius / 100f : 0f;
        if (distance <= radius && distance >= inner) {
            float angle = angleAt(x, y);
            for (int i = 0; i < sliceSweep.length; i++) {
                float offset = ((angle - sliceStart[i]) % 360f + 360f) % 360f;
                if (sliceSweep[i] > 0 && offset < sliceSweep[i]) {
                    index = i;
                    break;
                }
            }
        }
        if (index < 0 || isHighlighted(index)) {
            highlight = null;
            invalidate();
            if (listener != null) {
                listener.onNothingSelected();
            }
        } else {
            highlight = new Highlight(index);
            invalidate();
            if (listener != null) {
                listener.onValueSelected(data.getDataSet().getEntries().get(index), highlight);
            }
        }
    }

    private boolean isHighlighted(int index) {
        return highlight != null && (int) highlight.getX() == index;
    }

    // Degrees clockwise from 3 o'clock, as the canvas measures arcs.
    private float angleAt(float x, float y) {
        return (float) Math.toDegrees(Math.atan2(y - centerY, x - centerX));
    }

    private float dp(float value) {
        return value * density;
    }
}
