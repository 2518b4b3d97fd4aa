/*
 * Abstract binding base for a row layout. Of the many views a subclass passes in, it keeps only
 * the root, one text view and one image as fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;

abstract public class FlexRowBinding extends ViewDataBinding {

    public final TextView text;

    public final ImageView image;

    public final ConstraintLayout root;

    /**
     * The text field takes the textView2 argument, not the parameter named text. root1 becomes the
     * root field, while root goes to ViewDataBinding.
     */
    public FlexRowBinding(Object bindingComponent, View root, int localFieldCount, FlexboxLayout flexboxLayout, ImageView caption, View img, ConstraintLayout root1, TextView text, TextView textView2, TextView textView3, ImageView image, FlexboxLayout flexboxLayout2) {
        super(bindingComponent, root, localFieldCount);
        this.root = root1;
        this.text = textView2;
        this.image = image;
    }

}
