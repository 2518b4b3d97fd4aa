/*
 * Abstract ViewDataBinding base that holds the FlexboxLayout of its layout in flexContainer,
 * passed after localFieldCount.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;

public abstract class FlexContainerBinding extends ViewDataBinding {
    public final FlexboxLayout flexContainer;

    public FlexContainerBinding(Object bindingComponent, View root, int localFieldCount
        , FlexboxLayout flexContainer
    ) {
        super(bindingComponent, root, localFieldCount);
        this.flexContainer = flexContainer;
    }

}
