/*
 * Keeps a confirm button and an italic-font message view, both passed in by a subclass, after
 * ViewDataBinding is initialised with the root view and local field count.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import com.solvoto.devel.widgets.CustomItalicFontTextView;

public abstract class ButtonItalicBinding extends ViewDataBinding {

	public final Button confirmButton;

	public final CustomItalicFontTextView messageText;

	public ButtonItalicBinding(Object dataBindingComponent, View root, int localFieldCount,
			Button confirmButton,
			CustomItalicFontTextView messageText) {
		super(dataBindingComponent, root, localFieldCount);
		this.confirmButton = confirmButton;
		this.messageText = messageText;
	}

	//end
}
