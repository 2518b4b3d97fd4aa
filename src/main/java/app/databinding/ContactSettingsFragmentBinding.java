/*
 * Abstract base binding for a settings row with a label and a switch; the switch is kept as a
 * field for callers to read or toggle.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

public abstract class ContactSettingsFragmentBinding extends ViewDataBinding {

    @NonNull
    public final SwitchCompat switchCompat;

    public ContactSettingsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView label, SwitchCompat switchCompat) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.switchCompat = switchCompat;
    }

}
