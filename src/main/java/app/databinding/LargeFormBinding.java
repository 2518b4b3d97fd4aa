/*
 * Holds a large form's views for data binding but keeps only the header layout. The constructor
 * initialises ViewDataBinding with the root and field count and stores none of the other twelve
 * views it receives.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;

public abstract class LargeFormBinding extends ViewDataBinding {

	/**
	 * Taken from the headerLayout parameter, the fifth view passed in.
	 */
	public final RelativeLayout headerLayout;

	public LargeFormBinding(Object dataBindingComponent, View root, int localFieldCount,
			LinearLayout bodyLayout,
			TextView emailInput,
			LinearLayout emailLayout,
			TextView firstName,
			RelativeLayout headerLayout,
			TextView lastName,
			TextView nameLayout,
			TextView serverErrorText,
			ImageView iconImage,
			FrameLayout contentFrame,
			TextView errorText,
			FlexboxLayout scrollView,
			LinearLayout submitLayout) {
		super(dataBindingComponent, root, localFieldCount);
		this.headerLayout = headerLayout;
	}

	//end
}
