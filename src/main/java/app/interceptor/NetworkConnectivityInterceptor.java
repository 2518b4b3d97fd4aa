/*
 * Fails fast with NoConnectivityException when the device has no connected network, so no call is
 * attempted offline. Otherwise it rebuilds the request from its own url, method, headers and body
 * and proceeds with that copy. The headers builder is built without changes, so the copy carries
 * the same headers.
 */
package app.interceptor;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.solvoto.devel.api.exception.NoConnectivityException;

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

public class NetworkConnectivityInterceptor  implements Interceptor {
    /**
     * Used only by isConnected to look up the connectivity system service.
     */
    private final Context context;

    public NetworkConnectivityInterceptor(Context context){
        this.context = context;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws java.io.IOException {
            // Checked on every request before proceeding; a null context also counts as offline.
            if (!isConnected(context)) throw new NoConnectivityException();

            RealInterceptorChain realChain = (RealInterceptorChain) chain;
            Request request = realChain.request();
            // Rebuilds the request as a copy with the same url, method, headers, body and tags.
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
            if (url == null) {
                throw new IllegalStateException("url == null");
            }
            Headers headers = headersBuilder.build();
            Map immutableTags;
            if (tags.isEmpty()) {
                immutableTags = MapsKt.emptyMap();
            } else {
                immutableTags = Collections.unmodifiableMap(new LinkedHashMap<>(tags));
            }
            return realChain.proceed(request.newBuilder().url(url).method(method, body).headers(headers).build());

    }

    /**
     * Returns true only when a ConnectivityManager exists and reports an active network whose
     * isConnected is true. A null context, a missing service or no active network all give false.
     */
    private boolean isConnected(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager connManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = null;
        if (connManager != null) {
            network = connManager.getActiveNetworkInfo();
        }
        // A network that is still connecting is not counted as connected.
        return network != null && network.isConnected();
    }
}
