/*
 * Mirrors a request status into the audio request fragment. While loading, the progress view is
 * visible; once loading ends, it is hidden and any first error message appears in a snackbar.
 */
package app.dialogs;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import app.request.status.RequestStatusTracker;
import app.util.AppUtilsKt;

public final class ErrorStateObserver implements Observer {
    public final AudioRequestedFragment owner;

    public ErrorStateObserver(AudioRequestedFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object val) {
        AudioRequestedFragment audio = this.owner;
        RequestStatusTracker status = (RequestStatusTracker) val;
        if (status.isLoading()) {
            audio.binding.progress.setVisibility(View.VISIBLE);
        } else {
            audio.binding.progress.setVisibility(View.GONE);
            String msg = status.getFirstErrorMessage();
            // A null or empty message shows no snackbar.
            if (!TextUtils.isEmpty(msg)) {
                AppUtilsKt.showSnackbar(audio.requireActivity(), msg);
            }
        }
    }
}
