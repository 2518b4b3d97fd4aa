package app.community.chat;

import android.text.TextUtils;

import com.solvoto.free_retrieve_prod_0000.R;

import app.request.status.RequestStatusTracker;
import app.util.AppUtilsKt;

public final class MembersRequestStateObserver implements androidx.lifecycle.Observer {
    public final CommunityMembersFragment fragment;

    public /* synthetic */ MembersRequestStateObserver(CommunityMembersFragment communityMembersFragment) {
        this.fragment = communityMembersFragment;
    }

    @Override
    public final void onChanged(Object t) {
        CommunityMembersFragment communityMembersFragment = this.fragment;
        RequestStatusTracker requestStatusTracker = (RequestStatusTracker)t;
        // The tracker is saved on the fragment before branching, so requestState always holds the
        // latest status, even when it is null.
        communityMembersFragment.requestState = requestStatusTracker;

        if (requestStatusTracker != null && requestStatusTracker.isSuccess()) {
            communityMembersFragment.hideLoading();
        } else {
            RequestStatusTracker requestStatusTracker2 = communityMembersFragment.requestState;

            if (requestStatusTracker2 != null && requestStatusTracker2.isError()) {
                communityMembersFragment.hideLoading();
                String a2 = communityMembersFragment.requestState.getFirstErrorMessage();
                // Falls back to the generic network error text when the server message is null or
                // empty.
                String string = TextUtils.isEmpty(a2) ? communityMembersFragment.getString(R.string.network_generic_error) : a2;

                AppUtilsKt.showSnackbar(communityMembersFragment.requireActivity(), string);
            } else {
                // Any other state, including a null tracker, shows the loading indicator.
                communityMembersFragment.showLoading();
            }
        }
    }
}
