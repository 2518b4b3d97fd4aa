/*
 * Adds an HTTP Basic Authorization header to outgoing OkHttp requests using ids from
 * SessionManager. A request carrying a Temp-Session-Id header uses lastSessionId when it is
 * non-empty. Otherwise any request without a Basic-Auth-Ignore header gets the current session's
 * id, provided one exists. The request is copied with its url, method and body, only the headers
 * changed, and passed on; requests matching neither branch go through untouched.
 */
package app.interceptor;

import android.text.TextUtils;

import e.j.a.session.SessionManager;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.internal.http.RealInterceptorChain;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;

import kotlin.collections.MapsKt;

public class BasicAuthInterceptor implements Interceptor {
    public BasicAuthInterceptor() {
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws java.io.IOException {
        Map immutableTags = MapsKt.emptyMap();
        // The cast assumes OkHttp passes its own RealInterceptorChain; another Chain
        // implementation fails with ClassCastException.
        Request request = ((RealInterceptorChain) chain).request();
        // Only the presence of Temp-Session-Id is tested, and the marker stays on the forwarded
        // request; an empty lastSessionId falls through to the else-if.
        if (request.header("Temp-Session-Id") != null && !TextUtils.isEmpty(SessionManager.getInstance().lastSessionId)) {
            // Copies the request with an added Authorization header.
            HttpUrl url = request.url();
            String method = request.method();
            RequestBody body = request.body();
            Map tags;
            if (Collections.emptyMap().isEmpty()) {
                tags = new LinkedHashMap<>();
            } else {
                tags = new LinkedHashMap<>(Collections.emptyMap());
            }
            Headers.Builder headersBuilder = request.headers().newBuilder();
            // The id is appended as stored, with no encoding here: lastSessionId "abc" gives
            // "Basic abc".
            String authorization = new StringBuilder("Basic ").append(SessionManager.getInstance().lastSessionId).toString();
            // add keeps any Authorization header already present, so such a request would carry
            // both values.
            headersBuilder.add("Authorization", authorization);
            if (url == null) {
                throw new IllegalStateException("url == null");
            }
            Headers headers = headersBuilder.build();
            if (!tags.isEmpty()) {
                immutableTags = Collections.unmodifiableMap(new LinkedHashMap<>(tags));
            }
            request = request.newBuilder().url(url).method(method, body).headers(headers).build();
        } else if (SessionManager.getInstance().getCurrentSessionOrDefault() != null && request.header("Basic-Auth-Ignore") == null) {
            // Copies the request with an added Authorization header.
            HttpUrl url = request.url();
            String method = request.method();
            RequestBody body = request.body();
            Map tags;
            if (Collections.emptyMap().isEmpty()) {
                tags = new LinkedHashMap<>();
            } else {
                tags = new LinkedHashMap<>(Collections.emptyMap());
            }
            Headers.Builder headersBuilder = request.headers().newBuilder();
            // getCurrentSessionOrDefault is called a second time here and relies on it again
            // returning the non-null session checked above.
            String authorization = new StringBuilder("Basic ").append(SessionManager.getInstance().getCurrentSessionOrDefault().getSessionId()).toString();
            headersBuilder.add("Authorization", authorization);
            if (url == null) {
                throw new IllegalStateException("url == null");
            }
            Headers headers = headersBuilder.build();
            if (!tags.isEmpty()) {
                immutableTags = Collections.unmodifiableMap(new LinkedHashMap<>(tags));
            }
            request = request.newBuilder().url(url).method(method, body).headers(headers).build();
        }
        return ((RealInterceptorChain) chain).proceed(request);
    }
}
