/*
 * Part of the stand-in API server (see StubServer): a book's contacts (the other people who have
 * the book), their profile fields, which of them each owner shares with each viewer (a viewer sees
 * a private field once its owner shares it), the direct message topic with a contact and the
 * topics two people share. State: "profileFields", "profileValues", "fieldShares"
 * (seed-community.json) and the direct message community's topics.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class ContactApi {
    private static final String[] SHARED_STATUS = {"NONE", "SHARED", "REQUESTED"};

    private final StubServer server;
    private final Store store;
    private final CommunityApi communities;

    ContactApi(StubServer server) {
        this.server = server;
        this.store = server.store;
        this.communities = new CommunityApi(server);
    }

    void register() {
        String contact = "/api/books/{bookId}/contacts/{userId}";
        server.route("GET", "/api/books/{bookId}/contacts", this::list);
        server.route("GET", contact, call -> details(call, reader(call), contact(call), reader(call)));
        server.route("GET", contact + "/topic", this::topic);
        server.route("GET", contact + "/viewers/{viewerUserId}/fields", this::viewerFields);
        server.route("PUT", contact + "/viewers/{viewerUserId}/fields/{fieldId}", this::updateShare);
        server.route("GET", contact + "/viewers/{viewerUserId}/shared-topics", this::sharedTopics);
    }

    /** The caller, who must have the book. */
    private int reader(StubServer.Call call) {
        Store.Session session = store.siteSession(call);
        if (!Models.contains(session.user.getAsJsonArray("assignedBookIds"), call.pathInt("bookId"))) {
            throw Models.forbidden("That book is not in your library.");
        }
        return session.userId();
    }

    private int contact(StubServer.Call call) {
        int userId = call.pathInt("userId");
        JsonObject user = Models.user(store, userId);
        if (user == null || !Models.contains(user.getAsJsonArray("assignedBookIds"), call.pathInt("bookId"))) {
            throw Models.notFound("contact");
        }
        return userId;
    }

    private JsonElement value(int userId, int fieldId) {
        for (JsonElement e : store.list("profileValues")) {
            JsonObject value = e.getAsJsonObject();
            if (value.get("userId").getAsInt() == userId && value.get("fieldId").getAsInt() == fieldId) {
                return value.get("value");
            }
        }
        return null;
    }

    /** The user's field values as the book state lists them, [{fieldId, value}], read from "profileValues". */
    static JsonArray fieldValues(Store store, int userId) {
        JsonArray values = new JsonArray();
        for (JsonElement e : store.list("profileValues")) {
            JsonObject value = e.getAsJsonObject();
            if (value.get("userId").getAsInt() == userId && !value.get("value").isJsonNull()) {
                JsonObject model = new JsonObject();
                model.add("fieldId", value.get("fieldId"));
                model.add("value", value.get("value"));
                values.add(model);
            }
        }
        return values;
    }

    /** Keeps the user's value of a field in "profileValues", in the field's kind. */
    static void saveValue(Store store, int userId, int fieldId, JsonElement value) {
        JsonObject field = store.find("profileFields", "id", fieldId);
        if (field == null) {
            throw Models.notFound("profile field");
        }
        JsonElement typed = PeopleApi.typed(field, value == null || value.isJsonNull() ? "" : value.getAsString().trim());
        for (JsonElement e : store.list("profileValues")) {
            JsonObject row = e.getAsJsonObject();
            if (row.get("userId").getAsInt() == userId && row.get("fieldId").getAsInt() == fieldId) {
                row.add("value", typed);
                return;
            }
        }
        JsonObject row = new JsonObject();
        row.addProperty("userId", userId);
        row.addProperty("fieldId", fieldId);
        row.add("value", typed);
        store.list("profileValues").add(row);
    }

    private JsonObject share(int ownerId, int viewerId, int fieldId) {
        for (JsonElement e : store.list("fieldShares")) {
            JsonObject share = e.getAsJsonObject();
            if (share.get("ownerId").getAsInt() == ownerId && share.get("viewerId").getAsInt() == viewerId
                    && share.get("fieldId").getAsInt() == fieldId) {
                return share;
            }
        }
        return null;
    }

    /** The owner's field as the viewer stands with it: SHARED, REQUESTED or NONE. */
    private String status(JsonObject field, int ownerId, int viewerId) {
        if (ownerId == viewerId || field.get("visibility").getAsString().equals("PUBLIC")) {
            return "SHARED";
        }
        JsonObject share = share(ownerId, viewerId, field.get("id").getAsInt());
        return share == null ? "NONE" : share.get("status").getAsString();
    }

    private int pendingRequests(int ownerId, int requesterId) {
        int count = 0;
        for (JsonElement e : store.list("fieldShares")) {
            JsonObject share = e.getAsJsonObject();
            if (share.get("ownerId").getAsInt() == ownerId && share.get("status").getAsString().equals("REQUESTED")
                    && (requesterId == 0 || share.get("viewerId").getAsInt() == requesterId)) {
                count++;
            }
        }
        return count;
    }

    /** BookUserProfileConfigModel: the profile fields grouped in their sections. */
    static JsonObject profileConfig(Store store) {
        JsonArray sections = new JsonArray();
        for (JsonElement e : store.list("profileFields")) {
            JsonObject field = e.getAsJsonObject();
            JsonObject section = null;
            for (JsonElement s : sections) {
                if (s.getAsJsonObject().get("id").getAsInt() == field.get("sectionId").getAsInt()) {
                    section = s.getAsJsonObject();
                }
            }
            if (section == null) {
                section = new JsonObject();
                section.add("id", field.get("sectionId"));
                section.add("header", field.get("section"));
                section.add("fields", new JsonArray());
                sections.add(section);
            }
            JsonObject model = field.deepCopy();
            for (String own : new String[] {"sectionId", "section", "required", "subtitle"}) {
                model.remove(own);
            }
            // a field without a default sends none (the app reads a given default as a value)
            if (model.get("defaultValue").getAsString().isEmpty()) {
                model.remove("defaultValue");
            }
            section.getAsJsonArray("fields").add(model);
        }
        JsonObject config = new JsonObject();
        config.add("sections", sections);
        return config;
    }

    private String subtitle(int ownerId, int viewerId) {
        for (JsonElement e : store.list("profileFields")) {
            JsonObject field = e.getAsJsonObject();
            JsonElement value = value(ownerId, field.get("id").getAsInt());
            if (field.has("subtitle") && value != null && status(field, ownerId, viewerId).equals("SHARED")) {
                return value.getAsString();
            }
        }
        return "";
    }

    private static JsonObject profilePicture(JsonObject user) {
        JsonObject picture = new JsonObject();
        picture.add("thumbnail", Models.picture(user));
        picture.add("cropRect", Models.picture(user));
        picture.add("fullSizeCroppedImage", Models.picture(user));
        picture.add("fullSizeImage", Models.picture(user));
        return picture;
    }

    /** The direct message topic of two users in the book, or null. */
    private JsonObject directTopic(int bookId, int userId, int otherId, boolean create) {
        JsonObject community = null;
        for (JsonElement e : store.list("communities")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("bookId").getAsInt() == bookId && c.get("typeId").getAsInt() == CommunityApi.DIRECT_MESSAGE) {
                community = c;
            }
        }
        if (community == null) {
            return null;
        }
        for (JsonElement e : store.list("topics")) {
            JsonObject topic = e.getAsJsonObject();
            JsonArray members = topic.getAsJsonArray("memberIds");
            if (topic.get("communityId").getAsInt() == community.get("id").getAsInt() && members.size() == 2
                    && Models.contains(members, userId) && Models.contains(members, otherId)) {
                return topic;
            }
        }
        if (!create) {
            return null;
        }
        JsonObject topic = new JsonObject();
        topic.addProperty("id", store.nextId());
        topic.add("communityId", community.get("id"));
        topic.addProperty("title", "");
        topic.addProperty("description", "");
        topic.addProperty("ownerId", 0);
        topic.addProperty("privacyTypeId", 3);
        topic.addProperty("usersCanInvite", false);
        topic.addProperty("postingIsRestricted", false);
        topic.addProperty("statusId", 1);
        topic.addProperty("dateCreated", System.currentTimeMillis());
        JsonArray members = new JsonArray();
        members.add(userId);
        members.add(otherId);
        topic.add("memberIds", members);
        topic.add("postingUserIds", new JsonArray());
        topic.add("states", new JsonObject());
        store.list("topics").add(topic);
        return topic;
    }

    /** ContactDetailsHashModel of the owner as the viewer sees them; values are sent to the reader's own fields only when shared. */
    private JsonElement details(StubServer.Call call, int reader, int ownerId, int viewerId) {
        JsonObject owner = Models.user(store, ownerId);
        JsonArray values = new JsonArray();
        for (JsonElement e : store.list("profileFields")) {
            JsonObject field = e.getAsJsonObject();
            String status = status(field, ownerId, viewerId);
            if (reader == ownerId && status.equals("REQUESTED")) {
                // the owner sees an asked-for field as not shared yet, ready to share
                status = "NONE";
            }
            JsonObject value = new JsonObject();
            value.add("fieldId", field.get("id"));
            value.addProperty("sharedStatus", status);
            if (status.equals("SHARED") || reader == ownerId) {
                value.add("value", value(ownerId, field.get("id").getAsInt()));
            }
            values.add(value);
        }
        JsonObject topic = directTopic(call.pathInt("bookId"), ownerId, viewerId, false);
        JsonObject data = new JsonObject();
        data.add("profileConfigHashModel", Models.hashed(profileConfig(store)));
        data.add("profileFieldValues", values);
        data.add("profilePicture", profilePicture(owner));
        data.addProperty("archived", topic != null && CommunityApi.state(topic, viewerId).get("archived").getAsBoolean());
        data.addProperty("matchProfileFieldId", 0);
        data.addProperty("pendingFieldRequestCount", ownerId == viewerId ? pendingRequests(ownerId, 0) : pendingRequests(viewerId, ownerId));
        data.addProperty("subtitle", subtitle(ownerId, viewerId));
        data.add("user", Models.summary(owner));
        return Models.hashed(data);
    }

    private JsonElement list(StubServer.Call call) {
        int viewerId = reader(call);
        int bookId = call.pathInt("bookId");
        boolean archivedOnly = Boolean.parseBoolean(call.query.get("includeOnlyArchived"));
        String filter = call.query.get("flexFilter");
        List<JsonObject> contacts = new ArrayList<>();
        boolean hasArchived = false;
        for (JsonObject user : Models.bookUsers(store, bookId)) {
            int userId = user.get("id").getAsInt();
            if (userId == viewerId) {
                continue;
            }
            JsonObject topic = directTopic(bookId, viewerId, userId, false);
            boolean archived = topic != null && CommunityApi.state(topic, viewerId).get("archived").getAsBoolean();
            hasArchived |= archived;
            JsonObject contact = new JsonObject();
            if (!Models.matches(user, filter)) {
                JsonObject match = fieldMatch(userId, viewerId, filter);
                if (match == null) {
                    continue;
                }
                contact.add("matchProfileFieldId", match.get("fieldId"));
                contact.add("matchString", match.get("value"));
            }
            if (archived != archivedOnly) {
                continue;
            }
            contact.add("user", Models.summary(user));
            contact.addProperty("subtitle", subtitle(userId, viewerId));
            contact.addProperty("archived", archived);
            if (topic != null) {
                contact.add("communityTopicId", topic.get("id"));
                contact.addProperty("unreadMessageCount", communities.unread(topic, viewerId));
            } else {
                contact.addProperty("unreadMessageCount", 0);
            }
            contact.addProperty("pendingFieldRequestCount", pendingRequests(viewerId, userId));
            contact.add("profilePicture", profilePicture(user));
            contacts.add(contact);
        }
        JsonObject result = new JsonObject();
        result.add("contacts", Models.array(Models.page(contacts, call.query)));
        result.addProperty("hasMore", Models.hasMore(contacts.size(), call.query));
        result.addProperty("hasArchived", hasArchived);
        return result;
    }

    /** A shared field value of the user holding the filter text, as {fieldId, value}, or null. */
    private JsonObject fieldMatch(int ownerId, int viewerId, String filter) {
        for (JsonElement e : store.list("profileFields")) {
            JsonObject field = e.getAsJsonObject();
            JsonElement value = value(ownerId, field.get("id").getAsInt());
            if (value != null && value.isJsonPrimitive() && value.getAsJsonPrimitive().isString()
                    && status(field, ownerId, viewerId).equals("SHARED")
                    && value.getAsString().toLowerCase().contains(filter.trim().toLowerCase())) {
                JsonObject match = new JsonObject();
                match.add("fieldId", field.get("id"));
                match.add("value", value);
                return match;
            }
        }
        return null;
    }

    private JsonElement topic(StubServer.Call call) {
        int viewerId = reader(call);
        int userId = contact(call);
        if (userId == viewerId) {
            throw Models.invalid("You cannot message yourself.");
        }
        JsonObject topic = directTopic(call.pathInt("bookId"), viewerId, userId, true);
        if (topic == null) {
            throw Models.notFound("direct message community");
        }
        return communities.topicModel(topic, viewerId);
    }

    /** The reader's own fields as one viewer stands with them. */
    private JsonElement viewerFields(StubServer.Call call) {
        int reader = reader(call);
        if (reader != call.pathInt("userId")) {
            throw Models.forbidden("You can only see who asks for your own fields.");
        }
        return details(call, reader, reader, viewerOf(call));
    }

    private int viewerOf(StubServer.Call call) {
        int viewerId = call.pathInt("viewerUserId");
        if (Models.user(store, viewerId) == null) {
            throw Models.notFound("user");
        }
        return viewerId;
    }

    /** The owner shares (SHARED) or withholds (NONE) a field from a viewer; a viewer may ask for it (REQUESTED). */
    private JsonElement updateShare(StubServer.Call call) {
        int reader = reader(call);
        int ownerId = contact(call);
        int viewerId = viewerOf(call);
        int state = FormParts.intOf(FormParts.of(call), "state", -1);
        if (state < 0 || state >= SHARED_STATUS.length) {
            throw Models.invalid("Unknown sharing state.");
        }
        boolean owner = reader == ownerId && state != 2;
        boolean request = reader == viewerId && state == 2;
        if (!owner && !request) {
            throw Models.forbidden("You cannot change how that field is shared.");
        }
        int fieldId = call.pathInt("fieldId");
        if (store.find("profileFields", "id", fieldId) == null) {
            throw Models.notFound("field");
        }
        JsonObject share = share(ownerId, viewerId, fieldId);
        if (share == null) {
            share = new JsonObject();
            share.addProperty("ownerId", ownerId);
            share.addProperty("viewerId", viewerId);
            share.addProperty("fieldId", fieldId);
            store.list("fieldShares").add(share);
        }
        share.addProperty("status", SHARED_STATUS[state]);
        return details(call, reader, ownerId, viewerId);
    }

    private JsonElement sharedTopics(StubServer.Call call) {
        int reader = reader(call);
        int userId = contact(call);
        int viewerId = viewerOf(call);
        if (reader != userId && reader != viewerId) {
            throw Models.forbidden("Those are not your topics.");
        }
        List<JsonObject> shared = new ArrayList<>();
        for (JsonElement e : store.list("topics")) {
            JsonObject topic = e.getAsJsonObject();
            JsonObject community = store.find("communities", "id", topic.get("communityId").getAsInt());
            if (community.get("bookId").getAsInt() == call.pathInt("bookId") && community.get("typeId").getAsInt() == CommunityApi.COLLABORATE
                    && Models.contains(topic.getAsJsonArray("memberIds"), userId) && Models.contains(topic.getAsJsonArray("memberIds"), viewerId)) {
                shared.add(communities.topicModel(topic, reader));
            }
        }
        JsonObject result = new JsonObject();
        result.add("sharedCollaborateTopics", Models.array(Models.page(shared, call.query)));
        result.addProperty("hasMore", Models.hasMore(shared.size(), call.query));
        return result;
    }
}
