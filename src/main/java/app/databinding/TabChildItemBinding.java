/*
 * Abstract view holder exposing a tab child row's root layout and text view as final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TabChildItemBinding extends ViewDataBinding {

    public final RelativeLayout rootLayout;

    public final TextView textView;

    /**
     * Subclasses pass the root layout first, then the text view.
     */
    public TabChildItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    ,RelativeLayout rootLayout, TextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.textView = textView;
    }

}
