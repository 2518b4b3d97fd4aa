/*
 * Abstract binding for a radio option row; the constructor receives a radio button, a text view
 * and the root layout from its subclass, and exposes only rootLayout as a field.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.ViewDataBinding;

public abstract class RadioLayoutBinding extends ViewDataBinding {

	public final RelativeLayout rootLayout;

	public RadioLayoutBinding(Object bindingComponent, View root, int localFieldCount, AppCompatRadioButton radioButton,
								 TextView textView, RelativeLayout rootLayout) {
		super(bindingComponent, root, localFieldCount);
		this.rootLayout = rootLayout;
	}

}
