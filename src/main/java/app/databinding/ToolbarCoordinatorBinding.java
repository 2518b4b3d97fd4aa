/*
 * Abstract base for bindings of a layout built around a coordinator layout. It keeps the
 * coordinator, the progress bar and the toolbar as public final fields. Subclasses pass in the
 * views their mapping found, and the base ViewDataBinding receives the component, the root and the
 * local field count.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class ToolbarCoordinatorBinding extends ViewDataBinding {
  public final CoordinatorLayout coordinatorLayout;

  public final ProgressBar progressBar;

  public final Toolbar toolbar;

  public ToolbarCoordinatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appBarLayout, FrameLayout coordinatorContainer,
        CoordinatorLayout coordinatorLayout, ProgressBar progressBar, Toolbar toolbar) {
    // The base constructor runs first, and the three fields are then filled from the arguments as
    // given, with no checks.
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayout = coordinatorLayout;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }
}
