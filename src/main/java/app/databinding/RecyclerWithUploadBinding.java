/*
 * Abstract data-binding base that holds a RecyclerView and the binding of a nested upload-progress
 * layout. The constructor initialises ViewDataBinding, then assigns both final public fields,
 * which stay fixed for the life of the binding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * This has the same shape as ListWithUploadBinding: a final RecyclerView and a final nested
 * MediaUploadProgressLayoutBinding.
 */
public abstract class RecyclerWithUploadBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView list;
    @NonNull
    public final MediaUploadProgressLayoutBinding progressBinding;

    /**
     * localFieldCount is handed unchanged to ViewDataBinding, which sizes its tracking of observed
     * local fields from it.
     */
    public RecyclerWithUploadBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
            , @NonNull RecyclerView list
            , @NonNull MediaUploadProgressLayoutBinding progressBinding
            ) {
        super(bindingComponent, root, localFieldCount);
        this.list = list;
        this.progressBinding = progressBinding;
    }

}
