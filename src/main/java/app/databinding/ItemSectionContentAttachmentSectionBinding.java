/*
 * Abstract binding for an attachment section with an icon, a title, a FrameLayout container and a
 * nested FrameLabelBinding; the container and the nested binding are exposed as fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemSectionContentAttachmentSectionBinding extends ViewDataBinding {
    public final FrameLayout container;
    public final FrameLabelBinding header;

    public ItemSectionContentAttachmentSectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView icon
        , FrameLayout container
        , FrameLabelBinding labelContainer
        , TextView title
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        // The nested binding passed in as labelContainer is exposed under the field name header.
        this.header = labelContainer;
    }
}
