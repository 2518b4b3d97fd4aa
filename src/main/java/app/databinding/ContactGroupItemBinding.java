/*
 * Abstract binding that stores four views of a row layout in final public fields: an image, a
 * frame, the RelativeLayout root and a text. The constructor's parameter order (image, rootLayout,
 * text, frame) differs from the field order, so subclasses must pass the views in parameter order.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ContactGroupItemBinding extends ViewDataBinding
{

        public final android.widget.ImageView image;
        public final android.widget.FrameLayout frame;
        public final android.widget.RelativeLayout rootLayout;
        public final android.widget.TextView text;

    public ContactGroupItemBinding(Object bindingComponent, View root, int localFieldCount
                            , android.widget.ImageView image
    , android.widget.RelativeLayout rootLayout
    , android.widget.TextView text
    , android.widget.FrameLayout frame
    ) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
        this.rootLayout = rootLayout;
        this.text = text;
        this.frame = frame;
    }
}
