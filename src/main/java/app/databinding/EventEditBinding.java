/*
 * Binds a four-field event editor: mapBindings fills a five-slot array from the root using the
 * static id table. The private constructor passes slots 1 to 4 to FourInputBinding and keeps slot
 * 0 as the root layout, then tags the root with this binding and marks it dirty. There are no
 * variables, so setVariable reports success for any id and executeBindings only clears the dirty
 * flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;

import com.solvoto.free_retrieve_prod_0000.R;

public class EventEditBinding extends FourInputBinding {

	public static final SparseIntArray viewIndexes = new SparseIntArray();

	/**
	 * Holds -1 until the constructor's invalidateAll sets it to 1; executeBindings sets it to 0,
	 * and hasPendingBindings reads it under the same lock.
	 */
	public long mDirtyFlags = -1L;

	public final LinearLayout rootLayout;

	static {
		// title and time resolve through the app's R imported above; date and description
		// use the app's R.
		viewIndexes.put(R.id.title, 1);
		viewIndexes.put(com.solvoto.free_retrieve_prod_0000.R.id.date, 2);
		viewIndexes.put(R.id.time, 3);
		viewIndexes.put(com.solvoto.free_retrieve_prod_0000.R.id.description, 4);
	}

	public EventEditBinding(DataBindingComponent dataBindingComponent, View root) {
		this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 5, null, viewIndexes));
	}

	private EventEditBinding(DataBindingComponent dataBindingComponent, View root, Object[] views) {
		// FourInputBinding receives the inputs in the order date (2), description (4), time (3),
		// title (1).
		super(dataBindingComponent, root, 0,
				((AppCompatEditText) views[2]),
				((AppCompatEditText) views[4]),
				((AppCompatEditText) views[3]),
				((AppCompatEditText) views[1]));

		rootLayout = (((LinearLayout) views[0]));
		rootLayout.setTag(null);

		// Uses the app's dataBinding id by full name, although R in this file is the app's
		// R too.
		root.setTag(com.solvoto.free_retrieve_prod_0000.R.id.dataBinding, this);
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
