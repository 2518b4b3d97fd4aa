/*
 * Tracks the members dialog's load status. It stores the latest tracker on the dialog, hides the
 * progress bar on success or error, reports errors in a snackbar, and shows the bar in every other
 * state.
 */
package app.dialogs;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.solvoto.free_retrieve_prod_0000.R;

import app.request.status.RequestStatusTracker;
import app.util.AppUtilsKt;

public final class LoadingStateObserver implements Observer {
    public final SelectCommunityMembersDialog owner;

    public LoadingStateObserver(SelectCommunityMembersDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object val) {
        SelectCommunityMembersDialog members = this.owner;
        RequestStatusTracker tracker = (RequestStatusTracker) val;
        members.loadState = tracker;
        // Because loadState now holds tracker, a null tracker skips both branches and ends by
        // showing the progress bar.
        if (members.loadState != null) {
            if (tracker.isSuccess()) {
                members.binding.progressBar.setVisibility(View.INVISIBLE);
                return;
            }
        }

        if (members.loadState != null) {
            if (tracker.isError()) {
                members.binding.progressBar.setVisibility(View.INVISIBLE);
                String msg = tracker.getFirstErrorMessage();
                if (TextUtils.isEmpty(msg)) {
                    // An error that has no message falls back to the generic network error string.
                    msg = members.getString(R.string.network_generic_error);
                }

                AppUtilsKt.showSnackbar(members.requireActivity(), msg);
                return;
            }
        }

        members.binding.progressBar.setVisibility(View.VISIBLE);
    }
}
