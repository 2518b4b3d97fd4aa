/*
 * Abstract data-binding base for a row that pairs a colored button with a SwitchCompat. The
 * constructor forwards the binding component, root and field count to ViewDataBinding and keeps
 * the button, the root layout and the switch as final public fields.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import com.solvoto.devel.widgets.ColoredButtonView;

public abstract class ColoredButtonSwitchBinding extends ViewDataBinding {

    @NonNull
    public final ColoredButtonView button;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final SwitchCompat switchView;

    /**
     * Two RelativeLayout arguments arrive here. rootLayout is taken from the fifth view argument,
     * rootView, and not from frameLayout, so the order of the arguments decides which layout is
     * exposed.
     */
    public ColoredButtonSwitchBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
            , @NonNull ColoredButtonView button
            , @NonNull TextView titleView
            , @NonNull RelativeLayout frameLayout
            , @NonNull TextView subtitleView
            , @NonNull RelativeLayout rootView
            , @NonNull TextView labelView
            , @NonNull SwitchCompat switchView
            ) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.rootLayout = rootView;
        this.switchView = switchView;
    }

}
