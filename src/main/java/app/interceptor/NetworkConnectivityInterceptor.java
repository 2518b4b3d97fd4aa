package app.interceptor;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.solvoto.devel.api.exception.NoConnectivityException;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import k.a0;
import k.e0;
import k.f0;
import k.j0.h.g_2;
import k.u;
import k.v;
import k.w;

import kotlin.collections.EmptyMap;

/**
 * Fails a call before it goes any further when there is no active connected network.
 */
public class NetworkConnectivityInterceptor  implements w{
    private final Context context;

    public NetworkConnectivityInterceptor(Context context){
        this.context = context;
    }

    @Override
    public f0 a(w.a chain) {
            if (!isConnected(context)) throw new NoConnectivityException();

            // Assumes every chain is a g_2; any other type throws ClassCastException.
            g_2 realChain = (g_2) chain;
            a0 request = realChain.f;
            // Rebuilds the request as a copy with the same url, method, headers, body and tags.
            v url = request.b;
            String method = request.c;
            e0 body = request.e_4;
            Map tags;
            // Tags are copied, so the new request never shares a map with the old one.
            if (request.f.isEmpty()) {
                tags = new LinkedHashMap<>();
            } else {
                tags = new LinkedHashMap<>(request.f);
            }
            u.a headersBuilder = request.d.c();
            if (url == null) {
                throw new IllegalStateException("url == null");
            }
            u headers = headersBuilder.c();
            Map immutableTags;
            if (tags.isEmpty()) {
                immutableTags = EmptyMap.b;
            } else {
                immutableTags = Collections.unmodifiableMap(new LinkedHashMap<>(tags));
            }
            return realChain.b(new a0(url, method, headers, body, immutableTags));

    }

    /**
     * A null context or a missing ConnectivityManager counts as offline.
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
        return network != null && network.isConnected();
    }
}
