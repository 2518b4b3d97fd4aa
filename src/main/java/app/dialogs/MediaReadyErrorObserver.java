/*
 * Mirrors a RequestStatusTracker onto the media dialog. While a request is loading, it shows the
 * progress bar and disables the subtitle view and the frame layout. Otherwise it removes the bar,
 * enables both views again and shows the first error message, if there is one, as a snackbar.
 */
package app.dialogs;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import app.request.status.RequestStatusTracker;
import app.util.AppUtilsKt;

public final class MediaReadyErrorObserver implements Observer {
    public final MediaReadyDialogFragment viewModel;

    public MediaReadyErrorObserver(MediaReadyDialogFragment viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onChanged(Object val) {
        MediaReadyDialogFragment dialog = this.viewModel;
        RequestStatusTracker status = (RequestStatusTracker) val;
        // While a request is loading, the two disabled views take no clicks.
        if (status.isLoading()) {
            dialog.binding.progressBar.setVisibility(View.VISIBLE);
            dialog.binding.subtitleView.setEnabled(false);
            dialog.binding.frameLayout.setEnabled(false);
        } else {
            dialog.binding.progressBar.setVisibility(View.GONE);
            dialog.binding.subtitleView.setEnabled(true);
            dialog.binding.frameLayout.setEnabled(true);
            String msg = status.getFirstErrorMessage();
            if (!TextUtils.isEmpty(msg)) {
                AppUtilsKt.showSnackbar(dialog.requireActivity(), msg);
            }

        }
    }
}
