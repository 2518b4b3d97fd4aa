/*
 * Holds fourteen view references for a search result item, each set once in the constructor from
 * the argument of the same name, with none dropped. Eleven are CustomItalicFontTextView fields
 * named for top and bottom positions, plus heading, headingText and text. The other three are a
 * FrameLayout, an ImageView and a RelativeLayout named textFieldLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.solvoto.devel.widgets.CustomItalicFontTextView;

public abstract class SearchResultItemBinding extends ViewDataBinding {
  /**
   * The four bottom fields, bottomLeft, bottomMiddle, bottomRight and bottomTwo, are separate
   * views and mirror the four top ones.
   */
  public final CustomItalicFontTextView bottomLeft;

  public final CustomItalicFontTextView bottomMiddle;

  public final CustomItalicFontTextView bottomRight;

  public final CustomItalicFontTextView bottomTwo;

  public final FrameLayout frameLayout;

  public final CustomItalicFontTextView heading;

  public final CustomItalicFontTextView headingText;

  public final ImageView iconImage;

  public final CustomItalicFontTextView text;

  public final RelativeLayout textFieldLayout;

  public final CustomItalicFontTextView topLeft;

  public final CustomItalicFontTextView topMiddle;

  public final CustomItalicFontTextView topRight;

  public final CustomItalicFontTextView topTwo;

  public SearchResultItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomItalicFontTextView bottomLeft, CustomItalicFontTextView bottomMiddle,
      CustomItalicFontTextView bottomRight, CustomItalicFontTextView bottomTwo,
      FrameLayout frameLayout, CustomItalicFontTextView heading, CustomItalicFontTextView headingText,
      ImageView iconImage, CustomItalicFontTextView text, RelativeLayout textFieldLayout,
      CustomItalicFontTextView topLeft, CustomItalicFontTextView topMiddle,
      CustomItalicFontTextView topRight, CustomItalicFontTextView topTwo) {
    // Every parameter has a matching field and is assigned in declaration order, so adding a view
    // means adding both a parameter and a field.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLeft = bottomLeft;
    this.bottomMiddle = bottomMiddle;
    this.bottomRight = bottomRight;
    this.bottomTwo = bottomTwo;
    this.frameLayout = frameLayout;
    this.heading = heading;
    this.headingText = headingText;
    this.iconImage = iconImage;
    this.text = text;
    this.textFieldLayout = textFieldLayout;
    this.topLeft = topLeft;
    this.topMiddle = topMiddle;
    this.topRight = topRight;
    this.topTwo = topTwo;
  }
}
