/*
 * Starts a drag of the long-pressed view, carrying its tag as plain-text clip data under a
 * ColorShadowBuilder shadow. A single shared instance serves every view, since the listener holds
 * no state.
 */
package app.conference.listeners;

import android.content.ClipData;
import android.content.ClipDescription;
import android.os.Build;
import android.view.View;

import app.camera.ColorShadowBuilder;

public final class ClipTextLongClickListener implements View.OnLongClickListener {

    public static final ClipTextLongClickListener instance = new ClipTextLongClickListener();

    @Override public final boolean onLongClick(View v) {
        // Each view's tag must be a String, or this cast throws ClassCastException.
        ClipData.Item item = new ClipData.Item((String) v.getTag());
        String[] mimeTypes = {ClipDescription.MIMETYPE_TEXT_PLAIN};
        ClipData data = new ClipData((String) v.getTag(), mimeTypes, item);
        View.DragShadowBuilder dragShadow = new ColorShadowBuilder(v);
        // startDragAndDrop exists only from API 24 (N), so older devices use startDrag. In both
        // calls the view itself is passed as the local state.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            v.startDrag(data, dragShadow, v, 0);
        } else {
            v.startDragAndDrop(data, dragShadow, v, 0);
        }
        // Returning true consumes the long press.
        return true;
    }
}
