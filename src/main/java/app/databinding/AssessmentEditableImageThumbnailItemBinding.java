/*
 * Abstract base for the editable image thumbnail item. Its constructor takes four views in a fixed
 * order, which the Impl subclass fills from bindings slots 4, 3, 2 and 1, and forwards the binding
 * component, root and field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class AssessmentEditableImageThumbnailItemBinding  extends androidx.databinding.ViewDataBinding {

    public AssessmentEditableImageThumbnailItemBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , com.google.android.flexbox.FlexboxLayout attachmentLayout
        , android.widget.ImageView delete
        , android.widget.FrameLayout deleteLayout
        , android.widget.TextView sectionTypeHeader
        ) {
        super(bindingComponent, root, localFieldCount);
    }

}
