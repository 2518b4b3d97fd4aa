/*
 * Initialises ViewDataBinding with the root and field count and nothing more; the edit text it
 * receives is kept in no field.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

public abstract class EditTextBaseBinding extends ViewDataBinding {

	public EditTextBaseBinding(Object dataBindingComponent, View root, int localFieldCount,
			AppCompatEditText input) {
		super(dataBindingComponent, root, localFieldCount);
	}

	//end
}
