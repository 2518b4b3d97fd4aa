/*
 * Concrete CardDetailsBinding for a scheduled event card with a calendar icon, title, organizer
 * and description, plus two more TextViews. The public constructor maps seven slots using the id
 * table, with the CardView root at slot 0, and the private one casts each slot in the superclass's
 * argument order. The card binds no variables; the only state is the dirty flag, set by
 * invalidateAll and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.solvoto.free_retrieve_prod_0000.R;

public class ScheduledEventBindingImpl extends CardDetailsBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.calendar_icon, 1);
        sViewsWithIds.put(R.id.scheduled_event_title, 2);
        sViewsWithIds.put(R.id.scheduled_event_organizer, 3);
        sViewsWithIds.put(R.id.scheduled_event_description, 4);
        sViewsWithIds.put(R.id.scheduled_event_google, 5);
        sViewsWithIds.put(R.id.scheduled_event_download_ics, 6);
    }
    public long mDirtyFlags = -1L;

    public ScheduledEventBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ScheduledEventBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments do not follow slot order: the root card comes second and slots 4, 6, 5, 3 and
        // 2 follow, so each cast must match the type of the parameter it lands in.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // No separate mboundView0 is kept here; the root is the card field itself, so its tag is
        // cleared through that field.
        this.card.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
