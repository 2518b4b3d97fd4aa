/*
 * Abstract view holder for a discussion board member row. It exposes the container and name views
 * as final fields. The member model field is nullable and not final, so it starts null and can be
 * assigned after construction.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class DiscussionMemberBinding  extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final android.widget.LinearLayout container;
    @NonNull
    public final android.widget.TextView name;

    // variables
    @Nullable
    public com.solvoto.devel.model.ui.BaseDiscussionBoardMemberModel member;

    public DiscussionMemberBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , android.widget.LinearLayout container
        , android.widget.TextView name
        ) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.name = name;
    }

}
