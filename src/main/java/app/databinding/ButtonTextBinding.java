/*
 * Keeps a colored action button and the left and right text views as final fields. Each parameter
 * is stored unchanged after ViewDataBinding is initialised with the root and field count.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.solvoto.devel.widgets.ColoredButtonView;

public abstract class ButtonTextBinding extends ViewDataBinding {

	public final ColoredButtonView actionButton;

	public final TextView leftText;

	public final TextView rightText;

	public ButtonTextBinding(Object dataBindingComponent, View root, int localFieldCount,
			ColoredButtonView actionButton,
			TextView leftText,
			TextView rightText) {
		super(dataBindingComponent, root, localFieldCount);
		this.actionButton = actionButton;
		this.leftText = leftText;
		this.rightText = rightText;
	}

	//end
}
