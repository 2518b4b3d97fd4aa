/*
 * Abstract view holder for a single TextView, exposed as textView. The constructor forwards the
 * binding component, root and local field count to ViewDataBinding, then stores the view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class TextBinding  extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView textView;

    public TextBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , android.widget.TextView textView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
    }

}
