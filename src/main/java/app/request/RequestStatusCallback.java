/*
 * Retrofit callback that tracks one keyed request in a shared RequestStatusTracker and republishes
 * the tracker through groupListener after each change. The constructor marks the key LOADING.
 * onResponse either hands the body to listener and marks SUCCESS, or marks ERROR. onFailure reacts
 * to the exception type before marking ERROR with a message. The key must already be in the
 * tracker's statuses map when the callback is built.
 */
package app.request;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.solvoto.devel.activity.error.APIErrorActivity;
import com.solvoto.devel.activity.maintenance.MaintenanceActivity;
import com.solvoto.devel.api.exception.APIErrorException;
import com.solvoto.devel.api.exception.APIMaintenceModeException;
import com.solvoto.devel.api.exception.AbortedApiErrorException;
import com.solvoto.devel.api.exception.ConnectionTimeoutException;
import com.solvoto.devel.api.exception.InvalidSessionException;
import com.solvoto.devel.api.exception.NoConnectivityException;
import com.solvoto.devel.model.error.APIError;
import com.solvoto.devel.model.events.ShowSnackbarEvent;
import com.solvoto.devel.repository.common.RequestStatus;
import com.solvoto.devel.singleton.KnowledgeApp;
import com.solvoto.free_retrieve_prod_0000.R;

import androidx.lifecycle.MutableLiveData;

import app.model.placeholder.Placeholder;
import app.request.status.RequestStatusTracker;
import app.util.AppUtilsKt;

import java.io.IOException;
import java.util.Objects;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RequestStatusCallback<T> implements Callback<T> {

    public MutableLiveData<T> listener;
    public String requestKey;
    public RequestStatusTracker statusHolder;
    public MutableLiveData<RequestStatusTracker> groupListener;

    public RequestStatusCallback(String requestKey, RequestStatusTracker statusHolder, MutableLiveData<RequestStatusTracker> groupListener, MutableLiveData<T> listener){

        this.requestKey = requestKey;
        this.statusHolder = statusHolder;
        this.groupListener = groupListener;
        this.listener = listener;
        // Running in the constructor, this notifies groupListener before the call is even
        // enqueued; like every setValue here, it must run on the main thread.
        updateStatus(requestKey, statusHolder, groupListener, RequestStatus.Status.LOADING,null);
    }

    public static void updateStatus(String requestKey, RequestStatusTracker statusHolder, MutableLiveData<RequestStatusTracker> groupListener, RequestStatus.Status status, String error){
        RequestStatus requestStatus = statusHolder.statuses.get(requestKey);

        // A non-empty error is stored first and survives only ERROR, since the other statuses
        // reset it to "": ERROR with "Timeout" leaves "Timeout".
        if(!TextUtils.isEmpty(error)){
            requestStatus.errorMessage = error;
        }
        // A null status keeps the stored status but still publishes the tracker.
        if(status!=null){
            try{
                Objects.requireNonNull(requestStatus);
                switch (status) {
                    case INITIAL:
                        requestStatus.status = RequestStatus.Status.INITIAL;
                        requestStatus.errorMessage = "";
                        break;
                    case SUCCESS:
                        requestStatus.status = RequestStatus.Status.SUCCESS;
                        requestStatus.errorMessage = "";
                        break;
                    case ERROR:
                        requestStatus.status = RequestStatus.Status.ERROR;
                        break;
                    case LOADING:
                        requestStatus.status = RequestStatus.Status.LOADING;
                        requestStatus.errorMessage = "";
                        break;
                }
            }catch (NullPointerException e){
                throw new RuntimeException("Did you forget to add the request key when constructing the GroupRequestStatus?");
            }
        }
        // The same tracker object is set each time, so observers fire even when nothing changed.
        groupListener.setValue(statusHolder);
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {

        // Retrofit sets errorBody only for non-2xx responses, so this branch covers HTTP errors;
        // the parsed result only gets a null check.
        ResponseBody errorBody = response.errorBody();
        if (errorBody != null) {
            try {
                Objects.requireNonNull(KnowledgeApp.gson.fromJson(errorBody.string(), Placeholder.class));
            } catch (IOException e) {
                timber.log.Timber.e(e);
                updateStatus(requestKey, statusHolder, groupListener, RequestStatus.Status.ERROR,null);
                return;
            }
            // A parsed error body marks ERROR with no message, and listener is never called.
            updateStatus(requestKey, statusHolder, groupListener, RequestStatus.Status.ERROR,null);
            return;
        }
        // A 204 or 205 response hands listener a null body.
        listener.setValue(response.body());
        updateStatus(requestKey, statusHolder, groupListener, RequestStatus.Status.SUCCESS,null);
    }

    @Override
    public void onFailure(Call<T> call, Throwable throwable) {
        // The throwable's own message is the default text; only the aborted-call branch swaps in
        // the API error's user message.
        String errorMessage = throwable.getMessage();
        if (throwable instanceof NoConnectivityException) {
            EventBus.getDefault().post(new ShowSnackbarEvent(throwable.getMessage()));
        } else if (throwable instanceof ConnectionTimeoutException) {
            EventBus.getDefault().post(new ShowSnackbarEvent(throwable.getMessage()));
        } else if (throwable instanceof InvalidSessionException) {
            // A fresh InvalidSessionException is posted as a bus event, not thrown.
            EventBus.getDefault().post(new InvalidSessionException());
        } else if (throwable instanceof APIMaintenceModeException) {
            APIMaintenceModeException ex = (APIMaintenceModeException) throwable;
            Context context = KnowledgeApp.appContext;
            APIError error = ex.error;
            Intent intent = new Intent(context, MaintenanceActivity.class);
            intent.putExtra("API_ERROR", error);
            // NEW_TASK is required because the start comes from the application context, not an
            // Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);
        } else if (throwable instanceof AbortedApiErrorException) {
            errorMessage = ((AbortedApiErrorException) throwable).error.getUserMessage();
        }
        else if (throwable instanceof APIErrorException) {
            APIErrorException ex = (APIErrorException) throwable;
            Context context = KnowledgeApp.appContext;
            APIError error = ex.error;
            Intent intent = new Intent(context, APIErrorActivity.class);
            intent.putExtra("API_ERROR", error);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else {
            // Any other failure, for example a plain IOException, gets a generic toast.
            AppUtilsKt.showToast(KnowledgeApp.appContext, KnowledgeApp.appContext.getString(R.string.network_generic_error));
        }

        // Every branch, including those that open an activity, ends with the key marked ERROR.
        updateStatus(requestKey, statusHolder, groupListener, RequestStatus.Status.ERROR,errorMessage);
    }
}
