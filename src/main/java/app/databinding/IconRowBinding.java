/*
 * Holds an icon row's views. The constructor initialises ViewDataBinding with the root and field
 * count, then stores the title text, icon image, row layout and action layout unchanged in
 * same-named final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconRowBinding extends ViewDataBinding {

	public final RelativeLayout actionLayout;

	public final LinearLayout rowLayout;

	public final ImageView iconImage;

	public final TextView titleView;

	public IconRowBinding(Object dataBindingComponent, View root, int localFieldCount,
			TextView titleView,
			ImageView iconImage,
			LinearLayout rowLayout,
			RelativeLayout actionLayout) {
		super(dataBindingComponent, root, localFieldCount);
		this.titleView = titleView;
		this.iconImage = iconImage;
		this.rowLayout = rowLayout;
		this.actionLayout = actionLayout;
	}

	//end
}
