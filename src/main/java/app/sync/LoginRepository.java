/*
 * Starts a login request through the API service and returns a LiveData holder for the response.
 * Request status is tracked under string keys: init builds the tracker with the full list of keys,
 * and login tags its call with one of them.
 */
package app.sync;

import androidx.lifecycle.LiveData;

import app.request.RequestStatusCallback;
import app.base.BaseViewModel;
import app.request.status.RequestStatusTracker;

import com.solvoto.devel.model.session.UserSessionLoginResponseModel;
import com.solvoto.devel.singleton.KnowledgeApp;

import androidx.lifecycle.MutableLiveData;

import java.util.Arrays;
import java.util.Map;

public class LoginRepository extends BaseViewModel {

    public LiveData<UserSessionLoginResponseModel> login(@retrofit2.http.FieldMap Map<String, String> params) {
        MutableLiveData<UserSessionLoginResponseModel> holder = new MutableLiveData<>();

        // The call is queued with enqueue, so login returns the holder before any response
        // arrives. RequestStatusCallback gets the REQUEST_LOGIN key, the tracker, the state
        // LiveData and the holder.
        KnowledgeApp.apiService.login(params)
                .enqueue(new RequestStatusCallback<>("REQUEST_LOGIN", viewState, stateLiveData, holder));

        // observeForever needs no lifecycle owner, so the shared observer gets every value posted
        // to this holder until it is removed.
        holder.observeForever(LoginObserver.INSTANCE);
        return holder;
    }

    @Override
    public void init() {
        // The tracker knows ten request keys; the REQUEST_LOGIN key used by login is the first of
        // them.
        viewState = new RequestStatusTracker(Arrays.asList(
                "REQUEST_LOGIN",
                "REQUEST_LOGOUT",
                "REQUEST_REGISTER_USER",
                "REQUEST_RESET_PASSWORD",
                "REQUEST_UPDATE_SESSION",
                "REQUEST_GET_PLATFORM_CONFIG",
                "REQUEST_GET_ACCOUNTS_LIBRARY",
                "REQUEST_LOGIN_ACCOUNT",
                "REQUEST_LOGIN_WITH_ACCOUNT",
                "REQUEST_GENERATE_EXCHANGE_TOKEN"));
    }
}
