/*
 * Abstract binding base holding a RelativeLayout root with primary and secondary text views.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

abstract public class RelativeTextBinding extends ViewDataBinding {

    public final RelativeLayout root;

    public final TextView primaryText;

    public final TextView secondaryText;

    /**
     * root goes to ViewDataBinding as the inflated view, while root1 is stored in the root field.
     * Both texts are kept as given.
     */
    public RelativeTextBinding(Object bindingComponent, View root, int localFieldCount, RelativeLayout root1, TextView primaryText, TextView secondaryText) {
        super(bindingComponent, root, localFieldCount);
        this.root = root1;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

}
