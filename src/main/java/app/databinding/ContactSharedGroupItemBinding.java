/*
 * Abstract binding for a shared-group row that exposes an ImageView, a LinearLayout and a
 * TextView; a subclass constructor supplies them, and they are stored as final fields so code
 * holding the binding can reach each view without a lookup.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ContactSharedGroupItemBinding extends ViewDataBinding {

    public final ImageView imageView;
    public final LinearLayout linearLayout;
    public final TextView textView;

    public ContactSharedGroupItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView,
                             LinearLayout linearLayout,
                             TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.linearLayout = linearLayout;
        this.textView = textView;
    }

}
