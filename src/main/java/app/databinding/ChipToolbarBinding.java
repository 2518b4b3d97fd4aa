/*
 * Base type that exposes a chip group, a coordinator layout, a progress bar and a toolbar from an
 * inflated layout. Subclasses pass the mapped views to the constructor, which hands the component,
 * root and local field count to ViewDataBinding. It keeps those four views as public final fields
 * so callers can reach them directly.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.chip.ChipGroup;
import com.solvoto.devel.widgets.MaxHeightScrollView;

public abstract class ChipToolbarBinding extends ViewDataBinding {
  public ChipToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, ChipGroup chipGroup, FrameLayout content, MaxHeightScrollView scrollView,
      CoordinatorLayout coordinatorLayout, ProgressBar progressBar, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chipGroup = chipGroup;
    this.coordinatorLayout = coordinatorLayout;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }
  public final ChipGroup chipGroup;
  public final CoordinatorLayout coordinatorLayout;
  public final ProgressBar progressBar;
  public final Toolbar toolbar;
}
