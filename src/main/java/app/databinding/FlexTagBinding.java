/*
 * Holds the views of a flexbox tag editor. Of the nine views a subclass passes, the constructor
 * keeps the constraint root, an icon image, a nested CardDetailsBinding and one text view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;

public abstract class FlexTagBinding extends ViewDataBinding {

	public final ConstraintLayout constraintRoot;

	public final ImageView iconImage;

	public final CardDetailsBinding tagBinding;

	public final TextView titleView;

	public FlexTagBinding(Object dataBindingComponent, View root, int localFieldCount,
			FlexboxLayout flexboxLayout,
			ImageView addIcon,
			ConstraintLayout constraintRoot,
			TextView addText,
			TextView cancelButton,
			TextView addButton,
			ImageView iconImage,
			CardDetailsBinding tagBinding,
			FlexboxLayout tagContainer) {
		super(dataBindingComponent, root, localFieldCount);
		this.constraintRoot = constraintRoot;
		// titleView is the TextView passed as cancelButton; addText and addButton are not kept.
		this.titleView = cancelButton;
		this.iconImage = iconImage;
		this.tagBinding = tagBinding;
	}

	//end
}
