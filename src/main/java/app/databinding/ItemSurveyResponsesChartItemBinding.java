/*
 * Binds a LinearLayout that holds one BarChart, located by id, and pushes no bound values into it.
 * The constructor maps the views into two slots, passes the chart to the parent binding, keeps the
 * root in root, registers this binding on the view and calls invalidateAll(). Invalidation sets
 * bit 0x1 and requests a rebind; the rebind only zeroes dirtyFlags, so this binding never fills
 * the chart itself.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.BarChart;
import com.solvoto.free_retrieve_prod_0000.R;

import androidx.databinding.DataBindingComponent;

@SuppressWarnings("all")
public class ItemSurveyResponsesChartItemBinding extends ChartBinding {

    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.chart, 1);
    }

    @NonNull
    public final LinearLayout root;
    /**
     * Every bit is set until the constructor's invalidateAll() call replaces the value with 0x1.
     */
    public long dirtyFlags = -1;

    public ItemSurveyResponsesChartItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, viewIdMap));
    }

    private ItemSurveyResponsesChartItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 1 is the chart from viewIdMap and slot 0 is the root; casting the wrong slot would
        // throw ClassCastException when the binding is built.
        super(bindingComponent, view, 0, (BarChart) bindings[1]);
        root = (LinearLayout) bindings[0];
        root.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
