/*
 * Binds the drawer screen's views to the view fields of ActivityMainBinding, with no binding
 * expressions. The public constructor has mapBindings walk the view tree into an eleven-slot
 * array. The private constructor casts each slot, passes the views to the superclass in the order
 * it expects, registers this binding on the root and marks it dirty. dirtyFlags is the only
 * mutable state: invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it,
 * each under this object's lock.
 */
package app.databinding;

import android.view.View;

import com.solvoto.free_retrieve_prod_0000.R;

public class ActivityAssessmentAnswerControllerBinding extends ActivityMainBinding  {

    /**
     * Maps each view id in the layout to its slot in the array that mapBindings fills. Slot 0 is
     * kept for the root, so the ids use 1 to 10. An id that is absent from the inflated tree
     * leaves its slot null.
     */
    public static final android.util.SparseIntArray VIEWS_WITH_IDS = new android.util.SparseIntArray();
    static {
        VIEWS_WITH_IDS.put(R.id.main_content, 1);
        VIEWS_WITH_IDS.put(R.id.appBar, 2);
        VIEWS_WITH_IDS.put(R.id.toolbar, 3);
        VIEWS_WITH_IDS.put(R.id.breadcrumb_list, 4);
        VIEWS_WITH_IDS.put(R.id.navigation_menu_layout, 5);
        VIEWS_WITH_IDS.put(R.id.navigation_toolbar, 6);
        VIEWS_WITH_IDS.put(R.id.tab_list, 7);
        VIEWS_WITH_IDS.put(R.id.container, 8);
        VIEWS_WITH_IDS.put(R.id.progress, 9);
        VIEWS_WITH_IDS.put(R.id.navigation, 10);
    }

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
    public ActivityAssessmentAnswerControllerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 11 must cover the root slot plus every index used in VIEWS_WITH_IDS, 0 through
        // 10. No included layouts are declared, hence the null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, ActivityAssessmentAnswerControllerBinding.VIEWS_WITH_IDS));
    }
    private ActivityAssessmentAnswerControllerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, not in index order, so bindings[2]
        // comes first and the root, bindings[0], is fourth. A cast throws ClassCastException if
        // the view with that id has another type. The 0 means no observable fields are tracked,
        // which matches onFieldChange ignoring every change.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.FrameLayout) bindings[8]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (com.google.android.material.navigation.NavigationView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.ExpandableListView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        // drawerLayout holds the root from slot 0. Clearing its plain tag removes the layout
        // marker that mapBindings read, while the keyed tag on the next line keeps this binding
        // reachable from the root view.
        this.drawerLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The dirtyFlags initializer runs before this constructor body, so invalidateAll replaces
        // its all-ones value with 1 and schedules executeBindings through requestRebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is nonzero, so hasPendingBindings() reports pending work until executeBindings() resets it.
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
        // Accepts any variable id, stores nothing and returns true.
        boolean variableSet = true;
            return variableSet;
    }

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
