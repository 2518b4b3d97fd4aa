/*
 * Abstract base binding that holds a layout's MPAndroidChart BarChart as a final field, assigned
 * once by the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ChartBinding extends ViewDataBinding {
    public final com.github.mikephil.charting.charts.BarChart chart;
    public ChartBinding(Object _bindingComponent, View _root, int _localFieldCount, com.github.mikephil.charting.charts.BarChart chart) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chart = chart;
    }

}
