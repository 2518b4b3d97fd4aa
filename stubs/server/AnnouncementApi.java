/*
 * Part of the stand-in API server (see StubServer): a book's announcements (list, one, add as a
 * draft, publish, mark as read) and the user segments an announcement can be sent to. A user sees
 * the published announcements sent to everyone or to a segment that holds the user; the author
 * sees his own drafts too.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

final class AnnouncementApi {
    private final StubServer server;
    private final Store store;

    AnnouncementApi(StubServer server) {
        this.server = server;
        this.store = server.store;
    }

    void register() {
        server.route("GET", "/api/books/{bookId}/announcements", this::list);
        server.route("POST", "/api/books/{bookId}/announcements/add", this::add);
        server.route("GET", "/api/books/{bookId}/announcements/{announcementId}", this::get);
        server.route("PUT", "/api/books/{bookId}/announcements/{announcementId}", this::update);
        server.route("POST", "/api/books/{bookId}/announcements/{announcementId}/mark-as-read", this::markRead);
        server.route("GET", "/api/user-segments/{segmentId}", this::segment);
    }

    private static boolean visible(Store store, JsonObject announcement, JsonObject user) {
        int userId = user.get("id").getAsInt();
        if (announcement.get("authorUserId").getAsInt() == userId) {
            return true;
        }
        if (!announcement.get("publishState").getAsString().equals("PUBLISHED")) {
            return false;
        }
        int segmentId = announcement.get("segmentId").getAsInt();
        if (segmentId == 0) {
            return true;
        }
        JsonObject segment = store.find("userSegments", "id", segmentId);
        return segment != null && segment.getAsJsonArray("userIds").contains(user.get("id"));
    }

    /** The announcements of the book the user sees, newest first. */
    private static List<JsonObject> visibleList(Store store, JsonObject user, int bookId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : store.list("bookAnnouncements")) {
            JsonObject announcement = e.getAsJsonObject();
            if (announcement.get("bookId").getAsInt() == bookId && visible(store, announcement, user)) {
                list.add(announcement);
            }
        }
        list.sort(Comparator.comparingLong((JsonObject a) -> a.get("datePosted").getAsLong()).reversed());
        return list;
    }

    private static JsonObject summary(Store store, JsonObject announcement, JsonObject user) {
        JsonObject summary = new JsonObject();
        for (String key : new String[]{"id", "title", "author", "datePosted"}) {
            summary.add(key, announcement.get(key));
        }
        JsonObject readBy = announcement.getAsJsonObject("readBy");
        String userId = user.get("id").getAsString();
        summary.addProperty("dateRead", readBy.has(userId) ? readBy.get(userId).getAsLong() : 0);
        summary.add("sectionContainer", ContentApi.expandContainer(store, announcement.getAsJsonObject("sectionContainer")));
        summary.add("tagInfo", TagApi.summary(store, 6, announcement.get("id").getAsInt()));
        return summary;
    }

    /** The list the book bundle and the list call send: {data: {announcements}, hash}. */
    static JsonObject summaries(Store store, JsonObject user, int bookId) {
        JsonArray announcements = new JsonArray();
        for (JsonObject announcement : visibleList(store, user, bookId)) {
            announcements.add(summary(store, announcement, user));
        }
        JsonObject data = new JsonObject();
        data.add("announcements", announcements);
        return Models.hashed(data);
    }

    private JsonObject model(JsonObject announcement, JsonObject user) {
        JsonObject model = summary(store, announcement, user);
        model.add("publishState", announcement.get("publishState"));
        model.add("sendState", announcement.get("sendState"));
        int segmentId = announcement.get("segmentId").getAsInt();
        model.addProperty("segmentId", segmentId);
        JsonObject segment = store.find("userSegments", "id", segmentId);
        if (segment != null) {
            model.add("segmentName", segment.get("title"));
            model.addProperty("userCount", segment.getAsJsonArray("userIds").size());
        } else {
            model.addProperty("userCount", Models.bookUsers(store, announcement.get("bookId").getAsInt()).size());
        }
        return model;
    }

    /** The announcement of the book that the caller sees; unknown ones are an error. */
    private JsonObject announcement(StubServer.Call call, Store.Session session) {
        int bookId = call.pathInt("bookId");
        ContentApi.book(store, session, bookId);
        JsonObject announcement = store.find("bookAnnouncements", "id", call.pathInt("announcementId"));
        if (announcement == null || announcement.get("bookId").getAsInt() != bookId
                || !visible(store, announcement, session.user)) {
            throw Models.notFound("announcement");
        }
        return announcement;
    }

    private JsonElement list(StubServer.Call call) {
        Store.Session session = store.siteSession(call);
        int bookId = call.pathInt("bookId");
        ContentApi.book(store, session, bookId);
        return summaries(store, session.user, bookId);
    }

    private JsonElement get(StubServer.Call call) {
        Store.Session session = store.siteSession(call);
        return model(announcement(call, session), session.user);
    }

    /** A new draft with an empty section container; its sections are added next, then it is published. */
    private JsonElement add(StubServer.Call call) {
        Store.Session session = store.siteSession(call);
        int bookId = call.pathInt("bookId");
        ContentApi.book(store, session, bookId);
        ContentApi.requireAuthor(session, bookId);
        Map<String, String> fields = FormParts.of(call);
        String title = fields.get("title");
        if (title == null || title.trim().isEmpty()) {
            throw Models.invalid("An announcement needs a title.");
        }
        int segmentId = FormParts.intOf(fields, "segmentId", 0);
        JsonObject segment = store.find("userSegments", "id", segmentId);
        if (segmentId != 0 && (segment == null || segment.get("bookId").getAsInt() != bookId)) {
            throw Models.notFound("user segment");
        }
        JsonObject announcement = new JsonObject();
        announcement.addProperty("id", store.nextId());
        announcement.addProperty("bookId", bookId);
        announcement.addProperty("authorUserId", session.userId());
        announcement.add("author", new JsonPrimitive(Models.fullName(session.user)));
        announcement.addProperty("title", title);
        announcement.addProperty("datePosted", 0);
        announcement.addProperty("publishState", "DRAFT");
        announcement.addProperty("sendState", "UNSENT");
        announcement.addProperty("segmentId", segmentId);
        announcement.add("readBy", new JsonObject());
        JsonObject container = new JsonObject();
        container.addProperty("id", store.nextId());
        container.add("sections", new JsonArray());
        announcement.add("sectionContainer", container);
        store.list("bookAnnouncements").add(announcement);
        return model(announcement, session.user);
    }

    /** Renames, or changes the publish state ("status"); the first publishing sends it and dates it. */
    private JsonElement update(StubServer.Call call) {
        Store.Session session = store.siteSession(call);
        JsonObject announcement = announcement(call, session);
        ContentApi.requireAuthor(session, announcement.get("bookId").getAsInt());
        Map<String, String> fields = FormParts.of(call);
        if (fields.containsKey("title") && !fields.get("title").trim().isEmpty()) {
            announcement.addProperty("title", fields.get("title"));
        }
        String status = fields.get("status");
        if (status != null) {
            if (!status.matches("DRAFT|PUBLISHED|UNPUBLISHED")) {
                throw Models.invalid("Unknown announcement status.");
            }
            announcement.addProperty("publishState", status);
            if (status.equals("PUBLISHED") && announcement.get("sendState").getAsString().equals("UNSENT")) {
                announcement.addProperty("sendState", "SENT");
                announcement.addProperty("datePosted", System.currentTimeMillis());
            }
        }
        return new JsonObject();
    }

    /** Marks it read for the caller (and, with includeAllPrevious, every earlier one); answers with the user's book state. */
    private JsonElement markRead(StubServer.Call call) {
        Store.Session session = store.siteSession(call);
        JsonObject announcement = announcement(call, session);
        int bookId = announcement.get("bookId").getAsInt();
        boolean previous = Boolean.parseBoolean(FormParts.of(call).get("includeAllPrevious"));
        long posted = announcement.get("datePosted").getAsLong();
        String userId = String.valueOf(session.userId());
        for (JsonObject a : visibleList(store, session.user, bookId)) {
            boolean mark = a == announcement || previous && a.get("datePosted").getAsLong() <= posted;
            if (mark && !a.getAsJsonObject("readBy").has(userId)) {
                a.getAsJsonObject("readBy").addProperty(userId, System.currentTimeMillis());
            }
        }
        return ContentApi.userStateHash(store, session.user, bookId, null);
    }

    /** A segment of the book, for the author writing an announcement to it. */
    private JsonElement segment(StubServer.Call call) {
        Store.Session session = store.siteSession(call);
        JsonObject segment = store.find("userSegments", "id", call.pathInt("segmentId"));
        String bookId = call.query.get("bookId");
        if (segment == null || bookId != null && !segment.get("bookId").getAsString().equals(bookId)) {
            throw Models.notFound("user segment");
        }
        ContentApi.requireAuthor(session, segment.get("bookId").getAsInt());
        JsonObject model = new JsonObject();
        for (String key : new String[]{"id", "title", "dateCreated", "query"}) {
            model.add(key, segment.get(key));
        }
        model.addProperty("userCount", segment.getAsJsonArray("userIds").size());
        JsonObject owner = store.find("users", "id", segment.get("ownerUserId").getAsInt());
        if (owner != null) {
            model.add("ownerUser", Models.summary(owner));
        }
        return model;
    }
}
