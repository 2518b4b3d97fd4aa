/*
 * Abstract binding base that forwards the root view and field count to ViewDataBinding. It holds
 * an icon, a linear container and an auto-fitting text view passed in by a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import me.grantland.widget.AutofitTextView;

abstract public class AutofitTextBinding extends ViewDataBinding {

    public final ImageView icon;

    public final LinearLayout container;

    public final AutofitTextView text;

    /**
     * Each view argument is stored unchanged in the final field of the same name.
     */
    public AutofitTextBinding(Object bindingComponent, View root, int localFieldCount, ImageView icon, LinearLayout container, AutofitTextView text) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.container = container;
        this.text = text;
    }

}
