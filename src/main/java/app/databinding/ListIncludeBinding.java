/*
 * Abstract binding that pairs a RecyclerView with the binding of an included upload progress
 * layout; holding the nested MediaUploadProgressLayoutBinding as a field gives callers direct
 * access to its views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListIncludeBinding extends ViewDataBinding {
    public final RecyclerView list;
    public final MediaUploadProgressLayoutBinding mediaUploadProgress;

    public ListIncludeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView list
        , MediaUploadProgressLayoutBinding mediaUploadProgress
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
        this.mediaUploadProgress = mediaUploadProgress;
    }
}
