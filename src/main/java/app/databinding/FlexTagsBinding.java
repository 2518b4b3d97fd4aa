/*
 * Abstract binding for a tags section built on a FlexboxLayout; of the four views passed in, the
 * RelativeLayout tagsLayout is the one kept as a field, after the base constructor receives the
 * component, root and field count.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;

public abstract class FlexTagsBinding extends ViewDataBinding {
    public final RelativeLayout tagsLayout;

    public FlexTagsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout label
        , TextView subtitle
        , RelativeLayout tagsLayout
        , FlexboxLayout list
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tagsLayout = tagsLayout;
    }
}
