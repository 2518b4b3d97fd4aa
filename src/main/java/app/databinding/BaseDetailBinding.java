/*
 * Holds the views of a detail layout for data binding. A subclass passes the root and six child
 * views. The constructor hands the root to ViewDataBinding and keeps only the title, subtitle and
 * content-frame views as public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseDetailBinding extends ViewDataBinding {

	public final FrameLayout contentFrame;

	public final TextView subtitleView;

	public final TextView titleView;

	public BaseDetailBinding(Object dataBindingComponent, View root, int localFieldCount,
			TextView titleView,
			FrameLayout contentFrame,
			LinearLayout headerLayout,
			RelativeLayout footerLayout,
			TextView footerText,
			TextView subtitleView) {
		super(dataBindingComponent, root, localFieldCount);
		this.titleView = titleView;
		this.contentFrame = contentFrame;
		this.subtitleView = subtitleView;
	}

	//end
}
