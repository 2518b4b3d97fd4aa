/*
 * Abstract binding holding a card, its cover image and a title label, plus a public contents model
 * that callers may set; the constructor leaves that model null.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BookContentsItemBinding extends ViewDataBinding {
  public final androidx.cardview.widget.CardView cardView;
  public final android.widget.ImageView coverImage;
  public final android.widget.TextView titleLabel;
    public com.solvoto.devel.model.ui.BaseBookContentsModel contents;

  public BookContentsItemBinding(Object bindingComponent, View root, int localeFieldId
        , android.widget.TextView title
        , androidx.cardview.widget.CardView cardView
        , android.widget.ImageView coverImage) {
    super(bindingComponent, root, localeFieldId);
    this.titleLabel = title;
    this.cardView = cardView;
    this.coverImage = coverImage;
  }

}
