/*
 * Keeps references to a FlexboxLayout and a FrameLayout, set once in the constructor. The
 * iconImage and text arguments are accepted but not stored, so callers cannot reach those views
 * through this binding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;

public abstract class FlexboxFrameBinding extends ViewDataBinding {
  public final FlexboxLayout flexboxLayout;

  public final FrameLayout frameLayout;

  public FlexboxFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlexboxLayout flexboxLayout, ImageView iconImage, FrameLayout frameLayout, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flexboxLayout = flexboxLayout;
    this.frameLayout = frameLayout;
  }
}
