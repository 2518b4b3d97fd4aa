/*
 * Part of the stand-in API server (see StubServer): a user's alerts, newest first and paged by the
 * updated date of the last one the app holds, marked read one by one or all at once. New messages
 * raise message alerts (category 2); after each change the user's "alerts" sockets get the counts.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class AlertApi {
    /** Alert type of a new message, by community type (entity reference types: 0 book, 1 community, 2 topic, 3 user). */
    private static final int[] MESSAGE_ALERT_TYPE = {4, 4, 4, 2, 13, 3, 14, 16};

    private final StubServer server;
    private final Store store;

    AlertApi(StubServer server) {
        this.server = server;
        this.store = server.store;
    }

    void register() {
        // The seeded alerts of seed-community.json join the "alerts" list of seed.json.
        store.list("alerts").addAll(store.list("userAlerts"));
        String alerts = "/api/sites/{siteId}/users/{userId}/alerts";
        server.route("GET", alerts, this::alerts);
        server.route("POST", alerts + "/{alertId}/mark-as-read", this::markRead);
        server.route("POST", alerts + "/mark-all-read", this::markAllRead);
    }

    private Store.Session own(StubServer.Call call) {
        Store.Session session = store.siteSession(call);
        if (session.userId() != call.pathInt("userId") || session.siteId() != call.pathInt("siteId")) {
            throw Models.forbidden("You can only see your own alerts.");
        }
        return session;
    }

    private List<JsonObject> userAlerts(int userId) {
        List<JsonObject> alerts = new ArrayList<>();
        for (JsonElement e : store.list("alerts")) {
            if (e.getAsJsonObject().get("userId").getAsInt() == userId) {
                alerts.add(e.getAsJsonObject());
            }
        }
        alerts.sort(Comparator.comparingLong((JsonObject a) -> a.get("updatedDate").getAsLong()).reversed());
        return alerts;
    }

    private JsonElement alerts(StubServer.Call call) {
        Store.Session session = own(call);
        String before = call.query.get("lastKnownUpdatedDate");
        String bookId = call.query.get("bookId");
        int limit = Math.max(1, FormParts.intOf(call.query, "limit", 20));
        List<JsonObject> older = new ArrayList<>();
        for (JsonObject alert : userAlerts(session.userId())) {
            if ((before == null || alert.get("updatedDate").getAsLong() < Long.parseLong(before))
                    && (bookId == null || bookId.equals(String.valueOf(referenced(alert, 0))))) {
                older.add(alert);
            }
        }
        JsonArray page = new JsonArray();
        boolean hasMoreUnread = false;
        for (int i = 0; i < older.size(); i++) {
            JsonObject alert = older.get(i).deepCopy();
            alert.remove("userId");
            alert.remove("topicId");
            if (i < limit) {
                page.add(alert);
            } else if (!alert.get("read").getAsBoolean()) {
                hasMoreUnread = true;
            }
        }
        JsonObject result = new JsonObject();
        result.add("alerts", page);
        result.addProperty("hasMore", older.size() > limit);
        result.addProperty("hasMoreUnread", hasMoreUnread);
        result.addProperty("timestamp", System.currentTimeMillis());
        return result;
    }

    private static int referenced(JsonObject alert, int entityTypeId) {
        for (JsonElement e : alert.getAsJsonArray("entityReferences")) {
            if (e.getAsJsonObject().get("entityTypeId").getAsInt() == entityTypeId) {
                return e.getAsJsonObject().get("entityId").getAsInt();
            }
        }
        return 0;
    }

    private JsonElement markRead(StubServer.Call call) {
        Store.Session session = own(call);
        JsonObject alert = store.find("alerts", "id", call.pathInt("alertId"));
        if (alert == null || alert.get("userId").getAsInt() != session.userId()) {
            throw Models.notFound("alert");
        }
        alert.addProperty("read", true);
        server.socket.push(session.userId(), "alerts", server.alertCounts(session));
        return new JsonObject();
    }

    /** Marks read every alert up to the newest the app showed (alertListTimestamp), or all of them. */
    private JsonElement markAllRead(StubServer.Call call) {
        Store.Session session = own(call);
        String until = FormParts.of(call).get("alertListTimestamp");
        for (JsonObject alert : userAlerts(session.userId())) {
            if (until == null || until.equals("null") || alert.get("updatedDate").getAsLong() <= Long.parseLong(until)) {
                alert.addProperty("read", true);
            }
        }
        server.socket.push(session.userId(), "alerts", server.alertCounts(session));
        return new JsonObject();
    }

    private static JsonObject reference(int entityTypeId, int entityId) {
        JsonObject reference = new JsonObject();
        reference.addProperty("entityTypeId", entityTypeId);
        reference.addProperty("entityId", entityId);
        return reference;
    }

    /** Raises (or bumps) the user's unread message alert for the topic. */
    static void messageAlert(Store store, int userId, JsonObject community, JsonObject topic, JsonObject author, String text) {
        JsonObject alert = null;
        for (JsonElement e : store.list("alerts")) {
            JsonObject candidate = e.getAsJsonObject();
            if (candidate.get("userId").getAsInt() == userId && candidate.has("topicId")
                    && candidate.get("topicId").getAsInt() == topic.get("id").getAsInt() && !candidate.get("read").getAsBoolean()) {
                alert = candidate;
            }
        }
        if (alert == null) {
            alert = new JsonObject();
            alert.addProperty("id", store.nextId());
            alert.addProperty("userId", userId);
            alert.add("topicId", topic.get("id"));
            alert.addProperty("categoryId", 2);
            alert.addProperty("typeId", MESSAGE_ALERT_TYPE[community.get("typeId").getAsInt()]);
            alert.addProperty("count", 0);
            alert.addProperty("read", false);
            alert.addProperty("iconUrl", "");
            alert.addProperty("thumbnailUrl", "");
            JsonArray references = new JsonArray();
            references.add(reference(0, community.get("bookId").getAsInt()));
            references.add(reference(1, community.get("id").getAsInt()));
            references.add(reference(2, topic.get("id").getAsInt()));
            references.add(reference(3, author.get("id").getAsInt()));
            alert.add("entityReferences", references);
            store.list("alerts").add(alert);
        }
        alert.addProperty("count", alert.get("count").getAsInt() + 1);
        String title = topic.get("title").getAsString();
        alert.addProperty("titleHtml", "<b>" + Models.fullName(author) + "</b>"
                + (title.isEmpty() ? " sent you a message" : " posted in <b>" + title + "</b>"));
        alert.addProperty("body", text);
        alert.addProperty("updatedDate", System.currentTimeMillis());
    }

    /** Marks the user's message alerts of the topic read; true when one changed. */
    static boolean markTopicRead(Store store, int userId, int topicId) {
        boolean changed = false;
        for (JsonElement e : store.list("alerts")) {
            JsonObject alert = e.getAsJsonObject();
            if (alert.get("userId").getAsInt() == userId && alert.has("topicId") && alert.get("topicId").getAsInt() == topicId
                    && !alert.get("read").getAsBoolean()) {
                alert.addProperty("read", true);
                changed = true;
            }
        }
        return changed;
    }
}
