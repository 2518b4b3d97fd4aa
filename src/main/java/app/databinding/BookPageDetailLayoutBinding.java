package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvoto.devel.widgets.EmptyDataView;

/**
 * Unlike AssessmentFragmentBinding, emptyView here may be null, and only list is kept as a field.
 */
public abstract class BookPageDetailLayoutBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView list;

    /**
     * Subclasses must still pass emptyView in second position, before list.
     */
    public BookPageDetailLayoutBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
            , @Nullable EmptyDataView emptyView
            , @NonNull RecyclerView list
            ) {
        super(bindingComponent, root, localFieldCount);
        this.list = list;
    }

}
