/*
 * Binds a layout under a ScrollView root, with a share-location row and a home-screen row, to
 * ColoredButtonSwitchBinding with no bound data. mapBindings fills eight slots, the root in 0 and
 * the ids in 1 to 7. The private constructor casts the slots in the superclass's parameter order,
 * keeps the root in scrollView, tags the root with this binding and marks it dirty.
 */
package app.databinding;

import android.view.View;

import com.solvoto.free_retrieve_prod_0000.R;

public class ShareLocationBinding extends ColoredButtonSwitchBinding  {

    /**
     * Indices 1 to 7 must agree with the casts in the private constructor; for example, index 7
     * must be the ColoredButtonView and index 3 the SwitchCompat, or the cast throws.
     */
    public static final android.util.SparseIntArray VIEWS_WITH_IDS = new android.util.SparseIntArray();
    static {
        VIEWS_WITH_IDS.put(R.id.share_location, 1);
        VIEWS_WITH_IDS.put(R.id.share_location_description, 2);
        VIEWS_WITH_IDS.put(R.id.share_location_switch, 3);
        VIEWS_WITH_IDS.put(R.id.home_screen_layout, 4);
        VIEWS_WITH_IDS.put(R.id.move_topic_title, 5);
        VIEWS_WITH_IDS.put(R.id.home_screen_description, 6);
        VIEWS_WITH_IDS.put(R.id.home_screen_button, 7);
    }
    public final android.widget.ScrollView scrollView;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    public ShareLocationBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eight slots hold the root plus ids 1 to 7, and there are no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, ShareLocationBinding.VIEWS_WITH_IDS));
    }
    private ShareLocationBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is the superclass's: the button (7) first, then 6, 4, 5, 1, 2 and the switch
        // (3). Slots 4 and 1 are both RelativeLayouts, and 6, 5 and 2 are all TextViews, so a swap
        // within either group compiles but binds the wrong view.
        super(bindingComponent, root, 0
            , (com.solvoto.devel.widgets.ColoredButtonView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.SwitchCompat) bindings[3]
            );
        this.scrollView = (android.widget.ScrollView) bindings[0];
        // Clears the root's plain layout marker; the keyed tag on the next line is what
        // DataBindingUtil-style lookups use to find this binding.
        this.scrollView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The all-ones dirtyFlags initializer has already run, so this sets the flags to 1 and
        // schedules executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Any variable id is reported as set and ignored.
        boolean variableSet = true;
            return variableSet;
    }

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
