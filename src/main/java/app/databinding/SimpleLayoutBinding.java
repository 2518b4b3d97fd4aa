/*
 * Base binding whose constructor forwards the component, root view and local field count to
 * ViewDataBinding and keeps no view fields of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SimpleLayoutBinding extends ViewDataBinding {
    public SimpleLayoutBinding(Object bindingComponent, View root, int localFieldCount, RelativeLayout rootLayout, TextView text,
                        TextView subtext
    ) {
        super(bindingComponent, root, localFieldCount);
    }

}
