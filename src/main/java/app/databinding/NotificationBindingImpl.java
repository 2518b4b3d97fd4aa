/*
 * Concrete binding with no bound variables. It maps the root and two children by id into three
 * slots, passes the children to ContactSettingsFragmentBinding and keeps the root itself. A single
 * dirty bit tracks a pending rebind: invalidateAll sets it and executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import com.solvoto.free_retrieve_prod_0000.R;

/**
 * Contact settings (contact_settings_fragment). No variables: the notification description and its
 * switch.
 */
public class NotificationBindingImpl extends ContactSettingsFragmentBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;
    public final ScrollView mRootLayout;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.notification_description, 1);
        sViewsWithIds.put(R.id.notification_switch, 2);
    }

    public NotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 3 is the root at index 0 plus ids 1 and 2, so adding an id to the table means
        // raising this count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private NotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow super's parameter order: slots 1, 2.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (SwitchCompat) bindings[2]);
        // Super takes only the two child views, so slot 0 is cast and kept here. A root that is
        // not a ScrollView throws ClassCastException.
        this.mRootLayout = (ScrollView) bindings[0];
        this.mRootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces the -1 set by the field initializer, which ran after super returned.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // No variables: any id is accepted and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
