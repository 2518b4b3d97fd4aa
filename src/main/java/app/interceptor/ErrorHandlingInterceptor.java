/*
 * Turns failed calls and API error payloads into typed exceptions before a response reaches the
 * caller. It proceeds, parses a peeked copy of the body into APIResponse with the app's Gson, and
 * throws by error id. A timeout becomes ConnectionTimeoutException and any other exception becomes
 * APIErrorException. The response is closed before every throw.
 */
package app.interceptor;

import com.solvoto.devel.api.exception.APIErrorException;
import com.solvoto.devel.api.exception.APIMaintenceModeException;
import com.solvoto.devel.api.exception.AbortedApiErrorException;
import com.solvoto.devel.api.exception.ConnectionTimeoutException;
import com.solvoto.devel.api.exception.InvalidSessionException;
import com.solvoto.devel.model.error.APIError;
import com.solvoto.devel.model.error.APIResponse;
import com.solvoto.devel.singleton.KnowledgeApp;

import e.j.a.session.SessionManager;

import java.net.SocketTimeoutException;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.http.RealInterceptorChain;
import okhttp3.Interceptor;

public class ErrorHandlingInterceptor implements Interceptor {
    public ErrorHandlingInterceptor() {
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws java.io.IOException {
        Request request = ((RealInterceptorChain) chain).request();
        // parseBoolean is true only for "true" in any letter case; a missing header reads as
        // false.
        boolean errorHandlingOverridden = Boolean.parseBoolean(request.header("Error-Handling-Override"));
        Response response = null;
        APIResponse apiResponse;
        try {
            response = ((RealInterceptorChain) chain).proceed(request);
            // Peeking copies the body, leaving it unread for whoever consumes the returned
            // response.
            ResponseBody responseBody = response.peekBody(Long.MAX_VALUE);
            apiResponse = KnowledgeApp.gson.fromJson(responseBody.string(), APIResponse.class);
        } catch (SocketTimeoutException e){
            if (response != null) response.close();
            throw new ConnectionTimeoutException();
        } catch (Exception e){
            if (response != null) response.close();
            throw new APIErrorException(new APIError(e.getMessage()));
        }

        // An empty body parses to null, and the response is then returned as is.
        if (apiResponse != null && apiResponse.getError() != null) {
            // Error ids 1 and 16 mean an invalid session; 9009 means maintenance mode.
            switch (apiResponse.getError().getId()) {
                case 1:
                case 16:
                    response.close();
                    throw new InvalidSessionException();
                case 9009:
                    response.close();
                    if(SessionManager.getInstance().initialized)
                        throw new AbortedApiErrorException(apiResponse.getError());
                    else
                        throw new APIMaintenceModeException(apiResponse.getError());

                default:

                    // Only with the override header set do other ids leave the switch, returning
                    // the response open.
                    if (!errorHandlingOverridden) {
                        response.close();
                        throw new APIErrorException(apiResponse.getError());
                    }
            }
        }
        return response;
    }
}
