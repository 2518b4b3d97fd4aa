/*
 * Abstract data-binding base for a settings screen with a title and a SwitchCompat. The
 * constructor hands the binding component, root and field count to ViewDataBinding and stores the
 * switch in a final public field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

public abstract class PathwaySettingsFragmentBinding extends ViewDataBinding {

    @NonNull
    public final SwitchCompat switchView;

    public PathwaySettingsFragmentBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
            , @NonNull TextView titleView
            , @NonNull SwitchCompat switchView
            ) {
        super(bindingComponent, root, localFieldCount);
        this.switchView = switchView;
    }

}
