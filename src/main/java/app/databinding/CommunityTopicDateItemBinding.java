/*
 * Abstract binding base with one title TextView, kept as a public field once ViewDataBinding is
 * set up with the component, root and local field count.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CommunityTopicDateItemBinding extends ViewDataBinding {

    public final android.widget.TextView titleView;

    public CommunityTopicDateItemBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView titleView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
    }
}
