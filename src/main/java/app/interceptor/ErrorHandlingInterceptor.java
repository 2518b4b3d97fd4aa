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

import k.a0;
import k.f0;
import k.g0;
import k.j0.h.g_2;
import k.w;

public class ErrorHandlingInterceptor implements w {
    public ErrorHandlingInterceptor() {
    }

    @Override
    public f0 a(w.a chain) {
        a0 request = ((g_2) chain).f;
        // parseBoolean gives true only for "true" in any case, and false when the value is absent.
        boolean errorHandlingOverridden = Boolean.parseBoolean(request.b("Error-Handling-Override"));
        f0 response;
        APIResponse apiResponse;
        try {
            response = ((g_2) chain).b(request);
            g0 responseBody = response.g(Long.MAX_VALUE);
            apiResponse = KnowledgeApp.gson.b(responseBody.k(), APIResponse.class);
        } catch (SocketTimeoutException e){
            throw new ConnectionTimeoutException();
        } catch (Exception e){
            throw new APIErrorException(new APIError(e.getMessage()));
        }

        // A body that parses to null, or that has no error, returns the response unchanged.
        if (apiResponse != null && apiResponse.getError() != null) {
            // Error ids 1 and 16 mean an invalid session; 9009 means maintenance mode.
            switch (apiResponse.getError().getId()) {
                case 1:
                case 16:
                    throw new InvalidSessionException();
                case 9009:
                    // Once SessionManager is initialized, maintenance aborts the request instead
                    // of leading to the maintenance screen.
                    if(SessionManager.getInstance().initialized)
                        throw new AbortedApiErrorException(apiResponse.getError());
                    else
                        throw new APIMaintenceModeException(apiResponse.getError());

                default:

                    // The override silences only this default case. Ids 1, 16 and 9009 throw
                    // whatever the header says, and an overridden error returns the response as it
                    // is.
                    if (!errorHandlingOverridden) throw new APIErrorException(apiResponse.getError());
            }
        }
        return response;
    }
}
