/*
 * Abstract binding base that keeps the row's title TextView and RelativeLayout container as final
 * public fields, set once from the constructor arguments.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Recent search row (recent_search_item): a name in its container.
 */
public abstract class TitleContainerBinding extends ViewDataBinding {
    public final TextView title;
    public final RelativeLayout container;

    /**
     * Subclasses pass title before container, after the three standard binding arguments; neither
     * view is checked for null here.
     */
    public TitleContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView title, RelativeLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.container = container;
    }
}
