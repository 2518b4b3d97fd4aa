/*
 * Wraps a single colored action button: the constructor initialises ViewDataBinding with the root
 * and stores the button in actionButton.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solvoto.devel.widgets.ColoredButtonView;

public abstract class ColoredButtonBinding extends ViewDataBinding {

	public final ColoredButtonView actionButton;

	public ColoredButtonBinding(Object dataBindingComponent, View root, int localFieldCount,
			ColoredButtonView actionButton) {
		super(dataBindingComponent, root, localFieldCount);
		this.actionButton = actionButton;
	}

	//end
}
