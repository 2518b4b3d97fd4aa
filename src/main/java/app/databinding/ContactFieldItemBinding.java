/*
 * Abstract data-binding base for a contact field row. After ViewDataBinding is set up, it stores
 * the title and subtitle TextViews and a ColoredButtonView as final public fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvoto.devel.widgets.ColoredButtonView;

public abstract class ContactFieldItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final ColoredButtonView button;

    /**
     * Both TextView arguments have the same type. If title and subtitle are swapped at the call
     * site, the code still compiles but each text lands in the other field.
     */
    public ContactFieldItemBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
            , @NonNull TextView titleView
            , @NonNull TextView subtitleView
            , @NonNull ColoredButtonView button
            ) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.button = button;
    }

}
