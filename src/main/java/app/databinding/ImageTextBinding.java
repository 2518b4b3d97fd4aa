/*
 * Abstract binding base holding an icon, a ConstraintLayout root and a title, each set once by the
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

abstract public class ImageTextBinding extends ViewDataBinding {

    public final ImageView icon;

    public final ConstraintLayout root;

    public final TextView title;

    /**
     * view is the inflated root given to ViewDataBinding. The root parameter is stored separately
     * in the root field.
     */
    public ImageTextBinding(Object bindingComponent, View view, int fieldCount, ImageView icon, ConstraintLayout root, TextView title) {
        super(bindingComponent, view, fieldCount);
        this.icon = icon;
        this.root = root;
        this.title = title;
    }

}
