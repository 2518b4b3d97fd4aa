/*
 * Holds a card list's views for data binding, including the nested
 * MediaUploadProgressLayoutBinding of an included layout, and keeps five of the eight views a
 * subclass passes in.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardListBinding extends ViewDataBinding {

	public final TextView titleView;

	public final MediaUploadProgressLayoutBinding itemBinding;

	public final LinearLayout bodyLayout;

	public final LinearLayout footerLayout;

	public final TextView countText;

	public CardListBinding(Object dataBindingComponent, View root, int localFieldCount,
			TextView footerTitle,
			LinearLayout footerLayout,
			FrameLayout headerLayout,
			CardView bodyLayout,
			LinearLayout footerButtonLayout,
			MediaUploadProgressLayoutBinding footerButton,
			TextView footerMessage,
			LinearLayout footer) {
		super(dataBindingComponent, root, localFieldCount);
		// Fields take parameters under other names: titleView is footerTitle, bodyLayout is
		// footerLayout, itemBinding is footerButton, countText is footerMessage and footerLayout
		// is footer. The headerLayout, the CardView and footerButtonLayout are not kept.
		this.titleView = footerTitle;
		this.bodyLayout = footerLayout;
		this.itemBinding = footerButton;
		this.countText = footerMessage;
		this.footerLayout = footer;
	}

	//end
}
