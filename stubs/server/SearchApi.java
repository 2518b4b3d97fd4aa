/*
 * Part of the stand-in API server (see StubServer): search over what the caller can read (books,
 * content chapters and pages, announcements, the caller's storage) by the query's text filters,
 * narrowed by book and feature filters; and each user's search history.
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

    /** The query: {offset, limit, queryFilters: [{filterTypeId, filterQuery}]}. Text filters must all match. */
    private JsonElement search(StubServer.Call call) {
        Store.Session session = store.siteSession(call);
        JsonObject request = call.json();
        JsonArray filters = request.has("queryFilters") ? request.getAsJsonArray("queryFilters") : new JsonArray();
        List<String> terms = new ArrayList<>();
        List<Integer> books = new ArrayList<>();
        List<Integer> features = new ArrayList<>();
        for (JsonElement e : filters) {
            JsonObject filter = e.getAsJsonObject();
            JsonElement value = filter.get("filterQuery");
            String query = value != null && value.isJsonPrimitive() ? value.getAsString().trim() : "";
            int type = filter.get("filterTypeId").getAsInt();
            try {
                if (type == TEXT && !query.isEmpty()) {
                    terms.add(query);
                } else if (type == BOOK_ID) {
                    books.add((int) Double.parseDouble(query));
                } else if (type == FEATURE_ID) {
                    features.add((int) Double.parseDouble(query));
                }
            } catch (NumberFormatException ex) {
                throw Models.invalid("A book or feature filter is not a number.");
            }
        }
        List<JsonObject> results = new ArrayList<>();
        for (JsonElement id : session.user.getAsJsonArray("assignedBookIds")) {
            int bookId = id.getAsInt();
            JsonObject book = store.find("bookConfigs", "id", bookId);
            if (terms.isEmpty() || book == null || !books.isEmpty() && !books.contains(bookId)) {
                continue;
            }
            JsonObject bookRef = ref(21, bookId);
            if (features.isEmpty() && matches(terms, book.get("title").getAsString())) {
                results.add(result(book.get("title").getAsString(), book.get("description").getAsString(), bookRef));
            }
            JsonObject content = store.find("contents", "ownerBookId", bookId);
            if (content != null && (features.isEmpty() || features.contains(CONTENT))) {
                for (JsonElement c : ContentApi.visibleContent(store, content, session.user).getAsJsonArray("chapters")) {
                    JsonObject chapter = c.getAsJsonObject();
                    JsonObject chapterRef = ref(2, chapter.get("id").getAsInt());
                    if (matches(terms, chapter.get("title").getAsString())) {
                        results.add(result(chapter.get("title").getAsString(), "", bookRef, chapterRef));
                    }
                    for (JsonElement p : chapter.getAsJsonArray("pages")) {
                        JsonObject page = p.getAsJsonObject();
                        String body = text(page.getAsJsonObject("sectionContainer"));
                        if (matches(terms, page.get("title").getAsString() + " " + body)) {
                            results.add(result(page.get("title").getAsString(), body, bookRef, chapterRef, ref(1, page.get("id").getAsInt())));
                        }
                    }
                }
            }
            if (features.isEmpty() || features.contains(ANNOUNCEMENTS)) {
                JsonObject list = AnnouncementApi.summaries(store, session.user, bookId).getAsJsonObject("data");
                for (JsonElement a : list.getAsJsonArray("announcements")) {
                    JsonObject announcement = a.getAsJsonObject();
                    String body = text(announcement.getAsJsonObject("sectionContainer"));
                    if (matches(terms, announcement.get("title").getAsString() + " " + body)) {
                        results.add(result(announcement.get("title").getAsString(), body, bookRef, ref(6, announcement.get("id").getAsInt())));
                    }
                }
            }
            if (features.isEmpty() || features.contains(STORAGE)) {
                for (JsonElement s : store.list("storageItems")) {
                    JsonObject item = s.getAsJsonObject();
                    if (item.get("bookId").getAsInt() == bookId && item.get("userId").getAsInt() == session.userId()
                            && !item.get("archived").getAsBoolean() && matches(terms, item.get("name").getAsString())) {
                        results.add(result(item.get("name").getAsString(), "", bookRef, ref(33, item.get("id").getAsInt())));
                    }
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
