/*
 * Drives the extensions dialog's progress bar from a RequestStatusTracker: the bar shows while a
 * request is loading and is hidden otherwise. When not loading, the first error message, if any,
 * appears as a snackbar.
 */
package app.dialogs;

import android.text.TextUtils;

import app.request.status.RequestStatusTracker;
import app.util.AppUtilsKt;

/**
 * Shows loading progress and error messages
 */
public final class SelectionStateObserver implements androidx.lifecycle.Observer {
    public final SelectExtensionsDialog fragment;

    public SelectionStateObserver(SelectExtensionsDialog selectExtensionsDialog) {
        this.fragment = selectExtensionsDialog;
    }

    @Override
    public final void onChanged(Object obj) {
        SelectExtensionsDialog selectExtensionsDialog = this.fragment;
        RequestStatusTracker requestStatusTracker = (RequestStatusTracker) obj;
        if (requestStatusTracker.isLoading()) {
            // 0 is View.VISIBLE. The early return skips the error check while a request is still
            // loading.
            selectExtensionsDialog.binding.progressBar.setVisibility(0);
            return;
        }
        // 4 is View.INVISIBLE, so the bar keeps its space in the layout.
        selectExtensionsDialog.binding.progressBar.setVisibility(4);
        String firstErrorMessage = requestStatusTracker.getFirstErrorMessage();
        if (!TextUtils.isEmpty(firstErrorMessage)) {
            AppUtilsKt.showSnackbar(selectExtensionsDialog.requireActivity(), firstErrorMessage);
        }
    }
}
