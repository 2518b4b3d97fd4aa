/*
 * Abstract view holder for the title row when adding a book page. It exposes an edit text and the
 * root layout as final fields, and the constructor's content argument becomes editText. The page
 * model field is nullable and can be set after construction.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ItemAddBookPageTitleBinding  extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText editText;
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    // variables
    @Nullable
    public com.solvoto.devel.model.ui.BaseAddBookPageModel page;

    public ItemAddBookPageTitleBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , androidx.appcompat.widget.AppCompatEditText content
        , android.widget.LinearLayout rootLayout
        ) {
        super(bindingComponent, root, localFieldCount);
        this.editText = content;
        this.rootLayout = rootLayout;
    }

}
