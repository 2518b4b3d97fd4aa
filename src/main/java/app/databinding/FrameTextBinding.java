/*
 * Keeps a frame layout and a title view as final fields after initialising ViewDataBinding with
 * the root; the icon image it also receives is not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FrameTextBinding extends ViewDataBinding {

	public final FrameLayout frameLayout;

	public final TextView titleView;

	public FrameTextBinding(Object dataBindingComponent, View root, int localFieldCount,
			ImageView iconImage,
			FrameLayout frameLayout,
			TextView titleView) {
		super(dataBindingComponent, root, localFieldCount);
		this.frameLayout = frameLayout;
		this.titleView = titleView;
	}

	//end
}
