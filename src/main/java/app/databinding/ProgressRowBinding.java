/*
 * Abstract view holder exposing a row's root layout and progress bar as final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressRowBinding extends ViewDataBinding {

    public final RelativeLayout rootLayout;

    public final ProgressBar progressBar;

    /**
     * Subclasses pass the root layout first, then the progress bar.
     */
    public ProgressRowBinding(Object _bindingComponent, View _root, int _localFieldCount
    ,RelativeLayout rootLayout, ProgressBar progressBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.progressBar = progressBar;
    }

}
