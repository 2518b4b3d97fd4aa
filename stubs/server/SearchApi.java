/*
 * Part of the stand-in API server (see StubServer): search over what the caller can read (books,
 * content chapters and pages, announcements, the caller's storage, messages of the caller's topics,
 * scheduled events, assessments, surveys) by the query's text, tag and user filters, narrowed by
 * book, feature and date filters; and each user's search history.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class SearchApi {
    private static final int TEXT = 1;
    private static final int BOOK_ID = 2;
    private static final int FEATURE_ID = 3;
    private static final int CONTENT = 1;
    private static final int ANNOUNCEMENTS = 2;
    private static final int STORAGE = 13;
    private static final int ASSESSMENTS = 4;
    private static final int SURVEY = 8;
    private static final int CHAT = 16;
    private static final int DATE_START = 12;
    private static final int DATE_END = 13;
    private static final int TAG_TEXT = 18;
    private static final int USER_TEXT = 19;
    private static final int ONLY_EVENTS = 20;
    private static final int LATITUDE = 8;
    private static final int LONGITUDE = 9;
    private static final int DISTANCE_LAT = 10;
    private static final int DISTANCE_LON = 11;

    private final StubServer server;
    private final Store store;

    SearchApi(StubServer server) {
        this.server = server;
        this.store = server.store;
    }

    void register() {
        server.route("POST", "/api/search", this::search);
        server.route("GET", "/api/search/users/{userId}/history", this::history);
    }

    private static JsonObject ref(int entityTypeId, int entityId) {
        JsonObject ref = new JsonObject();
        ref.addProperty("entityTypeId", entityTypeId);
        ref.addProperty("entityId", entityId);
        return ref;
    }

    private static JsonObject fragments() {
        JsonObject list = new JsonObject();
        list.add("fragments", new JsonArray());
        list.addProperty("hasMore", false);
        return list;
    }

    private static JsonObject result(String title, String body, JsonObject... refs) {
        JsonObject result = new JsonObject();
        result.addProperty("title", title);
        result.addProperty("body", body);
        JsonArray references = new JsonArray();
        for (JsonObject ref : refs) {
            references.add(ref);
        }
        result.add("entityReferences", references);
        result.add("fileFragments", fragments());
        result.add("screenFragments", fragments());
        result.add("transcriptFragments", fragments());
        result.addProperty("thumbnailIsDefaultImage", true);
        return result;
    }

    private static boolean matches(List<String> terms, String text) {
        String lower = text == null ? "" : text.replaceAll("<[^>]*>", " ").toLowerCase();
        for (String term : terms) {
            if (!lower.contains(term.toLowerCase())) {
                return false;
            }
        }
        return true;
    }

    /** The text of the container's text sections, without markup. */
    private static String text(JsonObject container) {
        StringBuilder text = new StringBuilder();
        for (JsonElement e : container.getAsJsonArray("sections")) {
            JsonObject section = e.getAsJsonObject();
            for (String key : new String[]{"title", "bodyHtml"}) {
                if (section.has(key)) {
                    text.append(section.get(key).getAsString().replaceAll("<[^>]*>", " ")).append(' ');
                }
            }
        }
        return text.toString().replaceAll("\\s+", " ").trim();
    }

    /** One thing found: its result, the entity its tags are kept on, its feature, author and date (null if none). */
    private static final class Hit {
        final JsonObject result;
        final int tagTypeId;
        final int tagEntityId;
        final int feature;
        final Integer userId;
        final Long date;
        final boolean event;

        Hit(JsonObject result, int tagTypeId, int tagEntityId, int feature, Integer userId, Long date, boolean event) {
            this.result = result;
            this.tagTypeId = tagTypeId;
            this.tagEntityId = tagEntityId;
            this.feature = feature;
            this.userId = userId;
            this.date = date;
            this.event = event;
        }
    }

    /** The refs of a message by its community's kind: [community, topic, message] entity types, and its feature. */
    private static final int[][] MESSAGE_REFS = {
            {},
            {9, 10, 11, 16},   // study groups (collaborate)
            {17, 18, 19, 16},  // forum
            {26, 27, 28, 15},  // direct messages (with the other member as contact user)
            {},                // assessment discussions
            {23, 24, 25, 12},  // support
            {35, 36, 37, 1},   // page discussions
            {38, 39, 40, 14},  // pathway
    };

    /** The filters of a query, read as the app sends them (SearchFilterModel: filterTypeId, filterQuery). */
    private static final class Query {
        final List<String> terms = new ArrayList<>();
        final List<String> tags = new ArrayList<>();
        final List<String> users = new ArrayList<>();
        final List<Integer> books = new ArrayList<>();
        final List<Integer> features = new ArrayList<>();
        Long start;
        Long end;
        boolean onlyEvents;
        Double latitude;
        Double longitude;
        double radiusMiles;

        /** Something to look for: a text, tag, user, date or place; a book or feature alone only narrows. */
        boolean asks() {
            return !terms.isEmpty() || !tags.isEmpty() || !users.isEmpty() || start != null || end != null || onlyEvents
                    || latitude != null && longitude != null;
        }
    }

    private static long number(String query) {
        return (long) Double.parseDouble(query);
    }

    private Query query(JsonArray filters) {
        Query q = new Query();
        for (JsonElement e : filters) {
            JsonObject filter = e.getAsJsonObject();
            JsonElement value = filter.get("filterQuery");
            String query = value != null && value.isJsonPrimitive() ? value.getAsString().trim() : "";
            int type = filter.get("filterTypeId").getAsInt();
            try {
                if (type == TEXT && !query.isEmpty()) {
                    q.terms.add(query);
                } else if (type == BOOK_ID) {
                    q.books.add((int) number(query));
                } else if (type == FEATURE_ID) {
                    q.features.add((int) number(query));
                } else if (type == TAG_TEXT && !query.isEmpty()) {
                    q.tags.add(query.toLowerCase());
                } else if (type == USER_TEXT && !query.isEmpty()) {
                    q.users.add(query.toLowerCase());
                } else if (type == DATE_START) {
                    q.start = number(query);
                } else if (type == DATE_END) {
                    q.end = number(query);
                } else if (type == ONLY_EVENTS) {
                    q.onlyEvents = Boolean.parseBoolean(query);
                } else if (type == LATITUDE) {
                    q.latitude = Double.parseDouble(query);
                } else if (type == LONGITUDE) {
                    q.longitude = Double.parseDouble(query);
                } else if (type == DISTANCE_LAT || type == DISTANCE_LON) {
                    q.radiusMiles = Math.max(q.radiusMiles, Double.parseDouble(query));
                }
            } catch (NumberFormatException ex) {
                throw Models.invalid("A book, feature, date or place filter is not a number.");
            }
        }
        return q;
    }

    /** The values and labels of the tags on the entity. */
    private String tagText(int entityTypeId, int entityId) {
        StringBuilder text = new StringBuilder();
        for (JsonElement t : TagApi.summary(store, entityTypeId, entityId).getAsJsonArray("tags")) {
            JsonObject tag = t.getAsJsonObject();
            text.append(tag.get("label").getAsString()).append('\n');
            for (JsonElement o : tag.getAsJsonArray("options")) {
                text.append(o.getAsJsonObject().get("value").getAsString()).append('\n');
            }
        }
        return text.toString().toLowerCase();
    }

    /** Whether a place tagged on the entity lies within the query's radius (miles) of its point. */
    private boolean near(Query q, int entityTypeId, int entityId) {
        for (JsonElement t : store.list("entityTags")) {
            JsonObject tagging = t.getAsJsonObject();
            if (tagging.get("entityTypeId").getAsInt() == entityTypeId && tagging.get("entityId").getAsInt() == entityId
                    && tagging.has("latitude") && tagging.has("longitude")) {
                double lat1 = Math.toRadians(q.latitude);
                double lat2 = Math.toRadians(tagging.get("latitude").getAsDouble());
                double dLat = lat2 - lat1;
                double dLon = Math.toRadians(tagging.get("longitude").getAsDouble() - q.longitude);
                double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLon / 2), 2);
                if (3958.8 * 2 * Math.asin(Math.sqrt(a)) <= q.radiusMiles) {
                    return true;
                }
            }
        }
        return false;
    }

    private boolean keeps(Query q, Hit hit) {
        if (q.latitude != null && q.longitude != null && !near(q, hit.tagTypeId, hit.tagEntityId)) {
            return false;
        }
        if (!q.features.isEmpty() && !q.features.contains(hit.feature) || q.onlyEvents && !hit.event) {
            return false;
        }
        if ((q.start != null || q.end != null) && (hit.date == null
                || q.start != null && hit.date < q.start || q.end != null && hit.date > q.end)) {
            return false;
        }
        if (!q.users.isEmpty()) {
            String name = hit.userId == null ? "" : Models.fullName(Models.user(store, hit.userId)).toLowerCase();
            for (String user : q.users) {
                if (!name.contains(user)) {
                    return false;
                }
            }
        }
        if (!q.tags.isEmpty()) {
            String tags = tagText(hit.tagTypeId, hit.tagEntityId);
            for (String tag : q.tags) {
                if (!tags.contains(tag)) {
                    return false;
                }
            }
        }
        return true;
    }

    /** Everything of the book the user can read whose text holds the query's text terms. */
    private List<Hit> found(Store.Session session, int bookId, Query q) {
        List<Hit> hits = new ArrayList<>();
        JsonObject book = store.find("bookConfigs", "id", bookId);
        JsonObject bookRef = ref(21, bookId);
        if (q.features.isEmpty() && matches(q.terms, book.get("title").getAsString())) {
            hits.add(new Hit(result(book.get("title").getAsString(), book.get("description").getAsString(), bookRef), 21, bookId, 0, null, null, false));
        }
        JsonObject content = store.find("contents", "ownerBookId", bookId);
        if (content != null) {
            for (JsonElement c : ContentApi.visibleContent(store, content, session.user).getAsJsonArray("chapters")) {
                JsonObject chapter = c.getAsJsonObject();
                JsonObject chapterRef = ref(2, chapter.get("id").getAsInt());
                if (matches(q.terms, chapter.get("title").getAsString())) {
                    // a chapter opens on its first page
                    JsonArray pages = chapter.getAsJsonArray("pages");
                    JsonObject[] refs = pages.size() == 0 ? new JsonObject[]{bookRef, chapterRef}
                            : new JsonObject[]{bookRef, ref(1, pages.get(0).getAsJsonObject().get("id").getAsInt()), chapterRef};
                    hits.add(new Hit(result(chapter.get("title").getAsString(), "", refs), 2, chapter.get("id").getAsInt(), CONTENT, null, null, false));
                }
                for (JsonElement p : chapter.getAsJsonArray("pages")) {
                    JsonObject page = p.getAsJsonObject();
                    String body = text(page.getAsJsonObject("sectionContainer"));
                    if (matches(q.terms, page.get("title").getAsString() + " " + body)) {
                        hits.add(new Hit(result(page.get("title").getAsString(), body, bookRef, chapterRef, ref(1, page.get("id").getAsInt())),
                                1, page.get("id").getAsInt(), CONTENT, null, null, false));
                    }
                }
            }
        }
        JsonObject list = AnnouncementApi.summaries(store, session.user, bookId).getAsJsonObject("data");
        for (JsonElement a : list.getAsJsonArray("announcements")) {
            JsonObject announcement = a.getAsJsonObject();
            JsonObject stored = store.find("bookAnnouncements", "id", announcement.get("id").getAsInt());
            String body = text(announcement.getAsJsonObject("sectionContainer"));
            if (matches(q.terms, announcement.get("title").getAsString() + " " + body)) {
                hits.add(new Hit(result(announcement.get("title").getAsString(), body, bookRef, ref(6, announcement.get("id").getAsInt())),
                        6, announcement.get("id").getAsInt(), ANNOUNCEMENTS, stored.get("authorUserId").getAsInt(), stored.get("datePosted").getAsLong(), false));
            }
        }
        for (JsonElement s : store.list("storageItems")) {
            JsonObject item = s.getAsJsonObject();
            if (item.get("bookId").getAsInt() == bookId && item.get("userId").getAsInt() == session.userId()
                    && !item.get("archived").getAsBoolean() && matches(q.terms, item.get("name").getAsString())) {
                // a stored item opens in its folder (0: the top level)
                hits.add(new Hit(result(item.get("name").getAsString(), "", bookRef, ref(34, item.get("folderId").getAsInt()), ref(33, item.get("id").getAsInt())),
                        33, item.get("id").getAsInt(), STORAGE, item.get("userId").getAsInt(), null, false));
            }
        }
        for (JsonElement m : store.list("messages")) {
            JsonObject message = m.getAsJsonObject();
            JsonObject topic = store.find("topics", "id", message.get("topicId").getAsInt());
            JsonObject community = store.find("communities", "id", message.get("communityId").getAsInt());
            int typeId = community.get("typeId").getAsInt();
            int[] kind = typeId < MESSAGE_REFS.length ? MESSAGE_REFS[typeId] : new int[0];
            if (community.get("bookId").getAsInt() != bookId || kind.length == 0 || message.get("deleted").getAsBoolean()
                    || !Models.contains(topic.getAsJsonArray("memberIds"), session.userId()) || !matches(q.terms, message.get("text").getAsString())) {
                continue;
            }
            List<JsonObject> refs = new ArrayList<>(List.of(bookRef, ref(kind[0], community.get("id").getAsInt()), ref(kind[1], topic.get("id").getAsInt())));
            if (kind[0] == 26) {
                for (JsonElement member : topic.getAsJsonArray("memberIds")) {
                    if (member.getAsInt() != session.userId()) {
                        refs.add(ref(15, member.getAsInt()));
                    }
                }
            }
            refs.add(ref(kind[2], message.get("id").getAsInt()));
            hits.add(new Hit(result(topic.get("title").getAsString(), message.get("text").getAsString(), refs.toArray(new JsonObject[0])),
                    11, message.get("id").getAsInt(), kind[3], message.get("authorId").getAsInt(), message.get("dateCreated").getAsLong(), false));
        }
        for (JsonElement e : store.list("scheduledEvents")) {
            JsonObject event = e.getAsJsonObject();
            JsonObject topic = store.find("topics", "id", event.get("topicId").getAsInt());
            if (event.get("bookId").getAsInt() == bookId && Models.contains(topic.getAsJsonArray("memberIds"), session.userId())
                    && matches(q.terms, event.get("title").getAsString() + " " + event.get("description").getAsString())) {
                hits.add(new Hit(result(event.get("title").getAsString(), event.get("description").getAsString(), bookRef,
                        ref(9, event.get("communityId").getAsInt()), ref(10, topic.get("id").getAsInt()), ref(45, event.get("id").getAsInt())),
                        45, event.get("id").getAsInt(), CHAT, event.get("creatorUserId").getAsInt(), event.get("startDate").getAsLong(), true));
            }
        }
        for (String kind : new String[]{"assessments", "surveys"}) {
            for (JsonElement e : store.list(kind)) {
                JsonObject item = e.getAsJsonObject();
                int type = kind.equals("surveys") ? 13 : 31;
                if (item.get("bookId").getAsInt() == bookId && matches(q.terms, item.get("title").getAsString())) {
                    hits.add(new Hit(result(item.get("title").getAsString(), "", bookRef, ref(type, item.get("id").getAsInt())),
                            type, item.get("id").getAsInt(), type == 13 ? SURVEY : ASSESSMENTS, null, null, false));
                }
            }
        }
        return hits;
    }

    /**
     * The query: {offset, limit, queryFilters: [{filterTypeId, filterQuery}]}. Text, tag and user
     * filters must all match; book, feature and date filters narrow what is found.
     */
    private JsonElement search(StubServer.Call call) {
        Store.Session session = store.siteSession(call);
        JsonObject request = call.json();
        JsonArray filters = request.has("queryFilters") ? request.getAsJsonArray("queryFilters") : new JsonArray();
        Query q = query(filters);
        List<JsonObject> results = new ArrayList<>();
        for (JsonElement id : session.user.getAsJsonArray("assignedBookIds")) {
            int bookId = id.getAsInt();
            if (!q.asks() || store.find("bookConfigs", "id", bookId) == null || !q.books.isEmpty() && !q.books.contains(bookId)) {
                continue;
            }
            for (Hit hit : found(session, bookId, q)) {
                if (keeps(q, hit)) {
                    results.add(hit.result);
                }
            }
        }
        if (filters.size() > 0) {
            JsonObject entry = new JsonObject();
            entry.addProperty("userId", session.userId());
            entry.addProperty("date", System.currentTimeMillis());
            entry.add("filters", filters);
            store.list("searchHistory").add(entry);
        }
        int offset = request.has("offset") ? request.get("offset").getAsInt() : 0;
        int limit = request.has("limit") && request.get("limit").getAsInt() > 0 ? request.get("limit").getAsInt() : 20;
        JsonArray page = new JsonArray();
        for (int i = offset; i < results.size() && i < offset + limit; i++) {
            page.add(results.get(i));
        }
        JsonObject query = new JsonObject();
        query.add("filters", filters);
        query.addProperty("hasMore", offset + limit < results.size());
        JsonObject model = new JsonObject();
        model.add("results", page);
        model.addProperty("totalResults", results.size());
        model.addProperty("hasMore", offset + limit < results.size());
        model.add("query", query);
        return model;
    }

    /** The filters of the user's last searches (limit of them, newest first, each filter once). */
    private JsonElement history(StubServer.Call call) {
        Store.Session session = ContentApi.ownSession(store, call);
        int limit = call.query.containsKey("limit") ? FormParts.intOf(call.query, "limit", 0) : 10;
        List<JsonObject> searches = new ArrayList<>();
        for (JsonElement e : store.list("searchHistory")) {
            if (e.getAsJsonObject().get("userId").getAsInt() == session.userId()) {
                searches.add(e.getAsJsonObject());
            }
        }
        searches.sort(Comparator.comparingLong((JsonObject s) -> s.get("date").getAsLong()).reversed());
        JsonArray filters = new JsonArray();
        for (int i = 0; i < searches.size() && i < limit; i++) {
            for (JsonElement filter : searches.get(i).getAsJsonArray("filters")) {
                if (!filters.contains(filter)) {
                    filters.add(filter);
                }
            }
        }
        JsonObject model = new JsonObject();
        model.add("filters", filters);
        model.addProperty("hasMore", searches.size() > limit);
        return model;
    }
}
