/*
 * Holds the views of a card layout, which are a CardView, five TextViews and an ImageView;
 * subclasses pass them in and the constructor stores them in final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardDetailsBinding extends ViewDataBinding {
  public final CardView card;

  public final TextView primaryText;

  public final TextView secondaryText;

  public final TextView tertiaryText;

  public final TextView quaternaryText;

  public final TextView quinaryText;
  public final ImageView calendarIcon;

  public CardDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, CardView card, TextView primaryText, TextView secondaryText,
      TextView tertiaryText, TextView quaternaryText, TextView quinaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.tertiaryText = tertiaryText;
    this.quaternaryText = quaternaryText;
    this.quinaryText = quinaryText;
    // The image parameter comes first among the views but is stored as calendarIcon, so callers
    // pass the icon as the fourth constructor argument, right after the local field count.
    this.calendarIcon = image;
  }
}
