/*
 * Abstract base binding for a titled switch row. It keeps the SwitchCompat as a final field, while
 * the title TextView argument gets none.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SwitchBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.SwitchCompat switchView;
    public SwitchBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView titleView, androidx.appcompat.widget.SwitchCompat switchView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.switchView = switchView;
    }

}
