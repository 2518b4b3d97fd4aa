/*
 * Abstract base for an embedded PDF section item. Its constructor accepts the root layout,
 * subtitle and title views and forwards the binding component, root and local field count to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ItemSectionsEmbeddedPdfSectionBinding  extends androidx.databinding.ViewDataBinding {

    public ItemSectionsEmbeddedPdfSectionBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , android.widget.RelativeLayout rootLayout
        , android.widget.TextView subtitle
        , android.widget.TextView title
        ) {
        super(bindingComponent, root, localFieldCount);
    }

}
