/*
 * Abstract view holder for a RelativeLayout-rooted layout, exposing the root as rootLayout. The
 * constructor forwards the binding component, root and local field count to ViewDataBinding, then
 * stores that field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class RelativeBinding  extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public RelativeBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , android.widget.RelativeLayout rootLayout
        , android.widget.TextView title
        ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
    }

}
