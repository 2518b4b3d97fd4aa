/*
 * Applies request status to the discussion board settings fragment. The loading indicator follows
 * the tracker's loading flag, and once loading ends its first error message, if any, appears as a
 * snackbar.
 */
package app.assessment.callbacks;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import app.request.status.RequestStatusTracker;
import app.util.AppUtilsKt;

public final class DiscussionSettingsTopicObserver implements Observer<RequestStatusTracker> {

    public final DiscussionBoardSettingsFragment fragment;

    public DiscussionSettingsTopicObserver( DiscussionBoardSettingsFragment fragment ) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged( RequestStatusTracker requestStatusTracker ) {
        // Kept on the fragment before it is used here, so other fragment code can read the latest
        // state.
        fragment.topicState = requestStatusTracker;
        if( fragment.topicState.isLoading() ) {
            fragment.showLoading();
        } else {
            fragment.hideLoading();
            String message = fragment.topicState.getFirstErrorMessage();
            if( !TextUtils.isEmpty( message ) ) {
                AppUtilsKt.showSnackbar( fragment.requireActivity(), message );
            }
        }
    }
}
