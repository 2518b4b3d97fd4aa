/*
 * Abstract binding base for a row whose constructor takes many views but keeps only one
 * RelativeLayout as its root field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;

abstract public class RelativeRowBinding extends ViewDataBinding {

    public final RelativeLayout root;

    /**
     * root is the inflated view handed to ViewDataBinding. root1 is the RelativeLayout stored as
     * root, and the other view arguments are not kept.
     */
    public RelativeRowBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout action, RelativeLayout left, RelativeLayout right, TextView textView1, TextView textView2, TextView textView3, ImageView caption, RelativeLayout root1, FlexboxLayout flexboxLayout, LinearLayout linearLayout) {
        super(bindingComponent, root, localFieldCount);
        this.root = root1;
    }

}
