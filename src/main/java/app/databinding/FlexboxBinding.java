/*
 * Keeps the FlexboxLayout a subclass passes in as flexLayout, after ViewDataBinding is initialised
 * with the root and field count.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;

public abstract class FlexboxBinding extends ViewDataBinding {

	public final FlexboxLayout flexLayout;

	public FlexboxBinding(Object dataBindingComponent, View root, int localFieldCount, FlexboxLayout flexLayout) {
		super(dataBindingComponent, root, localFieldCount);
		this.flexLayout = flexLayout;
	}

	//end
}
