/*
 * Abstract binding for a layout with a RecyclerView and an included media upload progress row;
 * subclasses pass in the views found for that layout, and both are kept as final fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AddAnnouncementFragmentBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public final MediaUploadProgressLayoutBinding progressRow;

    public AddAnnouncementFragmentBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView,
                            MediaUploadProgressLayoutBinding progressRow) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.progressRow = progressRow;
    }

}
