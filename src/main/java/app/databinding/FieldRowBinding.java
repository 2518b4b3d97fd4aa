/*
 * Binds a name-value row: mapBindings fills a three-slot array, slots 1 and 2 (field name and
 * value) go to TwoTextBinding in that order, and slot 0 becomes the root layout. Construction tags
 * the root with this binding and calls invalidateAll, which sets the dirty flag and requests a
 * rebind. The row has no variables or observed fields, so executeBindings then just clears the
 * flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.solvoto.free_retrieve_prod_0000.R;

public class FieldRowBinding extends TwoTextBinding {

	public static final SparseIntArray viewIndexes = new SparseIntArray();

	public long mDirtyFlags = -1L;

	public final LinearLayout rootLayout;

	static {
		viewIndexes.put(R.id.field_name, 1);
		viewIndexes.put(R.id.field_value, 2);
	}

	public FieldRowBinding(DataBindingComponent dataBindingComponent, View root) {
		this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 3, null, viewIndexes));
	}

	private FieldRowBinding(DataBindingComponent dataBindingComponent, View root, Object[] views) {
		super(dataBindingComponent, root, 0,
				((TextView) views[1]),
				((TextView) views[2]));

		rootLayout = (((LinearLayout) views[0]));
		// Clears the plain tag on the root layout once mapBindings has found it.
		rootLayout.setTag(null);

		// Stores this binding on the root under the dataBinding key so it can be retrieved from
		// the view later.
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
