/*
 * Binds a layout that is a single edit text: with no id table, mapBindings returns a one-slot
 * array holding the root, which is passed to TextInputItemBinding as its input. It keeps the same
 * dirty-flag cycle as the other bindings, set to 1 by invalidateAll and cleared by
 * executeBindings.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;

import com.solvoto.free_retrieve_prod_0000.R;

public class SingleFieldBinding extends TextInputItemBinding {

	public long mDirtyFlags = -1L;

	public SingleFieldBinding(DataBindingComponent dataBindingComponent, View root) {
		super(dataBindingComponent, root, 0,
				((AppCompatEditText) mapBindings(dataBindingComponent, root, 1, null, null)[0]));

		// Here input is the root itself, so this clears the root's plain tag before the binding is
		// stored under the dataBinding key below.
		input.setTag(null);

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
