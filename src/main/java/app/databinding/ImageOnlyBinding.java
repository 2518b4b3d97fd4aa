/*
 * Only initialises ViewDataBinding with the root and field count; the icon image passed in is kept
 * in no field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageOnlyBinding extends ViewDataBinding {

	public ImageOnlyBinding(Object dataBindingComponent, View root, int localFieldCount, ImageView iconImage) {
		super(dataBindingComponent, root, localFieldCount);
	}

	//end
}
