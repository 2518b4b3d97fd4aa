/*
 * Base binding for a compact contents item that stores its card, image and title views as final
 * fields and leaves the book contents model for callers to set.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solvoto.devel.model.ui.BaseBookContentsModel;

public abstract class BookContentsPageListCompactItemBinding extends ViewDataBinding {
    /**
     * Not set by the constructor, so it is null until assigned.
     */
    public BaseBookContentsModel mBookContents;
    public final androidx.cardview.widget.CardView cardView;
    public final android.widget.ImageView imageView;
    public final android.widget.TextView titleText;
    /**
     * Parameter order is title, card, image.
     */
    public BookContentsPageListCompactItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView titleText, androidx.cardview.widget.CardView cardView, android.widget.ImageView imageView) {
        // Each field is assigned from the parameter of the same type, so the order of these
        // assignments has no effect.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.imageView = imageView;
        this.titleText = titleText;
    }
}
