/*
 * Reports the PayPal capture outcome on the settings screen. The observed tracker only triggers
 * the check; the status itself is read from the view model's surveyDetails map under
 * REQUEST_PAYPAL_CAPTURE_PAYMENT. An error shows a failure dialog. Loading shows the spinner and a
 * processing snackbar. Success shows a confirmation, marks the topic payment completed locally and
 * refreshes the topic controls.
 */
package app.community.support;

import android.app.AlertDialog;

import app.util.AppUtilsKt;
import app.request.status.RequestStatusTracker;

import com.solvoto.devel.repository.common.RequestStatus;
import com.solvoto.free_retrieve_prod_0000.R;

public final class PaymentStatusObserver implements androidx.lifecycle.Observer {
    public final SupportSettingsFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        SupportSettingsFragment supportSettingsFragment = this.fragment;
        RequestStatusTracker requestStatusTracker = (RequestStatusTracker) obj;
        // surveyDetails must already hold a value here. The lookup gives null when no capture
        // status exists under the key, and then no branch below runs.
        RequestStatus requestStatus = supportSettingsFragment.supportViewModel.surveyDetails.getValue().statuses.get("REQUEST_PAYPAL_CAPTURE_PAYMENT");
        // Each branch checks for null on its own, so a missing status falls through all three and
        // leaves the screen unchanged.
        if (requestStatus != null && requestStatus.status == RequestStatus.Status.ERROR) {
            supportSettingsFragment.hideLoading();
            new AlertDialog.Builder(supportSettingsFragment.requireActivity()).setMessage(AppUtilsKt.fromHtmlCompat(supportSettingsFragment.getString(R.string.support_charge_failed, supportSettingsFragment.communityViewModel.chatModel.getCommunityTopic().getOwner().getData().getFullName()))).setPositiveButton(android.R.string.ok, null).show();
        } else if (requestStatus != null && requestStatus.status == RequestStatus.Status.LOADING) {
            supportSettingsFragment.showLoading();
            AppUtilsKt.showSnackbar(supportSettingsFragment.requireActivity(), supportSettingsFragment.getString(R.string.support_ticket_processing));
        } else if (requestStatus != null && requestStatus.isSuccess()) {
            supportSettingsFragment.hideLoading();
            new AlertDialog.Builder(supportSettingsFragment.requireActivity()).setMessage(AppUtilsKt.fromHtmlCompat(supportSettingsFragment.getString(R.string.support_charge_success, supportSettingsFragment.communityViewModel.chatModel.getCommunityTopic().getOwner().getData().getFullName()))).setPositiveButton(android.R.string.ok, null).show();
            // The payment is marked completed before refreshTopicControls, so the refreshed
            // controls see the new state.
            supportSettingsFragment.communityViewModel.chatModel.getCommunityTopic().getTopicPayment().setPaymentCompleted(true);
            supportSettingsFragment.refreshTopicControls();
        }
    }

    public PaymentStatusObserver(SupportSettingsFragment supportSettingsFragment) {
        this.fragment = supportSettingsFragment;
    }
}
