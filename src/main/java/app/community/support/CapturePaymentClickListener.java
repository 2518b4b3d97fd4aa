/*
 * Positive button of the charge confirmation dialog. It reads the topic payment's authorization
 * id, starts an asynchronous PayPal capture request through the shared API service, and dismisses
 * the dialog without waiting for the reply.
 */
package app.community.support;

import android.content.DialogInterface;

import com.solvoto.devel.singleton.KnowledgeApp;

import app.request.RequestStatusCallback;
import app.sync.ZoomPaypalRepository;
import app.viewmodel.SupportSettingsViewModel;

import java.util.Objects;

public final class CapturePaymentClickListener implements DialogInterface.OnClickListener {
    public final SupportSettingsFragment fragment;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        SupportSettingsFragment supportSettingsFragment = this.fragment;
        SupportSettingsViewModel surveyViewModel4 = supportSettingsFragment.supportViewModel;
        int paymentAuthorizationId = supportSettingsFragment.communityViewModel.chatModel.getCommunityTopic().getTopicPayment().getPaymentAuthorizationId();
        ZoomPaypalRepository assessmentRepository = surveyViewModel4.assessmentRepository;
        Integer authorizationId = paymentAuthorizationId;
        Objects.requireNonNull(assessmentRepository);
        androidx.lifecycle.MutableLiveData result = new androidx.lifecycle.MutableLiveData<>();
        // The callback is tagged REQUEST_PAYPAL_CAPTURE_PAYMENT and given the repository's
        // viewState and stateLiveData; PaymentStatusObserver looks up a status under that same
        // key.
        KnowledgeApp.apiService.capturePaypalPayment(authorizationId).enqueue(new RequestStatusCallback<>("REQUEST_PAYPAL_CAPTURE_PAYMENT", assessmentRepository.viewState, assessmentRepository.stateLiveData, result));
        // The dialog is dismissed right after enqueue; the outcome arrives later through the
        // status LiveData, not through this dialog.
        dialogInterface.dismiss();
    }

    public CapturePaymentClickListener(SupportSettingsFragment supportSettingsFragment) {
        this.fragment = supportSettingsFragment;
    }
}
