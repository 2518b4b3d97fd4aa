/*
 * Abstract base keeping final references to a form row's LinearLayout container, its title,
 * subtitle and footer TextViews, and an AppCompatEditText input. Subclasses locate the views and
 * pass them in this order.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

public abstract class FormRowBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final AppCompatEditText inputField;
    public final TextView footerView;
    public final TextView subtitleView;
    public final TextView titleView;

    /**
     * The three TextViews map, in order, to titleView, subtitleView and footerView.
     */
    public FormRowBinding(Object obj, View view, int i, LinearLayout linearLayout, TextView textView, TextView textView2, TextView textView3, AppCompatEditText appCompatEditText) {
        super(obj, view, i);
        this.container = linearLayout;
        this.titleView = textView;
        this.subtitleView = textView2;
        this.footerView = textView3;
        this.inputField = appCompatEditText;
    }
}
