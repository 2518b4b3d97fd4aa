/*
 * Holds the views of a row with italic-font text. The constructor initialises ViewDataBinding with
 * the root, then stores the container layout, icon, italic text, arrow, label and badge views
 * unchanged in same-named final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.solvoto.devel.widgets.CustomItalicFontTextView;

public abstract class ItalicTextRowBinding extends ViewDataBinding {

	public final ImageView arrowImage;

	public final ImageView badgeImage;

	public final RelativeLayout containerLayout;

	public final CustomItalicFontTextView italicText;

	public final ImageView iconImage;

	public final TextView labelView;

	public ItalicTextRowBinding(Object dataBindingComponent, View root, int localFieldCount,
			RelativeLayout containerLayout,
			ImageView iconImage,
			CustomItalicFontTextView italicText,
			ImageView arrowImage,
			TextView labelView,
			ImageView badgeImage,
			RelativeLayout extraLayout) {
		// extraLayout is the only parameter not stored.
		super(dataBindingComponent, root, localFieldCount);
		this.containerLayout = containerLayout;
		this.iconImage = iconImage;
		this.italicText = italicText;
		this.arrowImage = arrowImage;
		this.labelView = labelView;
		this.badgeImage = badgeImage;
	}

	//end
}
