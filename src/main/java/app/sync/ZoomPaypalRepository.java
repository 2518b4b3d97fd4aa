/*
 * View model that enqueues Zoom conference creation and PayPal authorization calls on the shared
 * API service. Each call gets a fresh LiveData and a RequestStatusCallback keyed by a request name
 * that init lists in its RequestStatusTracker.
 */
package app.sync;

import androidx.lifecycle.LiveData;

import com.solvoto.devel.model.integration.PaypalAuthorizationModel;
import com.solvoto.devel.model.integration.ZoomCreateConferenceResponseModel;
import com.solvoto.devel.singleton.KnowledgeApp;

import app.base.BaseViewModel;
import app.request.RequestStatusCallback;
import app.request.status.RequestStatusTracker;

import androidx.lifecycle.MutableLiveData;

import java.util.Arrays;
import java.util.Map;

public class ZoomPaypalRepository extends BaseViewModel {

    /**
     * The returned LiveData receives nothing before the asynchronous call completes.
     */
    public LiveData<ZoomCreateConferenceResponseModel> createZoomConference(@retrofit2.http.FieldMap Map<String, String> params) {
        MutableLiveData<ZoomCreateConferenceResponseModel> observable = new MutableLiveData<>();

        KnowledgeApp.apiService.createZoomConference(params).enqueue(
                new RequestStatusCallback<>( "REQUEST_ZOOM_CREATE_CONFERENCE", viewState, stateLiveData, observable ) );

        return observable;
    }

    public LiveData<PaypalAuthorizationModel> authorizePaypal(Integer type, Integer id, String email, String password) {
        MutableLiveData<PaypalAuthorizationModel> observable = new MutableLiveData<>();

        // This key is spelled exactly as the first entry in init's list, space included.
        KnowledgeApp.apiService.createPaypalAuthorization(type, id, email, password).enqueue(
                new RequestStatusCallback<>("REQUEST_PAYPAL_PAYMENT_AUTHORIZATION AUTHORIZATION", viewState, stateLiveData, observable));

        return observable;
    }

    @Override
    public void init() {
        // Each init call replaces viewState with a new tracker over these four keys.
        viewState = new RequestStatusTracker(Arrays.asList(
                "REQUEST_PAYPAL_PAYMENT_AUTHORIZATION AUTHORIZATION",
                "REQUEST_PAYPAL_CAPTURE_PAYMENT",
                "REQUEST_ZOOM_CREATE_CONFERENCE",
                "REQUEST_ZOOM_CREATE_CONFERENCE_REQUEST"));
    }
}
