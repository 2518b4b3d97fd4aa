/*
 * Retrofit callback that logs the result of sending the registration to the server through Timber.
 * A successful HTTP response logs a debug line with the response body; a non-success status or a
 * transport failure logs an error line. It changes no state.
 */
package app.fcm;

import com.solvoto.devel.model.error.APIResponse;
import com.solvoto.devel.notifications.FcmMessageListenerService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RegistrationCallback implements Callback<APIResponse> {
    public RegistrationCallback(FcmMessageListenerService fcmMessageListenerService) {
    }

    @Override
    public void onResponse(Call<APIResponse> call, Response<APIResponse> response) {
        // isSuccessful means a status from 200 to 299; any other status, such as 401 or 500, takes
        // the else branch without reading the error body.
        if (response.isSuccessful()) {
            timber.log.Timber.d("sendRegistrationToServer success %s", new Object[]{response.body()});
        } else {
            timber.log.Timber.e("sendRegistrationToServer failed", new Object[0]);
        }
    }

    @Override
    public void onFailure(Call<APIResponse> call, Throwable t) {
        timber.log.Timber.e("sendRegistrationToServer failed", new Object[0]);
    }
}
