/*
 * Shows the move-topic dialog's progress bar while a request loads, and once loading stops hides
 * the bar and reports any error message.
 */
package app.dialogs;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import app.request.status.RequestStatusTracker;
import app.util.AppUtilsKt;

public final class FolderStateObserver implements Observer {
    public final MoveTopicDialogFragment owner;

    public FolderStateObserver(MoveTopicDialogFragment owner) {
        this.owner = owner;
    }

    @Override  // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        MoveTopicDialogFragment fragment = owner;
        RequestStatusTracker status = (RequestStatusTracker)value;
        // The status must not be null, since it is read without a check.
        if(status.isLoading()) {
            fragment.binding.progressBar.setVisibility(0);
        }
        else {
            // 8 is View.GONE, so the bar also gives up its space.
            fragment.binding.progressBar.setVisibility(8);
            String message = status.getFirstErrorMessage();
            // An empty message shows nothing, and there is no generic fallback here.
            if(!TextUtils.isEmpty(message)) {
                AppUtilsKt.showSnackbar(fragment.requireActivity(), message);
            }
        }
    }
}
