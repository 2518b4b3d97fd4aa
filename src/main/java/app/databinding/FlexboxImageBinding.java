/*
 * Abstract data-binding base for a flexbox image item with an image button, a frame container and
 * a text view. Its only member, the constructor, passes the binding component, root and local
 * field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;

public abstract class FlexboxImageBinding extends ViewDataBinding {

    public FlexboxImageBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
            , @NonNull FlexboxLayout flexBoxLayout
            , @NonNull ImageView imageButton
            , @NonNull FrameLayout container
            , @NonNull TextView editor
            ) {
        super(bindingComponent, root, localFieldCount);
    }

}
