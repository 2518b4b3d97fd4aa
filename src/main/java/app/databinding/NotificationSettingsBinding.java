/*
 * Binds a ScrollView that contains a description text and a switch, both found by id, and holds no
 * bound values. The constructor maps three slots, passes the text and the switch to the parent
 * binding, keeps the ScrollView as root, registers this binding on the view and calls
 * invalidateAll(). The switch state is never touched here: executeBindings() only zeroes the flag
 * that invalidateAll() set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import com.solvoto.free_retrieve_prod_0000.R;

import androidx.databinding.DataBindingComponent;

@SuppressWarnings("all")
public class NotificationSettingsBinding extends SwitchBinding {

    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.notification_description, 1);
        viewIdMap.put(R.id.notification_switch, 2);
    }

    @NonNull
    public final ScrollView root;
    /**
     * Every bit is set until the constructor's invalidateAll() call replaces the value with 0x1.
     */
    public long dirtyFlags = -1;

    public NotificationSettingsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, viewIdMap));
    }

    private NotificationSettingsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 1 is the description and slot 2 is the switch, as viewIdMap assigns; slot 0 is the
        // root ScrollView.
        super(bindingComponent, view, 0, (TextView) bindings[1], (SwitchCompat) bindings[2]);
        root = (ScrollView) bindings[0];
        root.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id while storing nothing, so setting a value never changes the
        // views.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
