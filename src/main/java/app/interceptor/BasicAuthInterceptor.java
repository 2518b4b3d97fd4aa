package app.interceptor;

import android.text.TextUtils;

import e.j.a.session.SessionManager;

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
 * Adds "Basic " plus a session id, unencoded. For example, session id abc123 gives "Basic abc123".
 */
public class BasicAuthInterceptor implements w {
    public BasicAuthInterceptor() {
    }

    @Override
    public f0 a(w.a chain) {
        // Stays as initialized unless the request carries tags.
        Map immutableTags = EmptyMap.b;
        a0 request = ((g_2) chain).f;
        // Temp-Session-Id wins when present and lastSessionId is not empty. If lastSessionId is
        // null or empty, control falls to the current-session branch instead.
        if (request.b("Temp-Session-Id") != null && !TextUtils.isEmpty(SessionManager.getInstance().lastSessionId)) {
            // Copies the request with an added Authorization header.
            v url = request.b;
            String method = request.c;
            e0 body = request.e_4;
            Map tags;
            if (request.f.isEmpty()) {
                tags = new LinkedHashMap<>();
            } else {
                tags = new LinkedHashMap<>(request.f);
            }
            u.a headersBuilder = request.d.c();
            String authorization = new StringBuilder("Basic ").append(SessionManager.getInstance().lastSessionId).toString();
            headersBuilder.a("Authorization", authorization);
            if (url == null) {
                throw new IllegalStateException("url == null");
            }
            u headers = headersBuilder.c();
            if (!tags.isEmpty()) {
                immutableTags = Collections.unmodifiableMap(new LinkedHashMap<>(tags));
            }
            request = new a0(url, method, headers, body, immutableTags);
        } else if (SessionManager.getInstance().getCurrentSessionOrDefault() != null && request.b("Basic-Auth-Ignore") == null) {
            // Copies the request with an added Authorization header.
            v url = request.b;
            String method = request.c;
            e0 body = request.e_4;
            Map tags;
            if (request.f.isEmpty()) {
                tags = new LinkedHashMap<>();
            } else {
                tags = new LinkedHashMap<>(request.f);
            }
            u.a headersBuilder = request.d.c();
            String authorization = new StringBuilder("Basic ").append(SessionManager.getInstance().getCurrentSessionOrDefault().getSessionId()).toString();
            headersBuilder.a("Authorization", authorization);
            if (url == null) {
                throw new IllegalStateException("url == null");
            }
            u headers = headersBuilder.c();
            if (!tags.isEmpty()) {
                immutableTags = Collections.unmodifiableMap(new LinkedHashMap<>(tags));
            }
            request = new a0(url, method, headers, body, immutableTags);
        }
        // The request from the branch taken, or the original when no branch matched.
        return ((g_2) chain).b(request);
    }
}
