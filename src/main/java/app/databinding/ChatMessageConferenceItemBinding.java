/*
 * Abstract data-binding base for a chat conference message item; it keeps its ConstraintLayout
 * container and text view as final public fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;

public abstract class ChatMessageConferenceItemBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final TextView textView;

    /**
     * container and textView are stored after the super call, so callers must pass the
     * ConstraintLayout and the TextView in the second and third view positions.
     */
    public ChatMessageConferenceItemBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
            , @NonNull FlexboxLayout flexLayout
            , @NonNull ConstraintLayout container
            , @NonNull TextView textView
            , @NonNull FlexboxLayout actionLayout
            ) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.textView = textView;
    }

}
