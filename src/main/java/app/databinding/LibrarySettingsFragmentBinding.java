/*
 * Binds a settings screen inside a ScrollView: header texts, an email text, two RelativeLayout
 * rows each with an ImageView, two switches, an edit text and a version text. The constructor maps
 * twelve views and passes the eleven child views plus the root to the parent. No values are bound,
 * so the dirty flag only marks a pending rebind until executeBindings() clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import com.solvoto.free_retrieve_prod_0000.R;

public class LibrarySettingsFragmentBinding extends SettingsFormBinding {

    /**
     * Gives ids for slots 1 to 11; the root ScrollView takes slot 0.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.user_header, 1);
        sViewsWithIds.put(R.id.user_email, 2);
        sViewsWithIds.put(R.id.change_password_layout, 3);
        sViewsWithIds.put(R.id.change_password_arrow, 4);
        sViewsWithIds.put(R.id.edit_profile_layout, 5);
        sViewsWithIds.put(R.id.edit_profile_arrow, 6);
        sViewsWithIds.put(R.id.library_header, 7);
        sViewsWithIds.put(R.id.hd_switch, 8);
        sViewsWithIds.put(R.id.autoplay_switch, 9);
        sViewsWithIds.put(R.id.video_captions, 10);
        sViewsWithIds.put(R.id.app_version, 11);
    }

    public LibrarySettingsFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Length 12: the root plus eleven ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor.
    private LibrarySettingsFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's order, not slot order: the text at slot 11
        // comes first and the edit text at slot 10 last.
        super(bindingComponent, root, 0
                , (TextView) bindings[11]
                , (SwitchCompat) bindings[9]
                , (ImageView) bindings[4]
                , (RelativeLayout) bindings[3]
                , (ImageView) bindings[6]
                , (RelativeLayout) bindings[5]
                , (SwitchCompat) bindings[8]
                , (TextView) bindings[7]
                , (ScrollView) bindings[0]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (AppCompatEditText) bindings[10]);
        // Only the root's tag is cleared; the child views were matched by id through
        // sViewsWithIds.
        this.scrollView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets the dirty bit and schedules the first executeBindings().
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Every id reports true; nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
