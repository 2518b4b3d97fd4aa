/*
 * Binds a player layout with a RelativeLayout root and seventeen identified children. The static
 * table gives each id a slot from 1 to 17, and the public constructor has mapBindings fill an
 * eighteen-slot array. The private constructor casts the slots into the superclass's argument
 * order, keeps the root, clears its tag and tags it with this binding. No variables or observed
 * fields exist, so the only state is a dirty flag: invalidateAll sets it to 1 and requests a
 * rebind, hasPendingBindings reports any nonzero value, and executeBindings resets it to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.solvoto.free_retrieve_prod_0000.R;

public class ExoPlayerVideoViewBindingImpl extends ExoPlayerVideoViewBinding {
    public static final SparseIntArray viewIdMap;
    public final RelativeLayout rootLayout;
    /**
     * -1 sets all bits, so the binding reads as pending from construction; the constructor's
     * invalidateAll lowers it to 1.
     */
    public long dirtyFlags = -1;

    static {
        // The table is filled once when the class loads and is shared by every instance.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.player_view, 1);
        viewIdMap.put(R.id.broken_media, 2);
        viewIdMap.put(R.id.audio_only_thumbnail, 3);
        viewIdMap.put(R.id.top_bar_layout, 4);
        viewIdMap.put(R.id.action_transcript_layout, 5);
        viewIdMap.put(R.id.action_transcript, 6);
        viewIdMap.put(R.id.action_captions_layout, 7);
        viewIdMap.put(R.id.action_captions, 8);
        viewIdMap.put(R.id.action_language_layout, 9);
        viewIdMap.put(R.id.action_language, 10);
        viewIdMap.put(R.id.action_playback_layout, 11);
        viewIdMap.put(R.id.action_playback, 12);
        viewIdMap.put(R.id.action_settings_layout, 13);
        viewIdMap.put(R.id.action_settings, 14);
        viewIdMap.put(R.id.action_fullscreen_layout, 15);
        viewIdMap.put(R.id.action_fullscreen, 16);
        // Seventeen ids fill slots 1 to 17 and the RelativeLayout root takes slot 0, hence the
        // count of 18 passed to mapBindings.
        viewIdMap.put(R.id.progress, 17);
    }

    public ExoPlayerVideoViewBindingImpl(androidx.databinding.DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 18, null, viewIdMap));
    }

    private ExoPlayerVideoViewBindingImpl(androidx.databinding.DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // Arguments come as icon-and-layout pairs, icon first: captions (8, 7), fullscreen (16,
        // 15), language (10, 9), playback (12, 11), settings (14, 13), transcript (6, 5). Then
        // come audio thumbnail (3), broken media (2), player (1), progress (17) and top bar (4).
        // Mixing up two pairs casts cleanly but wires the wrong control.
        super(dataBindingComponent, root, 0, (ImageView) bindings[8], (FrameLayout) bindings[7], (ImageView) bindings[16], (FrameLayout) bindings[15], (ImageView) bindings[10], (FrameLayout) bindings[9], (ImageView) bindings[12], (FrameLayout) bindings[11], (ImageView) bindings[14], (FrameLayout) bindings[13], (ImageView) bindings[6], (FrameLayout) bindings[5], (ImageView) bindings[3], (ImageView) bindings[2], (PlayerView) bindings[1], (ProgressBar) bindings[17], (LinearLayout) bindings[4]);
        // The root takes slot 0 and is kept here rather than passed to the super constructor.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // DataBindingUtil.getBinding looks up R.id.dataBinding, so this tag lets callers recover
        // the binding from the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // Called after the lock is released; it schedules a later binding pass rather than running
        // one at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is accepted and the value is discarded, as no variables are declared.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
