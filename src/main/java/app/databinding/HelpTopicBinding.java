/*
 * Binds a layout whose root is a ScrollView onto SettingsBinding. A static id table lets
 * mapBindings fill an 18-slot array, and the private constructor passes slots 1 to 17 in
 * SettingsBinding's parameter order. Slot 0 is kept in this class's own scrollView field. There
 * are no variables. invalidateAll sets a dirty flag and requests a rebind, and executeBindings
 * clears that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvoto.devel.widgets.ColoredButtonView;
import com.solvoto.free_retrieve_prod_0000.R;

public class HelpTopicBinding extends SettingsBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 17 come from view ids, and slot 0 is the tagged root ScrollView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.description_layout, 1);
        sViewsWithIds.put(R.id.description_text, 2);
        sViewsWithIds.put(R.id.description, 3);
        sViewsWithIds.put(R.id.notification_description, 4);
        sViewsWithIds.put(R.id.notification_switch, 5);
        sViewsWithIds.put(R.id.charge_user_layout, 6);
        sViewsWithIds.put(R.id.charge_user, 7);
        sViewsWithIds.put(R.id.charge_user_description, 8);
        sViewsWithIds.put(R.id.charge_user_button, 9);
        sViewsWithIds.put(R.id.close_layout, 10);
        sViewsWithIds.put(R.id.close, 11);
        sViewsWithIds.put(R.id.close_description, 12);
        sViewsWithIds.put(R.id.close_button, 13);
        sViewsWithIds.put(R.id.copy_topic_layout, 14);
        sViewsWithIds.put(R.id.copy_title, 15);
        sViewsWithIds.put(R.id.copy_description, 16);
        sViewsWithIds.put(R.id.copy_topic_button, 17);
    }

    /**
     * The root ScrollView, taken from slot 0 because the SettingsBinding constructor call below
     * does not receive it.
     */
    public final ScrollView scrollView;

    public HelpTopicBinding(DataBindingComponent bindingComponent, View root) {
        // Eighteen slots are needed: seventeen ids plus the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }

    private HelpTopicBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are grouped by layout section rather than by slot. For example, slot 13
        // (R.id.close_button) is the sixth argument, a ColoredButtonView, and slot 1
        // (R.id.description_layout) is fourteenth.
        super(bindingComponent, root, 0
            , (TextView) bindings[7]
            , (ColoredButtonView) bindings[9]
            , (TextView) bindings[8]
            , (RelativeLayout) bindings[6]
            , (TextView) bindings[11]
            , (ColoredButtonView) bindings[13]
            , (TextView) bindings[12]
            , (RelativeLayout) bindings[10]
            , (TextView) bindings[16]
            , (TextView) bindings[15]
            , (ColoredButtonView) bindings[17]
            , (RelativeLayout) bindings[14]
            , (AppCompatEditText) bindings[3]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (SwitchCompat) bindings[5]
        );
        // This can only be set after super returns, because Java requires the superclass call to
        // come first.
        this.scrollView = (ScrollView) bindings[0];
        // Clears the layout tag mapBindings used to locate the root ScrollView.
        scrollView.setTag(null);

        // Lets DataBindingUtil.getBinding(root) return this instance.
        root.setTag(R.id.dataBinding, this);
        // Sets the dirty flag and schedules the first executeBindings.
        invalidateAll();
    }

    /**
     * Initialised to -1 when the instance fields are set, after super returns. The constructor's
     * invalidateAll then overwrites it with 0x1.
     */
    public long mDirtyFlags = -1l;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound, so executing only clears the pending state.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag value this class sets.
            mDirtyFlags = 0x1;
        }
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as accepted, and the value is not stored.
        return true;
    }

}
