/*
 * Part of the stand-in API server (see StubServer): communities, their folders, topics and
 * messages, unread counts, members, conferences and the chat lists built from them. State lives in
 * the "communities", "folders", "topics" and "messages" lists (seed-community.json); each topic
 * keeps its members and, per user, a state (folder, archived, last read message, notification mode).
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

final class CommunityApi {
    static final int COLLABORATE = 1;
    static final int DIRECT_MESSAGE = 3;
    static final int ASSESSMENTS = 4;
    static final int SUPPORT = 5;
    static final int BOOK_CONTENT = 6;
    static final int PATHWAY = 7;
    static final String[] TYPES = {"", "COLLABORATE", "FORUM", "DIRECT_MESSAGE", "ASSESSMENTS", "SUPPORT", "BOOK_CONTENT", "PATHWAY"};

    private final StubServer server;
    private final Store store;

    CommunityApi(StubServer server) {
        this.server = server;
        this.store = server.store;
    }

    void register() {
        String chat = "/api/books/{bookId}/users/{userId}/communities";
        server.route("GET", chat, this::chatCommunities);
        server.route("GET", chat + "/unread-message-counts", this::unreadCounts);
        server.route("GET", chat + "/{communityId}/items", this::communityItems);
        server.route("GET", chat + "/{communityId}/folders/{folderId}/items", this::folderItems);

        String c = "/api/communities/{communityId}";
        String t = c + "/topics/{topicId}";
        String u = c + "/users/{userId}";
        server.route("GET", c + "/config", call -> configHash(community(call), store.siteSession(call).userId()));
        server.route("GET", c + "/users", this::communityUsers);
        server.route("GET", c + "/users/{userIds}", this::communityUsersByIds);
        server.route("POST", c + "/topics/add", this::addTopic);
        server.route("POST", c + "/topics/add-with-message", this::addTopicWithMessage);
        server.route("GET", t, call -> topicModel(seen(call), store.siteSession(call).userId()));
        server.route("PUT", t, this::updateTopic);
        server.route("POST", t + "/status", this::updateStatus);
        server.route("POST", t + "/invite", this::invite);
        server.route("POST", t + "/posting-users/add", this::addPostingUsers);
        server.route("GET", t + "/users", this::topicUsers);
        server.route("GET", t + "/mentionable-users", this::mentionableUsers);
        server.route("GET", t + "/inviteable-users", this::inviteableUsers);
        server.route("GET", t + "/whitelist-users", this::whitelistUsers);
        server.route("GET", t + "/attachments", this::attachments);
        server.route("GET", t + "/messages", this::messages);
        server.route("GET", t + "/messages/by-author", this::messagesByAuthor);
        server.route("GET", t + "/messages/{messageId}/surrounding-messages", this::surroundingMessages);
        server.route("POST", t + "/messages/add", this::addMessage);
        server.route("POST", t + "/messages/remove", this::removeMessages);
        server.route("PUT", t + "/messages/{messageId}", this::updateMessage);
        server.route("POST", t + "/join-conference", this::joinConference);
        server.route("POST", t + "/webrtcs/join-conference", this::joinWebrtc);
        server.route("POST", t + "/webrtcs/leave-conference", this::leaveWebrtc);
        server.route("GET", u + "/topics", call -> foldersHash(community(call), own(call), null));
        server.route("GET", u + "/topic-list", this::topicList);
        server.route("GET", u + "/content-topics", this::contentTopics);
        server.route("POST", u + "/folders/add", this::addFolder);
        server.route("POST", u + "/topics/leave", this::leaveTopic);
        server.route("POST", u + "/topics/{topicId}/archive", call -> archive(call, true));
        server.route("POST", u + "/topics/{topicId}/unarchive", call -> archive(call, false));
        server.route("PUT", u + "/topics/{topicId}", this::updateUserTopic);
    }

    // ------------------------------------------------------------------ look-ups

    private JsonObject community(StubServer.Call call) {
        JsonObject community = store.find("communities", "id", call.pathInt("communityId"));
        if (community == null) {
            throw Models.notFound("community");
        }
        return community;
    }

    JsonObject topic(int communityId, int topicId) {
        JsonObject topic = store.find("topics", "id", topicId);
        if (topic == null || topic.get("communityId").getAsInt() != communityId) {
            throw Models.notFound("topic");
        }
        return topic;
    }

    private JsonObject topic(StubServer.Call call) {
        return topic(call.pathInt("communityId"), call.pathInt("topicId"));
    }

    /** The session's user id, which must be the {userId} of the path. */
    private int own(StubServer.Call call) {
        int userId = store.siteSession(call).userId();
        if (call.path.containsKey("userId") && call.pathInt("userId") != userId) {
            throw Models.forbidden("You can only see your own topics.");
        }
        return userId;
    }

    private int bookOf(JsonObject topic) {
        return store.find("communities", "id", topic.get("communityId").getAsInt()).get("bookId").getAsInt();
    }

    private static boolean member(JsonObject topic, int userId) {
        return Models.contains(topic.getAsJsonArray("memberIds"), userId);
    }

    /** Members see a topic; in overseen communities so do the book's authors and the community's staff (agents, coaches). */
    private boolean canSee(JsonObject topic, int userId) {
        JsonObject community = store.find("communities", "id", topic.get("communityId").getAsInt());
        return member(topic, userId) || overseen(community) && staff(community, userId);
    }

    /** Communities whose staff see every topic: assessments, support, page discussions, pathways. */
    private static boolean overseen(JsonObject community) {
        int typeId = community.get("typeId").getAsInt();
        return typeId == ASSESSMENTS || typeId == SUPPORT || typeId == BOOK_CONTENT || typeId == PATHWAY;
    }

    boolean staff(JsonObject community, int userId) {
        return community.has("staffIds") && Models.contains(community.getAsJsonArray("staffIds"), userId)
                || Models.isAuthor(Models.user(store, userId), community.get("bookId").getAsInt());
    }

    private JsonObject seen(StubServer.Call call) {
        JsonObject topic = topic(call);
        if (!canSee(topic, store.siteSession(call).userId())) {
            throw Models.forbidden("You are not a member of this topic.");
        }
        return topic;
    }

    /** The user's state in the topic: folderId, archived, lastRead, notificationMode. */
    static JsonObject state(JsonObject topic, int userId) {
        if (!topic.has("states")) {
            topic.add("states", new JsonObject());
        }
        JsonObject states = topic.getAsJsonObject("states");
        String key = String.valueOf(userId);
        if (!states.has(key)) {
            JsonObject state = new JsonObject();
            state.addProperty("folderId", 0);
            state.addProperty("archived", false);
            state.addProperty("lastRead", 0);
            state.addProperty("notificationMode", "DEFAULT");
            states.add(key, state);
        }
        return states.getAsJsonObject(key);
    }

    List<JsonObject> topicMessages(int topicId) {
        List<JsonObject> messages = new ArrayList<>();
        for (JsonElement e : store.list("messages")) {
            if (e.getAsJsonObject().get("topicId").getAsInt() == topicId) {
                messages.add(e.getAsJsonObject());
            }
        }
        messages.sort(Comparator.comparingInt(m -> m.get("id").getAsInt()));
        return messages;
    }

    int unread(JsonObject topic, int userId) {
        if (!member(topic, userId)) {
            return 0;
        }
        int lastRead = state(topic, userId).get("lastRead").getAsInt();
        int count = 0;
        for (JsonObject message : topicMessages(topic.get("id").getAsInt())) {
            if (message.get("id").getAsInt() > lastRead && message.get("authorId").getAsInt() != userId
                    && !message.get("deleted").getAsBoolean()) {
                count++;
            }
        }
        return count;
    }

    private long lastActivity(JsonObject topic) {
        List<JsonObject> messages = topicMessages(topic.get("id").getAsInt());
        return messages.isEmpty() ? topic.get("dateCreated").getAsLong()
                : messages.get(messages.size() - 1).get("dateCreated").getAsLong();
    }

    /** The topics of a community the user sees (all of them for staff when asked), newest first. */
    private List<JsonObject> topics(JsonObject community, int userId, boolean staffView) {
        List<JsonObject> topics = new ArrayList<>();
        boolean all = staffView && overseen(community) && staff(community, userId);
        for (JsonElement e : store.list("topics")) {
            JsonObject topic = e.getAsJsonObject();
            if (topic.get("communityId").getAsInt() == community.get("id").getAsInt() && (all || member(topic, userId))) {
                topics.add(topic);
            }
        }
        topics.sort(Comparator.comparingLong(this::lastActivity).reversed());
        return topics;
    }

    /** The other member of a direct message topic, or null. */
    private JsonObject otherUser(JsonObject topic, int userId) {
        JsonObject community = store.find("communities", "id", topic.get("communityId").getAsInt());
        if (community.get("typeId").getAsInt() != DIRECT_MESSAGE) {
            return null;
        }
        for (JsonElement id : topic.getAsJsonArray("memberIds")) {
            if (id.getAsInt() != userId) {
                return Models.user(store, id.getAsInt());
            }
        }
        return null;
    }

    private JsonObject folder(int folderId, int communityId, int userId) {
        JsonObject folder = store.find("folders", "id", folderId);
        if (folder == null || folder.get("communityId").getAsInt() != communityId || folder.get("userId").getAsInt() != userId) {
            throw Models.notFound("folder");
        }
        return folder;
    }

    /** The user's folder for archived topics of the community, made on first use. */
    private JsonObject archiveFolder(int communityId, int userId) {
        for (JsonElement e : store.list("folders")) {
            JsonObject folder = e.getAsJsonObject();
            if (folder.get("communityId").getAsInt() == communityId && folder.get("userId").getAsInt() == userId
                    && folder.get("type").getAsString().equals("ARCHIVED")) {
                return folder;
            }
        }
        JsonObject folder = newFolder(communityId, userId, "Archived");
        folder.addProperty("type", "ARCHIVED");
        return folder;
    }

    private JsonObject newFolder(int communityId, int userId, String title) {
        JsonObject folder = new JsonObject();
        folder.addProperty("id", store.nextId());
        folder.addProperty("communityId", communityId);
        folder.addProperty("userId", userId);
        folder.addProperty("title", title);
        folder.addProperty("type", "UNDEFINED");
        store.list("folders").add(folder);
        return folder;
    }

    // ------------------------------------------------------------------ shapes

    /** CommunityConfigHashModel of the community for the user. */
    JsonObject configHash(JsonObject community, int userId) {
        JsonObject config = community.getAsJsonObject("config").deepCopy();
        int typeId = community.get("typeId").getAsInt();
        config.addProperty("communityId", community.get("id").getAsInt());
        config.addProperty("typeId", typeId);
        config.addProperty("type", TYPES[typeId]);
        config.add("name", community.get("name"));
        int free = config.has("topicCreationFreeCount") ? config.get("topicCreationFreeCount").getAsInt() : 0;
        JsonObject userState = new JsonObject();
        userState.addProperty("canStartConference", config.has("videoCallsEnabled") && config.get("videoCallsEnabled").getAsBoolean());
        userState.addProperty("freeTopicsRemainingCount", Math.max(0, free - ownedTopics(community, userId)));
        config.add("userState", userState);
        return Models.hashed(config);
    }

    private int ownedTopics(JsonObject community, int userId) {
        int count = 0;
        for (JsonElement e : store.list("topics")) {
            JsonObject topic = e.getAsJsonObject();
            if (topic.get("communityId").getAsInt() == community.get("id").getAsInt() && topic.get("ownerId").getAsInt() == userId) {
                count++;
            }
        }
        return count;
    }

    /** CommunityTopicModel as the user sees it. */
    JsonObject topicModel(JsonObject topic, int userId) {
        JsonObject state = state(topic, userId);
        JsonObject model = new JsonObject();
        model.add("id", topic.get("id"));
        model.add("communityId", topic.get("communityId"));
        model.addProperty("userId", userId);
        model.add("folderId", state.get("folderId"));
        model.add("statusId", topic.get("statusId"));
        model.addProperty("memberCount", topic.getAsJsonArray("memberIds").size());
        JsonObject other = otherUser(topic, userId);
        model.addProperty("title", other != null ? Models.fullName(other) : topic.get("title").getAsString());
        model.add("description", topic.get("description"));
        // The address whose mail the server posts into the topic.
        model.addProperty("forwardEmail", "topic-" + topic.get("id").getAsInt() + "@reply.sites.example");
        model.addProperty("isPublic", topic.get("privacyTypeId").getAsInt() == 1);
        model.addProperty("isDefault", topic.has("isDefault") && topic.get("isDefault").getAsBoolean());
        model.add("usersCanInvite", topic.get("usersCanInvite"));
        model.add("postingIsRestricted", topic.get("postingIsRestricted"));
        model.add("dateCreated", topic.get("dateCreated"));
        int ownerId = topic.get("ownerId").getAsInt();
        if (ownerId > 0) {
            model.add("owner", Models.userHash(store, ownerId, topic.get("communityId").getAsInt()));
        }
        JsonObject userState = new JsonObject();
        userState.add("notificationMode", state.get("notificationMode"));
        userState.add("archived", state.get("archived"));
        model.add("userState", userState);
        model.add("conference", conferenceModel(topic, userId));
        if (topic.has("payment")) {
            JsonObject payment = store.find("payments", "id", topic.get("payment").getAsInt());
            JsonObject topicPayment = new JsonObject();
            topicPayment.add("paymentAuthorizationId", payment.get("id"));
            topicPayment.add("paymentCompleted", payment.get("captured"));
            topicPayment.add("expirationDate", payment.get("expirationDate"));
            model.add("topicPayment", topicPayment);
        }
        JsonArray initialMessages = new JsonArray();
        topicMessages(topic.get("id").getAsInt()).stream().limit(1).forEach(m -> initialMessages.add(messageModel(m, userId)));
        model.add("initialMessages", initialMessages);
        model.add("entityReferences", topic.has("pageId") ? pageReferences(topic.get("pageId").getAsInt()) : topic.has("assessmentId") ? AssessmentApi.topicReferences(topic) : new JsonArray());
        return model;
    }

    /** A page discussion's references, as the app reads them: type 5 the content, type 7 the page. */
    private JsonArray pageReferences(int pageId) {
        JsonArray references = new JsonArray();
        for (JsonElement c : store.list("contents")) {
            for (JsonElement chapter : c.getAsJsonObject().getAsJsonArray("chapters")) {
                for (JsonElement page : chapter.getAsJsonObject().getAsJsonArray("pages")) {
                    if (page.getAsJsonObject().get("id").getAsInt() == pageId) {
                        references.add(reference(5, c.getAsJsonObject().get("id").getAsInt()));
                        references.add(reference(7, pageId));
                    }
                }
            }
        }
        return references;
    }

    private static JsonObject reference(int entityTypeId, int entityId) {
        JsonObject reference = new JsonObject();
        reference.addProperty("entityTypeId", entityTypeId);
        reference.addProperty("entityId", entityId);
        return reference;
    }

    /** ConferenceModel of the topic's current conference. */
    JsonObject conferenceModel(JsonObject topic, int userId) {
        JsonObject model = new JsonObject();
        JsonObject conference = topic.has("conference") ? topic.getAsJsonObject("conference") : null;
        boolean live = conference != null && conference.get("inProgress").getAsBoolean();
        model.addProperty("conferenceInProgress", live);
        model.add("conferenceUrl", live ? conference.get("url") : JsonNull.INSTANCE);
        model.addProperty("startedConference", live && conference.get("startedBy").getAsInt() == userId);
        return model;
    }

    /** CommunityMessageModel as the viewer sees it. */
    JsonObject messageModel(JsonObject message, int viewerId) {
        JsonObject topic = store.find("topics", "id", message.get("topicId").getAsInt());
        int communityId = message.get("communityId").getAsInt();
        boolean deleted = message.get("deleted").getAsBoolean();
        int authorId = message.get("authorId").getAsInt();
        JsonObject model = new JsonObject();
        model.add("id", message.get("id"));
        model.add("typeId", message.get("typeId"));
        model.addProperty("text", deleted ? "" : message.get("text").getAsString());
        model.add("dateCreated", message.get("dateCreated"));
        model.add("dateLastUpdated", message.get("dateLastUpdated"));
        model.addProperty("deleted", deleted);
        model.add("edited", message.get("edited"));
        model.addProperty("canEdit", !deleted && authorId == viewerId);
        model.addProperty("canDelete", !deleted && (authorId == viewerId || topic.get("ownerId").getAsInt() == viewerId));
        model.addProperty("displayDeletedMessage", deleted);
        model.add("author", Models.userHash(store, authorId, communityId));
        // Tags on a message are kept under the collaborate-topic-message entity type (11).
        model.add("tagInfo", TagApi.summary(store, 11, message.get("id").getAsInt()));
        if (deleted && message.has("deletedById")) {
            model.add("deletedByUser", Models.userHash(store, message.get("deletedById").getAsInt(), communityId));
        }
        if (!deleted && message.has("attachmentId")) {
            JsonObject attachment = Models.media(store, message.get("attachmentId").getAsInt());
            if (attachment != null) {
                model.add("attachment", attachment);
            }
        }
        if (!deleted && message.has("scheduledEventId")) {
            JsonObject event = store.find("scheduledEvents", "id", message.get("scheduledEventId").getAsInt());
            if (event != null) {
                model.add("scheduledEvent", ScheduleApi.model(store, event, viewerId));
            }
        }
        JsonArray mentions = new JsonArray();
        if (!deleted) {
            String text = message.get("text").getAsString();
            for (JsonElement id : topic.getAsJsonArray("memberIds")) {
                JsonObject user = Models.user(store, id.getAsInt());
                int at = text.indexOf("@" + Models.fullName(user));
                if (at >= 0) {
                    JsonObject mention = new JsonObject();
                    mention.addProperty("startPosition", at);
                    mention.addProperty("length", Models.fullName(user).length() + 1);
                    mention.add("user", Models.communityUser(user, communityId));
                    mentions.add(mention);
                }
            }
        }
        model.add("mentions", mentions);
        return model;
    }

    private JsonObject messageList(List<JsonObject> messages, boolean hasMore, int viewerId) {
        JsonArray models = new JsonArray();
        messages.forEach(m -> models.add(messageModel(m, viewerId)));
        JsonObject result = new JsonObject();
        result.add("messages", models);
        result.addProperty("hasMore", hasMore);
        return result;
    }

    /** CommunityFoldersHashModel of the community for the user. */
    JsonObject foldersHash(JsonObject community, int userId, JsonObject modified) {
        int communityId = community.get("id").getAsInt();
        List<JsonObject> topics = topics(community, userId, false);
        JsonArray folders = new JsonArray();
        for (JsonElement e : store.list("folders")) {
            JsonObject folder = e.getAsJsonObject();
            if (folder.get("communityId").getAsInt() == communityId && folder.get("userId").getAsInt() == userId) {
                JsonArray inFolder = new JsonArray();
                for (JsonObject topic : topics) {
                    if (state(topic, userId).get("folderId").getAsInt() == folder.get("id").getAsInt()) {
                        inFolder.add(topicModel(topic, userId));
                    }
                }
                JsonObject model = new JsonObject();
                model.add("id", folder.get("id"));
                model.add("title", folder.get("title"));
                model.add("type", folder.get("type"));
                model.add("topics", inFolder);
                folders.add(model);
            }
        }
        JsonArray loose = new JsonArray();
        for (JsonObject topic : topics) {
            if (state(topic, userId).get("folderId").getAsInt() == 0) {
                loose.add(topicModel(topic, userId));
            }
        }
        JsonObject data = new JsonObject();
        data.add("folders", folders);
        data.add("topics", loose);
        data.addProperty("hasMoreTopics", false);
        data.addProperty("topicsSortedAscending", false);
        if (modified != null) {
            data.add("modifiedTopic", topicModel(modified, userId));
        }
        return Models.hashed(data);
    }

    private JsonObject topicItem(JsonObject topic, int userId, int sortOrder) {
        JsonObject state = state(topic, userId);
        List<JsonObject> messages = topicMessages(topic.get("id").getAsInt());
        JsonObject other = otherUser(topic, userId);
        JsonObject item = new JsonObject();
        item.add("entityId", topic.get("id"));
        item.addProperty("entityTypeId", 3);
        item.addProperty("title", other != null ? Models.fullName(other) : topic.get("title").getAsString());
        item.addProperty("subtitle", messages.isEmpty() ? "" : messages.get(messages.size() - 1).get("text").getAsString());
        item.addProperty("subtitleInputTypeId", 1);
        item.add("privacyTypeId", topic.get("privacyTypeId"));
        item.addProperty("sortOrder", sortOrder);
        if (other != null) {
            item.add("user", Models.summary(other));
        }
        JsonObject userState = new JsonObject();
        userState.add("archived", state.get("archived"));
        userState.addProperty("canEditSortorder", false);
        userState.addProperty("canEditTitle", topic.get("ownerId").getAsInt() == userId);
        userState.addProperty("unreadCount", unread(topic, userId));
        item.add("userState", userState);
        item.addProperty("conferenceInProgress", conferenceModel(topic, userId).get("conferenceInProgress").getAsBoolean());
        return item;
    }

    private static JsonObject itemList(JsonArray items) {
        JsonObject list = new JsonObject();
        list.add("items", items);
        return list;
    }

    private static boolean titled(JsonObject item, String filter) {
        return filter == null || filter.isEmpty() || item.get("title").getAsString().toLowerCase().contains(filter.toLowerCase());
    }

    /** The items of a community: the user's folders (holding their topics), then loose topics. */
    private JsonArray items(JsonObject community, int userId, boolean staffView, String filter, int limit) {
        List<JsonObject> topics = topics(community, userId, staffView);
        JsonArray items = new JsonArray();
        for (JsonElement e : store.list("folders")) {
            JsonObject folder = e.getAsJsonObject();
            if (folder.get("communityId").getAsInt() != community.get("id").getAsInt() || folder.get("userId").getAsInt() != userId
                    || folder.get("type").getAsString().equals("ARCHIVED")) {
                continue;
            }
            JsonArray inFolder = new JsonArray();
            int unread = 0;
            for (JsonObject topic : topics) {
                if (state(topic, userId).get("folderId").getAsInt() == folder.get("id").getAsInt()) {
                    JsonObject item = topicItem(topic, userId, inFolder.size());
                    unread += item.getAsJsonObject("userState").get("unreadCount").getAsInt();
                    inFolder.add(item);
                }
            }
            JsonObject item = new JsonObject();
            item.add("entityId", folder.get("id"));
            item.addProperty("entityTypeId", 2);
            item.add("title", folder.get("title"));
            item.addProperty("privacyTypeId", 0);
            item.addProperty("sortOrder", items.size());
            JsonObject userState = new JsonObject();
            userState.addProperty("archived", false);
            userState.addProperty("canEditSortorder", false);
            userState.addProperty("canEditTitle", true);
            userState.addProperty("unreadCount", unread);
            item.add("userState", userState);
            item.add("itemList", itemList(inFolder));
            if (titled(item, filter)) {
                items.add(item);
            }
        }
        for (JsonObject topic : topics) {
            JsonObject state = state(topic, userId);
            if (state.get("folderId").getAsInt() == 0 && !state.get("archived").getAsBoolean()) {
                JsonObject item = topicItem(topic, userId, items.size());
                if (titled(item, filter) && (limit <= 0 || items.size() < limit)) {
                    items.add(item);
                }
            }
        }
        return items;
    }

    // ------------------------------------------------------------------ chat lists

    private JsonElement chatCommunities(StubServer.Call call) {
        int userId = own(call);
        int bookId = call.pathInt("bookId");
        boolean staffView = Boolean.parseBoolean(call.query.get("isAuthorPerspective"));
        int limit = FormParts.intOf(call.query, "itemLimit", 0);
        JsonArray items = new JsonArray();
        for (JsonElement e : store.list("communities")) {
            JsonObject community = e.getAsJsonObject();
            int typeId = community.get("typeId").getAsInt();
            boolean listed = typeId == COLLABORATE || typeId == DIRECT_MESSAGE || typeId == ASSESSMENTS || typeId == BOOK_CONTENT;
            if (community.get("bookId").getAsInt() != bookId || !listed
                    || !Models.contains(Models.user(store, userId).getAsJsonArray("assignedBookIds"), bookId)) {
                continue;
            }
            JsonArray children = items(community, userId, staffView, null, limit);
            int unread = 0;
            for (JsonObject topic : topics(community, userId, false)) {
                unread += unread(topic, userId);
            }
            JsonObject item = new JsonObject();
            item.add("entityId", community.get("id"));
            item.addProperty("entityTypeId", 1);
            item.add("title", community.get("name"));
            item.addProperty("privacyTypeId", 0);
            item.addProperty("sortOrder", items.size());
            JsonObject userState = new JsonObject();
            userState.addProperty("archived", false);
            userState.addProperty("canEditSortorder", false);
            userState.addProperty("canEditTitle", false);
            userState.addProperty("unreadCount", unread);
            item.add("userState", userState);
            item.add("itemList", itemList(children));
            items.add(item);
        }
        return itemList(items);
    }

    private JsonElement communityItems(StubServer.Call call) {
        int userId = own(call);
        JsonObject community = community(call);
        return itemList(items(community, userId, Boolean.parseBoolean(call.query.get("isAuthorPerspective")),
                call.query.get("flexFilter"), FormParts.intOf(call.query, "limit", 0)));
    }

    private JsonElement folderItems(StubServer.Call call) {
        int userId = own(call);
        JsonObject community = community(call);
        int folderId = folder(call.pathInt("folderId"), community.get("id").getAsInt(), userId).get("id").getAsInt();
        List<JsonObject> inFolder = new ArrayList<>();
        for (JsonObject topic : topics(community, userId, false)) {
            JsonObject item = topicItem(topic, userId, inFolder.size());
            if (state(topic, userId).get("folderId").getAsInt() == folderId && titled(item, call.query.get("flexFilter"))) {
                inFolder.add(item);
            }
        }
        return itemList(Models.array(Models.page(inFolder, call.query)));
    }

    private JsonElement unreadCounts(StubServer.Call call) {
        int userId = own(call);
        int bookId = call.pathInt("bookId");
        int communityId = FormParts.intOf(call.query, "communityId", 0);
        int topicId = FormParts.intOf(call.query, "topicId", 0);
        JsonObject result = new JsonObject();
        int communityUnread = 0;
        for (JsonElement e : store.list("communities")) {
            JsonObject community = e.getAsJsonObject();
            if (community.get("bookId").getAsInt() == bookId && (communityId == 0 || community.get("id").getAsInt() == communityId)) {
                for (JsonObject topic : topics(community, userId, false)) {
                    communityUnread += unread(topic, userId);
                }
            }
        }
        result.addProperty("communityId", communityId);
        result.addProperty("communityUnreadCount", communityUnread);
        if (topicId > 0) {
            JsonObject topic = store.find("topics", "id", topicId);
            if (topic == null || !member(topic, userId)) {
                throw Models.notFound("topic");
            }
            int folderId = state(topic, userId).get("folderId").getAsInt();
            int folderUnread = 0;
            if (folderId > 0) {
                for (JsonObject other : topics(store.find("communities", "id", topic.get("communityId").getAsInt()), userId, false)) {
                    if (state(other, userId).get("folderId").getAsInt() == folderId) {
                        folderUnread += unread(other, userId);
                    }
                }
            }
            result.addProperty("topicId", topicId);
            result.addProperty("topicUnreadCount", unread(topic, userId));
            result.addProperty("chatFolderId", folderId);
            result.addProperty("folderUnreadCount", folderUnread);
        }
        return result;
    }

    // ------------------------------------------------------------------ topics

    private JsonObject newTopic(JsonObject community, int ownerId, String title, int privacyTypeId) {
        JsonObject topic = new JsonObject();
        topic.addProperty("id", store.nextId());
        topic.add("communityId", community.get("id"));
        topic.addProperty("title", title);
        topic.addProperty("description", "");
        topic.addProperty("ownerId", ownerId);
        topic.addProperty("privacyTypeId", privacyTypeId);
        topic.addProperty("usersCanInvite", true);
        topic.addProperty("postingIsRestricted", false);
        topic.addProperty("statusId", 1);
        topic.addProperty("dateCreated", System.currentTimeMillis());
        JsonArray members = new JsonArray();
        members.add(ownerId);
        if (privacyTypeId == 1) {
            for (JsonObject user : Models.bookUsers(store, community.get("bookId").getAsInt())) {
                if (user.get("id").getAsInt() != ownerId) {
                    members.add(user.get("id"));
                }
            }
        }
        topic.add("memberIds", members);
        topic.add("postingUserIds", new JsonArray());
        topic.add("states", new JsonObject());
        store.list("topics").add(topic);
        return topic;
    }

    private JsonElement addTopic(StubServer.Call call) {
        int userId = store.siteSession(call).userId();
        JsonObject community = community(call);
        Map<String, String> fields = FormParts.of(call);
        int pageId = FormParts.intOf(fields, "pageId", 0);
        JsonObject topic;
        if (pageId > 0) {
            // A content page's discussion: one topic per page, open to everyone who has the book.
            topic = store.find("topics", "pageId", pageId);
            if (topic == null) {
                topic = newTopic(community, 0, pageTitle(pageId), 1);
                topic.addProperty("pageId", pageId);
            }
        } else {
            String title = fields.get("title");
            if (title == null || title.trim().isEmpty()) {
                throw Models.invalid("A topic needs a title.");
            }
            if (!staff(community, userId) && !community.getAsJsonObject("config").get("viewersCanCreateTopics").getAsBoolean()) {
                throw Models.forbidden("Only authors can start topics here.");
            }
            topic = newTopic(community, userId, title.trim(), FormParts.intOf(fields, "privacyTypeId", 1));
            topic.addProperty("description", fields.getOrDefault("description", ""));
            int folderId = FormParts.intOf(fields, "folderId", 0);
            if (folderId > 0) {
                state(topic, userId).addProperty("folderId", folder(folderId, community.get("id").getAsInt(), userId).get("id").getAsInt());
            }
        }
        JsonObject result = new JsonObject();
        result.add("topicId", topic.get("id"));
        result.add("folders", foldersHash(community, userId, topic));
        return result;
    }

    private String pageTitle(int pageId) {
        for (JsonElement content : store.list("contents")) {
            for (JsonElement chapter : content.getAsJsonObject().getAsJsonArray("chapters")) {
                for (JsonElement page : chapter.getAsJsonObject().getAsJsonArray("pages")) {
                    if (page.getAsJsonObject().get("id").getAsInt() == pageId) {
                        return page.getAsJsonObject().get("title").getAsString();
                    }
                }
            }
        }
        throw Models.notFound("page");
    }

    /** Starts a topic with its first message: a support ticket, a live assessment, or a plain topic. */
    private JsonElement addTopicWithMessage(StubServer.Call call) {
        int userId = store.siteSession(call).userId();
        JsonObject community = community(call);
        Map<String, String> fields = FormParts.of(call);
        String text = fields.getOrDefault("text", "");
        int typeId = community.get("typeId").getAsInt();
        JsonObject topic;
        if (typeId == SUPPORT) {
            JsonObject config = community.getAsJsonObject("config");
            int paymentId = FormParts.intOf(fields, "paymentAuthorizationId", 0);
            boolean charged = config.get("topicCreationChargeEnabled").getAsBoolean()
                    && ownedTopics(community, userId) >= config.get("topicCreationFreeCount").getAsInt();
            JsonObject payment = null;
            if (charged) {
                payment = IntegrationApi.authorization(store, paymentId, userId);
                if (payment.get("communityId").getAsInt() != community.get("id").getAsInt() || payment.get("used").getAsBoolean()) {
                    throw new StubServer.ApiError(402, 402, "This ticket needs a payment.");
                }
            }
            String title = text.isEmpty() ? "Support request" : text.length() > 60 ? text.substring(0, 60) : text;
            topic = newTopic(community, userId, title, 3);
            for (JsonElement agent : community.getAsJsonArray("staffIds")) {
                topic.getAsJsonArray("memberIds").add(agent);
            }
            if (payment != null) {
                payment.addProperty("used", true);
                topic.add("payment", payment.get("id"));
            }
        } else if (typeId == ASSESSMENTS) {
            int assessmentId = FormParts.intOf(fields, "assessmentId", 0);
            JsonObject assessment = store.find("assessments", "id", assessmentId);
            if (assessment == null) {
                throw Models.notFound("assessment");
            }
            int learnerId = FormParts.intOf(fields, "userId", userId);
            JsonObject learner = Models.user(store, learnerId);
            if (learner == null) {
                throw Models.notFound("user");
            }
            topic = null;
            for (JsonObject existing : topics(community, learnerId, false)) {
                if (existing.has("assessmentId") && existing.get("assessmentId").getAsInt() == assessmentId
                        && existing.get("ownerId").getAsInt() == learnerId) {
                    topic = existing;
                }
            }
            if (topic == null) {
                // One live assessment topic per learner, shared with the community's coaches.
                topic = newTopic(community, learnerId, assessment.get("title").getAsString() + " - " + Models.fullName(learner), 3);
                topic.addProperty("assessmentId", assessmentId);
                for (JsonElement coach : community.getAsJsonArray("staffIds")) {
                    if (coach.getAsInt() != learnerId) {
                        topic.getAsJsonArray("memberIds").add(coach);
                    }
                }
            }
            if (!member(topic, userId)) {
                topic.getAsJsonArray("memberIds").add(userId);
            }
        } else {
            topic = newTopic(community, userId, fields.getOrDefault("title", text.length() > 60 ? text.substring(0, 60) : text), 3);
        }
        JsonArray initial = new JsonArray();
        int attachmentId = FormParts.intOf(fields, "attachmentId", 0);
        if (!text.isEmpty() || attachmentId > 0) {
            initial.add(messageModel(postMessage(topic, userId, 1, text, attachmentId), userId));
        }
        if (Boolean.parseBoolean(fields.get("startConference"))) {
            startConference(topic, userId, "webrtc", null);
        }
        JsonObject model = topicModel(topic, userId);
        model.add("initialMessages", initial);
        JsonObject result = new JsonObject();
        result.add("newTopic", model);
        return result;
    }

    private JsonElement updateTopic(StubServer.Call call) {
        int userId = store.siteSession(call).userId();
        JsonObject topic = seen(call);
        Map<String, String> fields = FormParts.of(call);
        boolean owner = topic.get("ownerId").getAsInt() == 0 || topic.get("ownerId").getAsInt() == userId;
        for (String field : new String[] {"title", "description", "ownerUserId", "usersCanInvite"}) {
            if (fields.containsKey(field) && !owner) {
                throw Models.forbidden("Only the topic's owner can change it.");
            }
        }
        if (fields.containsKey("title")) {
            if (fields.get("title").trim().isEmpty()) {
                throw Models.invalid("A topic needs a title.");
            }
            topic.addProperty("title", fields.get("title").trim());
        }
        if (fields.containsKey("description")) {
            topic.addProperty("description", fields.get("description"));
        }
        if (fields.containsKey("usersCanInvite")) {
            topic.addProperty("usersCanInvite", Boolean.parseBoolean(fields.get("usersCanInvite")));
        }
        if (fields.containsKey("ownerUserId")) {
            int ownerId = FormParts.intOf(fields, "ownerUserId", 0);
            if (!member(topic, ownerId)) {
                throw Models.invalid("The new owner must be a member of the topic.");
            }
            topic.addProperty("ownerId", ownerId);
        }
        if (fields.containsKey("folderId")) {
            int folderId = FormParts.intOf(fields, "folderId", 0);
            if (folderId > 0) {
                folder(folderId, topic.get("communityId").getAsInt(), userId);
            }
            state(topic, userId).addProperty("folderId", folderId);
        }
        contentUpdated(topic);
        return foldersHash(community(call), userId, topic);
    }

    private JsonElement updateStatus(StubServer.Call call) {
        int userId = store.siteSession(call).userId();
        JsonObject topic = seen(call);
        int statusId = FormParts.intOf(FormParts.of(call), "statusId", 0);
        if (statusId <= 0) {
            throw Models.invalid("A status is needed.");
        }
        topic.addProperty("statusId", statusId);
        contentUpdated(topic);
        return foldersHash(community(call), userId, topic);
    }

    private JsonElement updateUserTopic(StubServer.Call call) {
        int userId = own(call);
        JsonObject topic = seen(call);
        String mode = FormParts.of(call).get("notificationMode");
        if (mode != null) {
            if (!mode.equals("DEFAULT") && !mode.equals("NONE")) {
                throw Models.invalid("Unknown notification mode.");
            }
            state(topic, userId).addProperty("notificationMode", mode);
        }
        return foldersHash(community(call), userId, topic);
    }

    private JsonElement archive(StubServer.Call call, boolean archived) {
        int userId = own(call);
        JsonObject topic = seen(call);
        JsonObject state = state(topic, userId);
        state.addProperty("archived", archived);
        if (archived) {
            state.addProperty("folderId", archiveFolder(topic.get("communityId").getAsInt(), userId).get("id").getAsInt());
        } else {
            int folderId = FormParts.intOf(FormParts.of(call), "folderId", 0);
            if (folderId > 0) {
                folder(folderId, topic.get("communityId").getAsInt(), userId);
            }
            state.addProperty("folderId", folderId);
        }
        return foldersHash(community(call), userId, topic);
    }

    private JsonElement leaveTopic(StubServer.Call call) {
        int userId = own(call);
        JsonObject topic = topic(call.pathInt("communityId"), FormParts.intOf(FormParts.of(call), "topicId", 0));
        if (!member(topic, userId)) {
            throw Models.forbidden("You are not a member of this topic.");
        }
        if (topic.get("ownerId").getAsInt() == userId && topic.getAsJsonArray("memberIds").size() > 1) {
            throw Models.forbidden("Hand the topic to another owner before you leave it.");
        }
        removeId(topic.getAsJsonArray("memberIds"), userId);
        topic.getAsJsonObject("states").remove(String.valueOf(userId));
        contentUpdated(topic);
        return foldersHash(community(call), userId, null);
    }

    private static void removeId(JsonArray ids, int id) {
        for (int i = ids.size() - 1; i >= 0; i--) {
            if (ids.get(i).getAsInt() == id) {
                ids.remove(i);
            }
        }
    }

    private JsonElement addFolder(StubServer.Call call) {
        int userId = own(call);
        JsonObject community = community(call);
        String title = FormParts.of(call).get("title");
        if (title == null || title.trim().isEmpty()) {
            throw Models.invalid("A folder needs a title.");
        }
        JsonObject folder = newFolder(community.get("id").getAsInt(), userId, title.trim());
        JsonObject result = new JsonObject();
        result.add("folderId", folder.get("id"));
        result.add("folders", foldersHash(community, userId, null));
        return result;
    }

    private JsonElement topicList(StubServer.Call call) {
        int userId = own(call);
        JsonObject community = community(call);
        String filter = call.query.get("flexFilter");
        List<JsonObject> models = new ArrayList<>();
        for (JsonObject topic : topics(community, userId, true)) {
            if (filter == null || topic.get("title").getAsString().toLowerCase().contains(filter.toLowerCase())) {
                models.add(topicModel(topic, userId));
            }
        }
        JsonObject data = new JsonObject();
        data.add("folders", new JsonArray());
        data.add("topics", Models.array(Models.page(models, call.query)));
        data.addProperty("hasMoreTopics", Models.hasMore(models.size(), call.query));
        data.addProperty("topicsSortedAscending", false);
        return Models.hashed(data);
    }

    private JsonElement contentTopics(StubServer.Call call) {
        int userId = own(call);
        JsonObject community = community(call);
        JsonArray list = new JsonArray();
        for (JsonElement e : store.list("topics")) {
            JsonObject topic = e.getAsJsonObject();
            if (topic.get("communityId").getAsInt() == community.get("id").getAsInt() && topic.has("pageId")) {
                JsonObject item = new JsonObject();
                item.add("pageId", topic.get("pageId"));
                item.add("topicId", topic.get("id"));
                item.addProperty("unreadCount", member(topic, userId) ? unread(topic, userId) : 0);
                item.add("archived", state(topic, userId).get("archived"));
                list.add(item);
            }
        }
        JsonObject result = new JsonObject();
        result.add("contentPageTopicModels", list);
        return result;
    }

    // ------------------------------------------------------------------ members

    private JsonObject userList(List<JsonObject> users, int communityId, boolean hasMore) {
        JsonArray list = new JsonArray();
        users.forEach(user -> list.add(Models.userHash(store, user.get("id").getAsInt(), communityId)));
        JsonObject result = new JsonObject();
        result.add("users", list);
        result.addProperty("hasMore", hasMore);
        return result;
    }

    private List<JsonObject> users(JsonArray ids, String filter) {
        List<JsonObject> users = new ArrayList<>();
        for (JsonElement id : ids) {
            JsonObject user = Models.user(store, id.getAsInt());
            if (user != null && Models.matches(user, filter)) {
                users.add(user);
            }
        }
        return users;
    }

    private JsonElement communityUsers(StubServer.Call call) {
        int userId = store.siteSession(call).userId();
        JsonObject community = community(call);
        boolean excludeSelf = Boolean.parseBoolean(call.query.get("excludeSelf"));
        List<JsonObject> users = new ArrayList<>();
        for (JsonObject user : Models.bookUsers(store, community.get("bookId").getAsInt())) {
            if (Models.matches(user, call.query.get("flexFilter")) && !(excludeSelf && user.get("id").getAsInt() == userId)) {
                users.add(user);
            }
        }
        return userList(users, community.get("id").getAsInt(), false);
    }

    private JsonElement communityUsersByIds(StubServer.Call call) {
        store.siteSession(call);
        JsonObject community = community(call);
        return userList(users(Models.ids(call.path.get("userIds")), null), community.get("id").getAsInt(), false);
    }

    private JsonElement topicUsers(StubServer.Call call) {
        JsonObject topic = seen(call);
        List<JsonObject> users = users(topic.getAsJsonArray("memberIds"), call.query.get("flexFilter"));
        JsonArray list = new JsonArray();
        for (JsonObject user : Models.page(users, call.query)) {
            JsonObject member = new JsonObject();
            member.add("user", Models.userHash(store, user.get("id").getAsInt(), topic.get("communityId").getAsInt()));
            list.add(member);
        }
        JsonObject result = new JsonObject();
        result.add("users", list);
        result.addProperty("hasMore", Models.hasMore(users.size(), call.query));
        return result;
    }

    private JsonElement mentionableUsers(StubServer.Call call) {
        int userId = store.siteSession(call).userId();
        JsonObject topic = seen(call);
        List<JsonObject> users = users(topic.getAsJsonArray("memberIds"), call.query.get("flexFilter"));
        users.removeIf(user -> user.get("id").getAsInt() == userId);
        return userList(users, topic.get("communityId").getAsInt(), false);
    }

    private JsonElement inviteableUsers(StubServer.Call call) {
        JsonObject topic = seen(call);
        List<JsonObject> users = new ArrayList<>();
        for (JsonObject user : Models.bookUsers(store, bookOf(topic))) {
            if (!member(topic, user.get("id").getAsInt()) && Models.matches(user, call.query.get("flexFilter"))) {
                users.add(user);
            }
        }
        return userList(Models.page(users, call.query), topic.get("communityId").getAsInt(), Models.hasMore(users.size(), call.query));
    }

    private JsonElement whitelistUsers(StubServer.Call call) {
        JsonObject topic = seen(call);
        List<JsonObject> users = users(topic.getAsJsonArray("postingUserIds"), null);
        return userList(Models.page(users, call.query), topic.get("communityId").getAsInt(), Models.hasMore(users.size(), call.query));
    }

    private JsonElement invite(StubServer.Call call) {
        int userId = store.siteSession(call).userId();
        JsonObject topic = seen(call);
        if (!topic.get("usersCanInvite").getAsBoolean() && topic.get("ownerId").getAsInt() != userId) {
            throw Models.forbidden("Only the topic's owner can invite members.");
        }
        addMembers(topic, Models.ids(FormParts.of(call).get("userIds")));
        return new JsonObject();
    }

    private void addMembers(JsonObject topic, JsonArray ids) {
        if (ids.size() == 0) {
            throw Models.invalid("Pick at least one member.");
        }
        List<JsonObject> bookUsers = Models.bookUsers(store, bookOf(topic));
        for (JsonElement id : ids) {
            if (bookUsers.stream().noneMatch(user -> user.get("id").getAsInt() == id.getAsInt())) {
                throw Models.invalid("User " + id + " is not in this community.");
            }
            if (!member(topic, id.getAsInt())) {
                topic.getAsJsonArray("memberIds").add(id);
            }
        }
        JsonObject command = SocketHub.command("s/community/topicMembersUpdated");
        command.add("communityId", topic.get("communityId"));
        command.add("topicId", topic.get("id"));
        pushToMembers(topic, command);
    }

    private JsonElement addPostingUsers(StubServer.Call call) {
        int userId = store.siteSession(call).userId();
        JsonObject topic = seen(call);
        JsonObject community = community(call);
        if (!staff(community, userId)) {
            throw Models.forbidden("Only agents can assign agents.");
        }
        JsonArray ids = Models.ids(FormParts.of(call).get("userIds"));
        addMembers(topic, ids);
        for (JsonElement id : ids) {
            if (!Models.contains(topic.getAsJsonArray("postingUserIds"), id.getAsInt())) {
                topic.getAsJsonArray("postingUserIds").add(id);
            }
        }
        return foldersHash(community, userId, topic);
    }

    // ------------------------------------------------------------------ messages

    private JsonElement messages(StubServer.Call call) {
        int userId = store.siteSession(call).userId();
        JsonObject topic = seen(call);
        List<JsonObject> all = topicMessages(topic.get("id").getAsInt());
        String since = call.query.get("sinceDate");
        int before = FormParts.intOf(call.query, "beforeMessageId", 0);
        List<JsonObject> page = new ArrayList<>();
        boolean hasMore = false;
        if (since != null) {
            for (JsonObject message : all) {
                if (message.get("dateLastUpdated").getAsLong() >= Long.parseLong(since)) {
                    page.add(message);
                }
            }
        } else {
            List<JsonObject> older = new ArrayList<>();
            for (JsonObject message : all) {
                if (before <= 0 || message.get("id").getAsInt() < before) {
                    older.add(message);
                }
            }
            hasMore = older.size() > 50;
            page = older.subList(Math.max(0, older.size() - 50), older.size());
        }
        if (Boolean.parseBoolean(call.query.get("markAsRead")) && member(topic, userId) && !all.isEmpty()) {
            markRead(topic, userId, all.get(all.size() - 1).get("id").getAsInt());
        }
        return messageList(page, hasMore, userId);
    }

    /** Moves the user's read mark and marks the alerts of the topic read. */
    private void markRead(JsonObject topic, int userId, int messageId) {
        JsonObject state = state(topic, userId);
        state.addProperty("lastRead", Math.max(messageId, state.get("lastRead").getAsInt()));
        if (AlertApi.markTopicRead(store, userId, topic.get("id").getAsInt())) {
            Models.pushAlertCounts(server, userId);
        }
        JsonObject command = SocketHub.command("s/community/topicRead");
        command.add("communityId", topic.get("communityId"));
        command.add("topicId", topic.get("id"));
        command.addProperty("lastReadDate", System.currentTimeMillis());
        server.socket.push(userId, "book/" + bookOf(topic), command);
    }

    private JsonElement messagesByAuthor(StubServer.Call call) {
        int userId = store.siteSession(call).userId();
        JsonObject topic = seen(call);
        int authorId = FormParts.intOf(call.query, "authorUserId", 0);
        List<JsonObject> messages = new ArrayList<>();
        for (JsonObject message : topicMessages(topic.get("id").getAsInt())) {
            if (authorId == 0 || message.get("authorId").getAsInt() == authorId) {
                messages.add(message);
            }
        }
        return messageList(Models.page(messages, call.query), Models.hasMore(messages.size(), call.query), userId);
    }

    private JsonElement surroundingMessages(StubServer.Call call) {
        int userId = store.siteSession(call).userId();
        JsonObject topic = seen(call);
        List<JsonObject> all = topicMessages(topic.get("id").getAsInt());
        int index = -1;
        for (int i = 0; i < all.size(); i++) {
            if (all.get(i).get("id").getAsInt() == call.pathInt("messageId")) {
                index = i;
            }
        }
        if (index < 0) {
            throw Models.notFound("message");
        }
        int from = Math.max(0, index - 20);
        return messageList(all.subList(from, Math.min(all.size(), index + 21)), from > 0, userId);
    }

    private JsonElement attachments(StubServer.Call call) {
        JsonObject topic = seen(call);
        List<JsonObject> attachments = new ArrayList<>();
        List<JsonObject> messages = topicMessages(topic.get("id").getAsInt());
        for (int i = messages.size() - 1; i >= 0; i--) {
            JsonObject message = messages.get(i);
            JsonObject model = messageModel(message, 0);
            if (model.has("attachment")) {
                JsonObject item = new JsonObject();
                item.add("messageId", message.get("id"));
                item.add("attachment", model.get("attachment"));
                item.add("postedBy", model.get("author"));
                item.add("datePosted", message.get("dateCreated"));
                attachments.add(item);
            }
        }
        JsonObject result = new JsonObject();
        result.add("attachments", Models.array(Models.page(attachments, call.query)));
        result.addProperty("hasMore", Models.hasMore(attachments.size(), call.query));
        return result;
    }

    private JsonElement addMessage(StubServer.Call call) {
        int userId = store.siteSession(call).userId();
        JsonObject topic = topic(call);
        if (!member(topic, userId)) {
            throw Models.forbidden("You are not a member of this topic.");
        }
        if (topic.get("statusId").getAsInt() == 2) {
            throw Models.forbidden("This topic is closed.");
        }
        if (topic.get("postingIsRestricted").getAsBoolean() && topic.get("ownerId").getAsInt() != userId
                && !Models.contains(topic.getAsJsonArray("postingUserIds"), userId)) {
            throw Models.forbidden("Posting in this topic is restricted.");
        }
        Map<String, String> fields = FormParts.of(call);
        String text = fields.getOrDefault("text", "");
        int attachmentId = FormParts.intOf(fields, "attachmentId", 0);
        if (text.trim().isEmpty() && attachmentId <= 0) {
            throw Models.invalid("A message needs text or an attachment.");
        }
        if (attachmentId > 0 && store.find("bookMedia", "id", attachmentId) == null) {
            throw Models.notFound("attachment");
        }
        JsonObject message = postMessage(topic, userId, 1, text, attachmentId);
        JsonObject result = new JsonObject();
        result.add("messageId", message.get("id"));
        JsonArray messages = new JsonArray();
        messages.add(messageModel(message, userId));
        result.add("messages", messages);
        return result;
    }

    /**
     * Stores a message, moves the author's read mark, raises a message alert for the other members
     * who take notifications and pushes s/community/topicContentUpdated to the members.
     */
    JsonObject postMessage(JsonObject topic, int authorId, int typeId, String text, int attachmentId) {
        long now = System.currentTimeMillis();
        JsonObject message = new JsonObject();
        message.addProperty("id", store.nextId());
        message.add("communityId", topic.get("communityId"));
        message.add("topicId", topic.get("id"));
        message.addProperty("authorId", authorId);
        message.addProperty("typeId", typeId);
        message.addProperty("text", text);
        message.addProperty("dateCreated", now);
        message.addProperty("dateLastUpdated", now);
        message.addProperty("deleted", false);
        message.addProperty("edited", false);
        if (attachmentId > 0) {
            message.addProperty("attachmentId", attachmentId);
        }
        store.list("messages").add(message);
        state(topic, authorId).addProperty("lastRead", message.get("id").getAsInt());
        JsonObject community = store.find("communities", "id", topic.get("communityId").getAsInt());
        JsonObject author = Models.user(store, authorId);
        for (JsonElement id : topic.getAsJsonArray("memberIds")) {
            int memberId = id.getAsInt();
            if (memberId != authorId && typeId == 1 && state(topic, memberId).get("notificationMode").getAsString().equals("DEFAULT")) {
                AlertApi.messageAlert(store, memberId, community, topic, author, text);
                Models.pushAlertCounts(server, memberId);
            }
        }
        contentUpdated(topic);
        return message;
    }

    private void contentUpdated(JsonObject topic) {
        JsonObject command = SocketHub.command("s/community/topicContentUpdated");
        command.add("communityId", topic.get("communityId"));
        command.add("topicId", topic.get("id"));
        pushToMembers(topic, command);
    }

    private void pushToMembers(JsonObject topic, JsonObject command) {
        String subscription = "book/" + bookOf(topic);
        for (JsonElement id : topic.getAsJsonArray("memberIds")) {
            server.socket.push(id.getAsInt(), subscription, command);
        }
    }

    private JsonElement updateMessage(StubServer.Call call) {
        int userId = store.siteSession(call).userId();
        JsonObject topic = seen(call);
        JsonObject message = store.find("messages", "id", call.pathInt("messageId"));
        if (message == null || message.get("topicId").getAsInt() != topic.get("id").getAsInt() || message.get("deleted").getAsBoolean()) {
            throw Models.notFound("message");
        }
        Map<String, String> fields = FormParts.of(call);
        boolean author = message.get("authorId").getAsInt() == userId;
        if (Boolean.parseBoolean(fields.get("deleted"))) {
            if (!author && topic.get("ownerId").getAsInt() != userId) {
                throw Models.forbidden("You can only delete your own messages.");
            }
            message.addProperty("deleted", true);
            message.addProperty("deletedById", userId);
        } else if (fields.containsKey("text")) {
            if (!author) {
                throw Models.forbidden("You can only edit your own messages.");
            }
            if (fields.get("text").trim().isEmpty()) {
                throw Models.invalid("A message needs text.");
            }
            message.addProperty("text", fields.get("text"));
            message.addProperty("edited", true);
        }
        message.addProperty("dateLastUpdated", System.currentTimeMillis());
        contentUpdated(topic);
        return new JsonObject();
    }

    private JsonElement removeMessages(StubServer.Call call) {
        int userId = store.siteSession(call).userId();
        JsonObject topic = seen(call);
        for (JsonElement id : Models.ids(FormParts.of(call).get("messageIds"))) {
            JsonObject message = store.find("messages", "id", id.getAsInt());
            if (message == null || message.get("topicId").getAsInt() != topic.get("id").getAsInt()) {
                throw Models.notFound("message");
            }
            if (message.get("authorId").getAsInt() != userId && topic.get("ownerId").getAsInt() != userId) {
                throw Models.forbidden("You can only remove your own messages.");
            }
            message.addProperty("deleted", true);
            message.addProperty("deletedById", userId);
            message.addProperty("dateLastUpdated", System.currentTimeMillis());
        }
        contentUpdated(topic);
        return new JsonObject();
    }

    // ------------------------------------------------------------------ conferences

    /** Starts a conference in the topic (a zoom meeting with its url, or a webrtc call). */
    void startConference(JsonObject topic, int userId, String kind, String url) {
        JsonObject conference = new JsonObject();
        conference.addProperty("kind", kind);
        conference.addProperty("url", url);
        conference.addProperty("inProgress", true);
        conference.addProperty("startedBy", userId);
        conference.add("participants", new JsonArray());
        topic.add("conference", conference);
        postMessage(topic, userId, kind.equals("zoom") ? 7 : 9, "started a conference", 0);
        conferenceUpdated(topic);
    }

    private void endConference(JsonObject topic, int userId) {
        JsonObject conference = topic.getAsJsonObject("conference");
        conference.addProperty("inProgress", false);
        postMessage(topic, userId, conference.get("kind").getAsString().equals("zoom") ? 8 : 10, "ended the conference", 0);
        conferenceUpdated(topic);
    }

    private void conferenceUpdated(JsonObject topic) {
        JsonObject conference = topic.getAsJsonObject("conference");
        boolean live = conference.get("inProgress").getAsBoolean();
        JsonObject command = SocketHub.command("s/community/topicConferenceUpdated");
        command.add("startedConferenceUserId", conference.get("startedBy"));
        command.add("topicId", topic.get("id"));
        command.addProperty("conferenceInProgress", live);
        command.addProperty("isPriority", false);
        pushToMembers(topic, command);
        if (conference.get("kind").getAsString().equals("webrtc")) {
            JsonObject updated = SocketHub.command("s/webrtcConference/updated");
            updated.add("communityId", topic.get("communityId"));
            updated.add("topicId", topic.get("id"));
            updated.addProperty("inProgress", live);
            updated.addProperty("isOngoing", live);
            updated.addProperty("showModal", false);
            updated.addProperty("ringtone", false);
            SupportApi.pushConferenceUpdate(server, topic, updated, "book/" + bookOf(topic));
        }
    }

    private JsonElement joinConference(StubServer.Call call) {
        int userId = store.siteSession(call).userId();
        JsonObject topic = seen(call);
        // With none running, the call starts a meeting at an address the stand-in serves.
        if (!conferenceModel(topic, userId).get("conferenceInProgress").getAsBoolean()) {
            startConference(topic, userId, "zoom", store.baseUrl + "/zoom/meeting/" + store.nextId());
        }
        JsonArray participants = topic.getAsJsonObject("conference").getAsJsonArray("participants");
        if (!Models.contains(participants, userId)) {
            participants.add(userId);
        }
        return conferenceModel(topic, userId);
    }

    private JsonElement joinWebrtc(StubServer.Call call) {
        int userId = store.siteSession(call).userId();
        JsonObject topic = seen(call);
        if (topic.get("statusId").getAsInt() == 2) {
            throw Models.forbidden("This topic is closed.");
        }
        if (!conferenceModel(topic, userId).get("conferenceInProgress").getAsBoolean()) {
            startConference(topic, userId, "webrtc", null);
        }
        JsonArray participants = topic.getAsJsonObject("conference").getAsJsonArray("participants");
        if (!Models.contains(participants, userId)) {
            // One who is in the call already is asked for an offer to the newcomer.
            if (participants.size() > 0) {
                signal(topic, participants.get(0).getAsInt(), SocketHub.command("s/webrtcConference/offerRequest"), userId);
            }
            participants.add(userId);
        }
        JsonObject result = new JsonObject();
        result.addProperty("conferenceInProgress", true);
        return result;
    }

    private JsonElement leaveWebrtc(StubServer.Call call) {
        int userId = store.siteSession(call).userId();
        JsonObject topic = seen(call);
        if (!conferenceModel(topic, userId).get("conferenceInProgress").getAsBoolean()) {
            throw Models.invalid("No conference is in progress.");
        }
        JsonArray participants = topic.getAsJsonObject("conference").getAsJsonArray("participants");
        removeId(participants, userId);
        for (JsonElement id : participants) {
            signal(topic, id.getAsInt(), SocketHub.command("s/webrtcConference/userLeft"), userId);
        }
        if (participants.size() == 0) {
            endConference(topic, userId);
        }
        return new JsonObject();
    }

    /**
     * Passes a call's c/webrtcConference/X (offer, answer, iceCandidate) from a participant on to
     * the participant its userId names, as s/webrtcConference/XReceived naming the sender.
     */
    void relay(int userId, JsonObject command) {
        JsonObject topic = topic(command.get("communityId").getAsInt(), command.get("topicId").getAsInt());
        JsonObject conference = topic.getAsJsonObject("conference");
        int to = command.get("userId").getAsInt();
        JsonArray participants = conference != null ? conference.getAsJsonArray("participants") : null;
        if (conference != null && conference.get("inProgress").getAsBoolean() && to != userId
                && Models.contains(participants, userId) && Models.contains(participants, to)) {
            command.addProperty("command", command.get("command").getAsString().replace("c/", "s/") + "Received");
            signal(topic, to, command, userId);
        }
    }

    /** Sends a call's command to one participant, on the topic's book, naming the other user it is about. */
    private void signal(JsonObject topic, int to, JsonObject command, int userId) {
        command.add("communityId", topic.get("communityId"));
        command.add("topicId", topic.get("id"));
        command.addProperty("userId", userId);
        server.socket.push(to, "book/" + bookOf(topic), command);
    }
}
