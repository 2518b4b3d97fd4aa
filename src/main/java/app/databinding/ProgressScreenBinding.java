/*
 * Abstract base keeping final references to a screen's CoordinatorLayout root and its ProgressBar.
 * A subclass supplies both, and obj, view and i pass to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ProgressScreenBinding extends ViewDataBinding {
    public final CoordinatorLayout coordinator;
    public final ProgressBar progressBar;

    public ProgressScreenBinding(Object obj, View view, int i, CoordinatorLayout coordinatorLayout, ProgressBar progressBar) {
        super(obj, view, i);
        this.coordinator = coordinatorLayout;
        this.progressBar = progressBar;
    }
}
