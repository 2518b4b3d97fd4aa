/*
 * Holds seven view references, set once in the constructor from arguments of the same name. They
 * include two TextViews, a FrameLayout, a ViewFlipper, a RecyclerView with a ProgressBar, and an
 * editable text field. Of the thirteen view arguments, adaSetup, amzRefreshBody,
 * amzRefreshProgressFrame, amzSetupFrame, removeFilter and selectedFilterText are not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FlipperRecyclerBinding extends ViewDataBinding {
  public final TextView adaBody;

  public final TextView adaHeading;

  public final FrameLayout adaProgressFrame;

  /**
   * This field holds a ViewFlipper, taken from the argument of the same name.
   */
  public final ViewFlipper amzRefreshProgress;

  public final RecyclerView list;

  public final ProgressBar listProgressBar;

  /**
   * An AppCompatEditText, so its content is read and changed as editable text rather than plain
   * text.
   */
  public final AppCompatEditText originalWord;

  public FlipperRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView adaBody, TextView adaHeading, FrameLayout adaProgressFrame, LinearLayout adaSetup,
      TextView amzRefreshBody, ViewFlipper amzRefreshProgress, RelativeLayout amzRefreshProgressFrame,
      RelativeLayout amzSetupFrame, RecyclerView list, ProgressBar listProgressBar,
      AppCompatEditText originalWord, ImageView removeFilter, TextView selectedFilterText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adaBody = adaBody;
    this.adaHeading = adaHeading;
    this.adaProgressFrame = adaProgressFrame;
    this.amzRefreshProgress = amzRefreshProgress;
    this.list = list;
    this.listProgressBar = listProgressBar;
    this.originalWord = originalWord;
  }
}
