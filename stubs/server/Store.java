/*
 * Part of the stand-in API server (see StubServer): its in-memory state, seeded from the seed*.json files,
 * with the sessions it has issued and the ids it hands out.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class Store {
    /** A session: a user on a site, or an account (all sites of one email) before a site is chosen. */
    public static final class Session {
        public final String id = UUID.randomUUID().toString();
        public final String email;
        public final JsonObject user;

        Session(String email, JsonObject user) {
            this.email = email;
            this.user = user;
        }

        public int userId() {
            return user.get("id").getAsInt();
        }

        public int siteId() {
            return user.get("siteId").getAsInt();
        }
    }

    public final JsonObject data;
    public final Map<String, Session> sessions = new ConcurrentHashMap<>();
    public String websocketUrl;
    public String baseUrl;
    /** Objects uploaded to the S3 stand-in (S3Api), by "bucket/key". */
    public final Map<String, byte[]> objects = new ConcurrentHashMap<>();
    private int lastId = 100000;

    Store(JsonObject data) {
        this.data = data;
    }

    public synchronized int nextId() {
        return ++lastId;
    }

    public JsonArray list(String name) {
        if (!data.has(name)) {
            data.add(name, new JsonArray());
        }
        return data.getAsJsonArray(name);
    }

    /** The first object of a list whose field has the value, or null. */
    public JsonObject find(String list, String field, Object value) {
        for (JsonElement e : list(list)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(field) && !o.get(field).isJsonNull() && o.get(field).getAsString().equals(String.valueOf(value))) {
                return o;
            }
        }
        return null;
    }

    /** A user's row of a list: the first object whose userId and field both have the values, or null. */
    public JsonObject findOwn(String list, int userId, String field, int value) {
        for (JsonElement e : list(list)) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("userId").getAsInt() == userId && o.get(field).getAsInt() == value) {
                return o;
            }
        }
        return null;
    }

    public Session open(String email, JsonObject user) {
        Session session = new Session(email, user);
        sessions.put(session.id, session);
        return session;
    }

    /** The caller's session; an unknown one gets the invalid-session error (id 1). */
    public Session session(StubServer.Call call) {
        Session session = call.sessionId == null ? null : sessions.get(call.sessionId);
        if (session == null) {
            throw new StubServer.ApiError(1, 401, "Your session is no longer valid. Please log in again.");
        }
        return session;
    }

    /** A site session: an account session that has not chosen a site is refused. */
    public Session siteSession(StubServer.Call call) {
        Session session = session(call);
        if (session.user == null) {
            throw new StubServer.ApiError(1, 401, "Your session is no longer valid. Please log in again.");
        }
        return session;
    }
}
