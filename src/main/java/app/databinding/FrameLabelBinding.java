/*
 * Abstract binding base that sets up ViewDataBinding with the component, root and local field
 * count. It keeps a content FrameLayout and a label TextView as public fields for subclasses and
 * callers.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FrameLabelBinding extends ViewDataBinding {

    public final android.widget.FrameLayout contentFrame;
    public final android.widget.TextView labelView;

    public FrameLabelBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.FrameLayout contentFrame
        , android.widget.TextView labelView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.contentFrame = contentFrame;
        this.labelView = labelView;
    }
}
