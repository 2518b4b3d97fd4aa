/*
 * Abstract data-binding base that holds a layout's empty-state view and its RecyclerView list. The
 * constructor forwards the binding component, root and local field count to ViewDataBinding and
 * stores both views in final public fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvoto.devel.widgets.EmptyDataView;

public abstract class AssessmentFragmentBinding extends ViewDataBinding {

    @NonNull
    public final EmptyDataView emptyView;
    @NonNull
    public final RecyclerView list;

    public AssessmentFragmentBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
            , @NonNull EmptyDataView emptyView
            , @NonNull RecyclerView list
            ) {
        super(bindingComponent, root, localFieldCount);
        this.emptyView = emptyView;
        this.list = list;
    }

}
