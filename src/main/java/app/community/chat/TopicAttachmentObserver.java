/*
 * Observer of the attachments request status; it stores the latest tracker on the fragment and
 * uses it to drive the loading indicator and the error snackbar.
 */
package app.community.chat;

import android.text.TextUtils;

import com.solvoto.free_retrieve_prod_0000.R;

import app.request.status.RequestStatusTracker;
import app.util.AppUtilsKt;

public final class TopicAttachmentObserver implements androidx.lifecycle.Observer {
    public final TopicAttachmentsFragment fragment;

    @Override
    public void onChanged(Object obj) {
        RequestStatusTracker requestStatusTracker = (RequestStatusTracker) obj;
        fragment.attachmentsHolder = requestStatusTracker;
        if (requestStatusTracker != null && requestStatusTracker.isSuccess()) {
            fragment.hideLoading();
        } else if (fragment.attachmentsHolder == null || !fragment.attachmentsHolder.isError()) {
            fragment.showLoading();
        } else {
            fragment.hideLoading();
            String firstErrorMessage = fragment.attachmentsHolder.getFirstErrorMessage();
            // A missing or empty error message falls back to the generic network error text.
            if (TextUtils.isEmpty(firstErrorMessage)) {
                firstErrorMessage = fragment.getString(R.string.network_generic_error);
            }
            AppUtilsKt.showSnackbar(fragment.requireActivity(), firstErrorMessage);
        }
    }

    public TopicAttachmentObserver(final TopicAttachmentsFragment fragment) {
        this.fragment = fragment;
    }
}
