/*
 * Holds the views of a book-contents item. The constructor sets up ViewDataBinding with the root,
 * then keeps the card, cover image and title views and drops the container layout it also
 * receives.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.solvoto.devel.model.ui.BaseBookContentsModel;

public abstract class BookContentsBinding extends ViewDataBinding {

	public final CardView cardView;

	public final ImageView coverImage;

	public final TextView titleView;

	/**
	 * Neither final nor set by the constructor, so it stays null until a caller assigns a model.
	 */
	public BaseBookContentsModel contents;

	public BookContentsBinding(Object dataBindingComponent, View root, int localFieldCount,
			TextView titleView,
			RelativeLayout containerLayout,
			CardView cardView,
			ImageView coverImage) {
		super(dataBindingComponent, root, localFieldCount);
		this.titleView = titleView;
		this.cardView = cardView;
		this.coverImage = coverImage;
	}

	//end
}
