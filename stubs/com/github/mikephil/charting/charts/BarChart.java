// Replacement for MPAndroidChart (com.github.mikephil.charting), which is not served here: only
// the members the app calls, enough to draw a simple bar chart on a Canvas.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

/**
 * Draws the bars of its BarData: one slot per x value, bar heights scaled between the left axis
 * minimum and the largest value, left axis labels, an x axis line and a legend.
 */
public class BarChart extends View {

    private BarData mData;
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    /**
     * The right axis is kept only for its settings and is never drawn in this stub, while
     * MPAndroidChart draws it by default.
     */
    private final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private final Legend mLegend = new Legend();
    private final Description mDescription = new Description();

    private boolean mTouchEnabled = true;
    /**
     * This flag and the scale, pinch and double-tap flags below are stored but never read in this
     * stub, whereas in MPAndroidChart they turn dragging and zooming on or off.
     */
    private boolean mDragEnabled = true;
    private boolean mScaleXEnabled = true;
    private boolean mScaleYEnabled = true;
    private boolean mPinchZoom = false;
    private boolean mDoubleTapToZoom = true;
    private boolean mDrawGridBackground = false;
    private boolean mFitBars = false;

    private final Paint mBarPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BarChart(Context context) {
        super(context);
        init();
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        mLinePaint.setColor(Color.GRAY);
        mLinePaint.setStrokeWidth(dp(1));
        mBarPaint.setStyle(Paint.Style.FILL);
    }

    public void setData(BarData data) {
        mData = data;
        invalidate();
    }

    public BarData getData() {
        return mData;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public Description getDescription() {
        return mDescription;
    }

    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
        mScaleYEnabled = enabled;
    }

    public void setScaleXEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
    }

    public void setScaleYEnabled(boolean enabled) {
        mScaleYEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        mPinchZoom = enabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        mDoubleTapToZoom = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    /** Leaves half a slot on both sides, so the outer bars are not cut. */
    public void setFitBars(boolean enabled) {
        mFitBars = enabled;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The chart does no dragging or zooming itself; a disabled chart leaves touches to others.
        return mTouchEnabled && super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float pad = dp(8);
        RectF content = new RectF(getPaddingLeft() + pad, getPaddingTop() + pad,
                getWidth() - getPaddingRight() - pad, getHeight() - getPaddingBottom() - pad);
        if (mData == null || mData.getDataSetCount() == 0) {
            applyText(mDescription);
            canvas.drawText("No chart data available.", content.left, content.centerY(), mTextPaint);
            return;
        }

        float yMin = mAxisLeft.isAxisMinCustom() ? mAxisLeft.mAxisMinimum : mData.getYMin();
        float yMax = Math.max(mData.getYMax(), yMin);
        if (yMax - yMin <= 0f) {
            yMax = yMin + 1f;
        }

        // Room for the legend below, the x labels and the left axis labels.
        if (mLegend.isEnabled()) {
            applyText(mLegend);
            content.bottom -= mTextPaint.getTextSize() * 1.8f;
        }
        if (mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled()) {
            applyText(mXAxis);
            content.bottom -= mTextPaint.getTextSize() * 1.5f;
        }
        // Exactly this many evenly spaced labels are drawn in this stub, whatever the force flag
        // and granularity say, whereas MPAndroidChart picks rounded steps unless labels are
        // forced.
        int labelCount = mAxisLeft.getLabelCount();
        if (mAxisLeft.isEnabled() && mAxisLeft.isDrawLabelsEnabled()) {
            applyText(mAxisLeft);
            float widest = 0f;
            for (int i = 0; i < labelCount; i++) {
                String label = mAxisLeft.getValueFormatter().getFormattedValue(yMin + (yMax - yMin) * i / (labelCount - 1));
                widest = Math.max(widest, mTextPaint.measureText(label));
            }
            content.left += widest + dp(6);
        }
        if (content.width() <= 0 || content.height() <= 0) {
            return;
        }

        if (mDrawGridBackground) {
            mBarPaint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(content, mBarPaint);
        }

        // Left axis labels and grid lines, evenly spaced from the minimum to the maximum.
        if (mAxisLeft.isEnabled()) {
            applyText(mAxisLeft);
            for (int i = 0; i < labelCount; i++) {
                float value = yMin + (yMax - yMin) * i / (labelCount - 1);
                float y = valueToPixel(value, yMin, yMax, content);
                if (mAxisLeft.isDrawLabelsEnabled()) {
                    String label = mAxisLeft.getValueFormatter().getFormattedValue(value);
                    canvas.drawText(label, content.left - dp(4) - mTextPaint.measureText(label),
                            y + mTextPaint.getTextSize() / 3f, mTextPaint);
                }
                if (mAxisLeft.isDrawGridLinesEnabled()) {
                    canvas.drawLine(content.left, y, content.right, y, mLinePaint);
                }
            }
            if (mAxisLeft.isDrawAxisLineEnabled()) {
                canvas.drawLine(content.left, content.top, content.left, content.bottom, mLinePaint);
            }
        }

        // One slot per x value; the sets share the bar width within a slot.
        float xMax = 0f;
        for (IBarDataSet set : mData.getDataSets()) {
            for (BarEntry entry : set.getEntries()) {
                xMax = Math.max(xMax, entry.getX());
            }
        }
        float slots = mFitBars ? xMax + 1f : xMax + 2f;
        float slotWidth = content.width() / slots;
        float offset = mFitBars ? 0.5f : 1f;
        int setCount = mData.getDataSetCount();
        float barWidth = slotWidth * mData.getBarWidth() / setCount;
        float zeroY = valueToPixel(Math.max(yMin, Math.min(0f, yMax)), yMin, yMax, content);
        for (int s = 0; s < setCount; s++) {
            IBarDataSet set = mData.getDataSets().get(s);
            for (int i = 0; i < set.getEntries().size(); i++) {
                BarEntry entry = set.getEntries().get(i);
                float center = content.left + (entry.getX() + offset) * slotWidth;
                float left = center - barWidth * setCount / 2f + barWidth * s;
                float top = valueToPixel(entry.getY(), yMin, yMax, content);
                mBarPaint.setColor(set.getColor(i));
                canvas.drawRect(left, Math.min(top, zeroY), left + barWidth, Math.max(top, zeroY), mBarPaint);
                if (set.isDrawValuesEnabled() && set.getValueTextSize() > 0f) {
                    // The set's size is used here as pixels and no value formatter applies,
                    // whereas MPAndroidChart converts that size from dp when it is set.
                    mTextPaint.setTextSize(set.getValueTextSize());
                    mTextPaint.setColor(Color.DKGRAY);
                    String value = String.valueOf(entry.getY());
                    canvas.drawText(value, left + (barWidth - mTextPaint.measureText(value)) / 2f, top - dp(2), mTextPaint);
                }
            }
        }

        if (mXAxis.isEnabled()) {
            if (mXAxis.isDrawAxisLineEnabled()) {
                canvas.drawLine(content.left, content.bottom, content.right, content.bottom, mLinePaint);
            }
            // Labels always go below the bars here, whatever the axis position, whereas
            // MPAndroidChart places them by position, which defaults to the top.
            if (mXAxis.isDrawLabelsEnabled()) {
                applyText(mXAxis);
                for (int x = 0; x <= (int) xMax; x++) {
                    String label = mXAxis.getValueFormatter().getFormattedValue(x);
                    float center = content.left + (x + offset) * slotWidth;
                    canvas.drawText(label, center - mTextPaint.measureText(label) / 2f,
                            content.bottom + mTextPaint.getTextSize() * 1.2f, mTextPaint);
                }
            }
        }

        // In this stub the legend is always one row at the bottom left, and its alignments and
        // orientation are ignored, unlike in MPAndroidChart.
        if (mLegend.isEnabled() && mLegend.getForm() != Legend.LegendForm.NONE) {
            applyText(mLegend);
            float formSize = mTextPaint.getTextSize();
            float x = content.left;
            float y = getHeight() - getPaddingBottom() - pad;
            for (IBarDataSet set : mData.getDataSets()) {
                mBarPaint.setColor(set.getColor());
                if (mLegend.getForm() == Legend.LegendForm.CIRCLE) {
                    canvas.drawCircle(x + formSize / 2f, y - formSize / 2f, formSize / 2f, mBarPaint);
                } else {
                    canvas.drawRect(x, y - formSize, x + formSize, y, mBarPaint);
                }
                x += formSize + dp(4);
                String label = set.getLabel() == null ? "" : set.getLabel();
                canvas.drawText(label, x, y - formSize * 0.15f, mTextPaint);
                x += mTextPaint.measureText(label) + dp(12);
            }
        }

        if (mDescription.isEnabled() && !TextUtils.isEmpty(mDescription.getText())) {
            applyText(mDescription);
            canvas.drawText(mDescription.getText(), content.right - mTextPaint.measureText(mDescription.getText()),
                    content.bottom - dp(4), mTextPaint);
        }
    }

    private float valueToPixel(float value, float yMin, float yMax, RectF content) {
        float share = (value - yMin) / (yMax - yMin);
        return content.bottom - share * content.height();
    }

    private void applyText(com.github.mikephil.charting.components.ComponentBase component) {
        mTextPaint.setTypeface(component.getTypeface());
        mTextPaint.setTextSize(dp(component.getTextSize()));
        mTextPaint.setColor(component.getTextColor());
    }

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }
}
