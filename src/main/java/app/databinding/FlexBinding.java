/*
 * Abstract binding exposing a content LinearLayout, a root RelativeLayout and an included
 * CardDetailsBinding as tagsLayout.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FlexBinding extends ViewDataBinding {
  public final android.widget.LinearLayout contentLayout;
  public final android.widget.RelativeLayout rootLayout;
  public final app.databinding.CardDetailsBinding tagsLayout;

  /**
   * Arguments are positional and several share a type, so passing them in another order still
   * compiles but wires the wrong views.
   */
  public FlexBinding(Object bindingComponent, View root, int localeFieldId
        , android.widget.LinearLayout cardDetailsLayout
        , android.widget.RelativeLayout dateLayout
        , android.widget.RelativeLayout copyCardDetailsLayout
        , android.widget.TextView emptyTagLabel
        , android.widget.LinearLayout contentLayout
        , android.widget.TextView tagsCount
        , android.widget.TextView trashIcon
        , android.widget.ImageView tagsIcon
        , android.widget.RelativeLayout rootLayout
        , app.databinding.CardDetailsBinding listLayout
        , com.google.android.flexbox.FlexboxLayout tagElementHelperLayout
        , android.widget.LinearLayout footerLayout) {
    super(bindingComponent, root, localeFieldId);
    this.contentLayout = contentLayout;
    this.rootLayout = rootLayout;
    // The included binding arrives as the listLayout argument and is exposed as tagsLayout;
    // callers reach that layout's own views through it.
    this.tagsLayout = listLayout;
  }

}
