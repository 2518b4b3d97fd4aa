/*
 * Abstract base binding for a layout with a header, a title and a FlexboxLayout. Of the four views
 * its constructor receives, only rootLayout is kept as a field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FlexLayoutBinding extends ViewDataBinding {
    public final android.widget.RelativeLayout rootLayout;
    public FlexLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.RelativeLayout headerLayout, android.widget.TextView titleView, android.widget.RelativeLayout rootLayout, com.google.android.flexbox.FlexboxLayout flexboxLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }

}
