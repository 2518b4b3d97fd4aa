/*
 * Part of the stand-in API server (see StubServer): the shapes several endpoints share (user
 * summaries, community users, hash wrappers, paging) and the look-ups they need.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class Models {
    private Models() {
    }

    static StubServer.ApiError notFound(String what) {
        return new StubServer.ApiError(404, 404, "No such " + what + ".");
    }

    static StubServer.ApiError forbidden(String message) {
        return new StubServer.ApiError(403, 403, message);
    }

    static StubServer.ApiError invalid(String message) {
        return new StubServer.ApiError(400, 400, message);
    }

    static JsonObject user(Store store, int id) {
        return store.find("users", "id", id);
    }

    static String fullName(JsonObject user) {
        return (user.get("firstName").getAsString() + " " + user.get("lastName").getAsString()).trim();
    }

    static JsonObject picture(JsonObject user) {
        if (user.has("profilePicThumbnail")) {
            return user.getAsJsonObject("profilePicThumbnail").deepCopy();
        }
        JsonObject image = new JsonObject();
        image.addProperty("url", "");
        return image;
    }

    /** UserSummaryModel. */
    static JsonObject summary(JsonObject user) {
        JsonObject summary = new JsonObject();
        summary.addProperty("id", user.get("id").getAsInt());
        summary.add("firstName", user.get("firstName"));
        summary.add("lastName", user.get("lastName"));
        summary.addProperty("name", fullName(user));
        summary.addProperty("fullName", fullName(user));
        summary.add("profilePicThumbnail", picture(user));
        return summary;
    }

    /** A user as the site user endpoints give it (UserModel): without the password. */
    static JsonObject siteUser(JsonObject user) {
        JsonObject model = user.deepCopy();
        model.remove("password");
        model.remove("passwordResetToken");
        model.add("profilePicThumbnail", picture(user));
        return model;
    }

    /** CommunityUserModel. */
    static JsonObject communityUser(JsonObject user, int communityId) {
        JsonObject member = new JsonObject();
        member.addProperty("id", user.get("id").getAsInt());
        member.addProperty("communityId", communityId);
        member.addProperty("topicId", 0);
        member.addProperty("guest", false);
        member.addProperty("username", fullName(user));
        member.add("firstName", user.get("firstName"));
        member.add("lastName", user.get("lastName"));
        member.add("profilePicThumbnail", picture(user));
        member.addProperty("automatedCommunityUserId", 0);
        return member;
    }

    /** CommunityUserHashModel: {id, data}. */
    static JsonObject userHash(Store store, int userId, int communityId) {
        JsonObject hash = new JsonObject();
        hash.addProperty("id", userId);
        JsonObject user = user(store, userId);
        if (user != null) {
            hash.add("data", communityUser(user, communityId));
        }
        return hash;
    }

    /** A {data, hash} wrapper whose hash changes with the data. */
    static JsonObject hashed(JsonElement data) {
        JsonObject result = new JsonObject();
        result.add("data", data);
        result.addProperty("hash", Integer.toHexString(data.toString().hashCode()));
        return result;
    }

    static boolean contains(JsonArray ids, int id) {
        for (JsonElement e : ids) {
            if (e.getAsInt() == id) {
                return true;
            }
        }
        return false;
    }

    static JsonArray ids(String commaList) {
        JsonArray ids = new JsonArray();
        if (commaList != null) {
            for (String id : commaList.split(",")) {
                if (!id.trim().isEmpty()) {
                    ids.add(Integer.parseInt(id.trim()));
                }
            }
        }
        return ids;
    }

    /** Whether the user's name or email holds the filter (no filter matches everyone). */
    static boolean matches(JsonObject user, String filter) {
        if (filter == null || filter.trim().isEmpty()) {
            return true;
        }
        String needle = filter.trim().toLowerCase();
        return fullName(user).toLowerCase().contains(needle) || user.get("email").getAsString().toLowerCase().contains(needle);
    }

    /** The slice [offset, offset + limit) of a list; no limit (or 0) means the rest. */
    static <T> List<T> page(List<T> all, Map<String, String> query) {
        int offset = Math.max(0, FormParts.intOf(query, "offset", 0));
        int limit = FormParts.intOf(query, "limit", 0);
        int end = limit > 0 ? Math.min(all.size(), offset + limit) : all.size();
        return offset >= end ? new ArrayList<>() : new ArrayList<>(all.subList(offset, end));
    }

    static boolean hasMore(int total, Map<String, String> query) {
        int limit = FormParts.intOf(query, "limit", 0);
        return limit > 0 && Math.max(0, FormParts.intOf(query, "offset", 0)) + limit < total;
    }

    static JsonArray array(List<? extends JsonElement> items) {
        JsonArray array = new JsonArray();
        items.forEach(array::add);
        return array;
    }

    /** Whether the user has the author role on the book. */
    static boolean isAuthor(JsonObject user, int bookId) {
        if (user == null || !user.has("roles")) {
            return false;
        }
        for (JsonElement e : user.getAsJsonArray("roles")) {
            JsonObject role = e.getAsJsonObject();
            if (role.get("name").getAsString().equals("author") && role.get("scopeEntityId").getAsInt() == bookId) {
                return true;
            }
        }
        return false;
    }

    /** The users of the session's site who have the book. */
    static List<JsonObject> bookUsers(Store store, int bookId) {
        List<JsonObject> users = new ArrayList<>();
        for (JsonElement e : store.list("users")) {
            JsonObject user = e.getAsJsonObject();
            if (contains(user.getAsJsonArray("assignedBookIds"), bookId)) {
                users.add(user);
            }
        }
        return users;
    }

    /** AttachmentModel of a book media item (see "bookMedia"), or null. */
    static JsonObject media(Store store, int id) {
        JsonObject media = store.find("bookMedia", "id", id);
        if (media == null) {
            return null;
        }
        JsonObject attachment = media.deepCopy();
        attachment.remove("bookId");
        if (!attachment.has("variations")) {
            attachment.add("variations", new JsonArray());
        }
        return attachment;
    }

    /** Sends the user's alert counts to every socket of theirs subscribed to alerts. */
    static void pushAlertCounts(StubServer server, int userId) {
        for (Store.Session session : server.store.sessions.values()) {
            if (session.user != null && session.userId() == userId) {
                server.socket.push(userId, "alerts", server.alertCounts(session));
                return;
            }
        }
    }

    /** Records an email the server sends, so a reader (or a test) can see it. */
    static void sendEmail(Store store, String to, String subject, String text) {
        JsonObject email = new JsonObject();
        email.addProperty("id", store.nextId());
        email.addProperty("to", to);
        email.addProperty("subject", subject);
        email.addProperty("text", text);
        email.addProperty("date", System.currentTimeMillis());
        store.list("emails").add(email);
    }
}
