/*
 * Binds the date filter layout: a static table assigns each child id an array slot, and the public
 * constructor has mapBindings fill a nine-slot array from the root. The private constructor casts
 * the slots into FrameTextsBinding and the root layout field. With no variables to bind,
 * invalidateAll marks the binding dirty and requests a rebind, while executeBindings only clears
 * the flag, so hasPendingBindings is true just between the two.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.solvoto.free_retrieve_prod_0000.R;

public class DateFilterBinding extends FrameTextsBinding {

	/**
	 * Slot 0 is left for the root layout, which no id here claims; the ids take slots 1 to 8.
	 */
	public static final SparseIntArray viewIndexes = new SparseIntArray();

	public long mDirtyFlags = -1L;

	public final LinearLayout rootLayout;

	static {
		viewIndexes.put(R.id.header_layout, 1);
		// This id comes from the app's R class too, and must match the id used
		// in the layout for the lookup to find the view.
		viewIndexes.put(com.solvoto.free_retrieve_prod_0000.R.id.title, 2);
		viewIndexes.put(R.id.close_layout, 3);
		viewIndexes.put(R.id.date_filter_today, 4);
		viewIndexes.put(R.id.date_filter_last_week, 5);
		viewIndexes.put(R.id.date_filter_last_month, 6);
		viewIndexes.put(R.id.date_filter_last_ninety_days, 7);
		viewIndexes.put(R.id.date_filter_custom_range, 8);
	}

	public DateFilterBinding(DataBindingComponent dataBindingComponent, View root) {
		this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 9, null, viewIndexes));
	}

	private DateFilterBinding(DataBindingComponent dataBindingComponent, View root, Object[] views) {
		// The superclass takes the slots in its own order: the close layout (3), then the
		// custom-range, last-month, ninety-day, last-week and today texts (8, 6, 7, 5, 4), then
		// the header (1) and title (2).
		super(dataBindingComponent, root, 0,
				((FrameLayout) views[3]),
				((TextView) views[8]),
				((TextView) views[6]),
				((TextView) views[7]),
				((TextView) views[5]),
				((TextView) views[4]),
				((RelativeLayout) views[1]),
				((TextView) views[2]));

		rootLayout = (((LinearLayout) views[0]));
		rootLayout.setTag(null);

		// Lets code holding only the root view look this binding up through the dataBinding tag.
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			mDirtyFlags = 1;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;

		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public void executeBindings() {
		synchronized(this) {
			mDirtyFlags = 0;
		}
	}

	//end
}
