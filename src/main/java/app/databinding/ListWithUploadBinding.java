/*
 * Abstract data-binding base that pairs a RecyclerView list with a nested
 * MediaUploadProgressLayoutBinding. Both are final public fields, set after the ViewDataBinding
 * super call, so subclasses can reach the nested binding through progressBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListWithUploadBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView list;
    @NonNull
    public final MediaUploadProgressLayoutBinding progressBinding;

    public ListWithUploadBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
            , @NonNull RecyclerView list
            , @NonNull MediaUploadProgressLayoutBinding progressBinding
            ) {
        super(bindingComponent, root, localFieldCount);
        this.list = list;
        this.progressBinding = progressBinding;
    }

}
