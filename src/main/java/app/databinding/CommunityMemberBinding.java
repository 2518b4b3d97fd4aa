/*
 * Abstract data-binding base for a community member row. It keeps the name TextView in a final
 * field and exposes a mutable, nullable member model. The model stays null until something assigns
 * it, because the constructor never sets it.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvoto.devel.model.ui.BaseCommunityMemberModel;

public abstract class CommunityMemberBinding extends ViewDataBinding {

    @NonNull
    public final TextView nameView;
    @Nullable
    public BaseCommunityMemberModel member;

    public CommunityMemberBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
            , @NonNull TextView nameView
            ) {
        super(bindingComponent, root, localFieldCount);
        this.nameView = nameView;
    }

}
