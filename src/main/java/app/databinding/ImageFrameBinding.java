/*
 * Only initialises ViewDataBinding with the root and field count; the cancel button, image frame,
 * image view and text view passed in are kept in no field.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageFrameBinding extends ViewDataBinding {

	public ImageFrameBinding(Object dataBindingComponent, View root, int localFieldCount,
			ImageView cancelButton,
			FrameLayout imageFrame,
			ImageView imageView,
			TextView textView) {
		super(dataBindingComponent, root, localFieldCount);
	}

	//end
}
