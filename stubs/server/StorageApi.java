/*
 * Part of the stand-in API server (see StubServer): a user's personal storage in a book, folders
 * and files (a file is a book media item). List (by folder, name filter, folders or files only,
 * archived or not), add, rename and move, archive, unarchive and remove. Only the owner reaches
 * it, and only in books whose Storage feature is on.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

final class StorageApi {
    private static final int FOLDER = 1;
    private static final int FILE = 2;
    private static final int STORAGE_FEATURE = 13;

    private final StubServer server;
    private final Store store;

    StorageApi(StubServer server) {
        this.server = server;
        this.store = server.store;
    }

    void register() {
        server.route("GET", "/api/books/{bookId}/storage/{userId}/items", this::list);
        server.route("POST", "/api/books/{bookId}/storage/{userId}/items/add", this::add);
        server.route("PUT", "/api/books/{bookId}/storage/{userId}/items/{itemId}", this::update);
        server.route("POST", "/api/books/{bookId}/storage/{userId}/items/archive", call -> archive(call, true));
        server.route("POST", "/api/books/{bookId}/storage/{userId}/items/unarchive", call -> archive(call, false));
        server.route("POST", "/api/books/{bookId}/storage/{userId}/items/remove", this::remove);
    }

    /** The caller's own storage in a book that has the Storage feature on; answers the book id. */
    private int storage(StubServer.Call call) {
        Store.Session session = ContentApi.ownSession(store, call);
        int bookId = call.pathInt("bookId");
        JsonObject book = ContentApi.book(store, session, bookId);
        for (JsonElement e : book.getAsJsonArray("features")) {
            JsonObject feature = e.getAsJsonObject();
            if (feature.get("typeId").getAsInt() == STORAGE_FEATURE && feature.get("enabled").getAsString().equals("ENABLED")) {
                return bookId;
            }
        }
        throw Models.forbidden("Storage is not turned on for this book.");
    }

    private List<JsonObject> items(int bookId, int userId) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement e : store.list("storageItems")) {
            JsonObject item = e.getAsJsonObject();
            if (item.get("bookId").getAsInt() == bookId && item.get("userId").getAsInt() == userId) {
                items.add(item);
            }
        }
        return items;
    }

    private JsonObject item(int bookId, int userId, int itemId) {
        for (JsonObject item : items(bookId, userId)) {
            if (item.get("id").getAsInt() == itemId) {
                return item;
            }
        }
        throw Models.notFound("storage item");
    }

    private JsonObject folder(int bookId, int userId, int folderId) {
        JsonObject folder = item(bookId, userId, folderId);
        if (folder.get("typeId").getAsInt() != FOLDER) {
            throw Models.invalid("That item is not a folder.");
        }
        return folder;
    }

    private JsonObject model(JsonObject item) {
        JsonObject model = new JsonObject();
        for (String key : new String[]{"id", "name", "typeId"}) {
            model.add(key, item.get(key));
        }
        if (item.get("typeId").getAsInt() == FILE) {
            JsonObject attachment = ContentApi.media(store, item.get("bookId").getAsInt(), item.get("attachmentId").getAsInt()).deepCopy();
            // Every stored file comes with a thumbnail: a document without a picture gets the generic file icon.
            if (!attachment.has("thumbnail")) {
                JsonObject icon = new JsonObject();
                icon.addProperty("url", store.baseUrl + "/files/file-icon.png");
                attachment.add("thumbnail", icon);
            }
            model.add("attachment", attachment);
        }
        return model;
    }

    /**
     * One folder's items (the top level without folderId), folders first, by name. With
     * includeArchived the archived items, from any folder unless one is named; else the others.
     * flexFilter matches names in the whole storage unless a folder is named.
     */
    private JsonElement list(StubServer.Call call) {
        int bookId = storage(call);
        int userId = call.pathInt("userId");
        Map<String, String> query = call.query;
        int folderId = FormParts.intOf(query, "folderId", 0);
        boolean archived = Boolean.parseBoolean(query.get("includeArchived"));
        String filter = query.get("flexFilter");
        boolean anyFolder = folderId == 0 && (archived || filter != null && !filter.isEmpty());
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject item : items(bookId, userId)) {
            int typeId = item.get("typeId").getAsInt();
            if ((anyFolder || item.get("folderId").getAsInt() == folderId)
                    && item.get("archived").getAsBoolean() == archived
                    && !(typeId == FOLDER && Boolean.parseBoolean(query.get("removeFolders")))
                    && !(typeId == FILE && Boolean.parseBoolean(query.get("removeFiles")))
                    && (filter == null || item.get("name").getAsString().toLowerCase().contains(filter.toLowerCase()))) {
                found.add(item);
            }
        }
        found.sort(Comparator.comparingInt((JsonObject i) -> i.get("typeId").getAsInt())
                .thenComparing(i -> i.get("name").getAsString().toLowerCase()));
        JsonArray page = new JsonArray();
        for (JsonObject item : Models.page(found, query)) {
            page.add(model(item));
        }
        JsonObject result = new JsonObject();
        result.add("items", page);
        result.addProperty("hasMore", Models.hasMore(found.size(), query));
        if (folderId > 0) {
            result.add("parentFolder", model(folder(bookId, userId, folderId)));
        }
        return result;
    }

    /** A folder (typeId 1, needs a name) or a file (typeId 2, a book media item), in a folder or at the top. */
    private JsonElement add(StubServer.Call call) {
        int bookId = storage(call);
        int userId = call.pathInt("userId");
        Map<String, String> fields = FormParts.of(call);
        int typeId = FormParts.intOf(fields, "typeId", 0);
        int folderId = FormParts.intOf(fields, "folderId", 0);
        if (folderId > 0) {
            folder(bookId, userId, folderId);
        }
        String name = fields.get("name");
        JsonObject item = new JsonObject();
        item.addProperty("id", store.nextId());
        item.addProperty("bookId", bookId);
        item.addProperty("userId", userId);
        item.addProperty("folderId", folderId);
        item.addProperty("typeId", typeId);
        item.addProperty("archived", false);
        if (typeId == FOLDER) {
            if (name == null || name.trim().isEmpty()) {
                throw Models.invalid("A folder needs a name.");
            }
            item.addProperty("attachmentId", 0);
        } else if (typeId == FILE) {
            JsonObject media = ContentApi.media(store, bookId, FormParts.intOf(fields, "attachmentId", 0));
            item.add("attachmentId", media.get("id"));
            name = name == null || name.trim().isEmpty() ? media.get("title").getAsString() : name;
        } else {
            throw Models.invalid("Unknown storage item type.");
        }
        item.addProperty("name", name);
        store.list("storageItems").add(item);
        return model(item);
    }

    /** Renames (name) or moves (moveItem, to folderId or the top); a folder can't go inside itself. */
    private JsonElement update(StubServer.Call call) {
        int bookId = storage(call);
        int userId = call.pathInt("userId");
        JsonObject item = item(bookId, userId, call.pathInt("itemId"));
        Map<String, String> fields = FormParts.of(call);
        if (fields.containsKey("name") && !fields.get("name").trim().isEmpty()) {
            item.addProperty("name", fields.get("name"));
        }
        if (Boolean.parseBoolean(fields.get("moveItem"))) {
            int folderId = FormParts.intOf(fields, "folderId", 0);
            for (int id = folderId; id > 0; id = folder(bookId, userId, id).get("folderId").getAsInt()) {
                if (id == item.get("id").getAsInt()) {
                    throw Models.invalid("A folder can't go inside itself.");
                }
            }
            item.addProperty("folderId", folderId);
        }
        return model(item);
    }

    /** The items named in itemIds (comma-separated); unknown ones are an error. */
    private List<JsonObject> named(StubServer.Call call, int bookId) {
        String ids = FormParts.of(call).get("itemIds");
        if (ids == null || ids.trim().isEmpty()) {
            throw Models.invalid("No items were named.");
        }
        List<JsonObject> items = new ArrayList<>();
        for (String id : ids.replace(" ", "").split(",")) {
            items.add(item(bookId, call.pathInt("userId"), Integer.parseInt(id)));
        }
        return items;
    }

    private JsonElement archive(StubServer.Call call, boolean archived) {
        int bookId = storage(call);
        for (JsonObject item : named(call, bookId)) {
            item.addProperty("archived", archived);
        }
        return new JsonObject();
    }

    /** Removes the items; a folder goes with everything in it. */
    private JsonElement remove(StubServer.Call call) {
        int bookId = storage(call);
        List<Integer> gone = new ArrayList<>();
        for (JsonObject item : named(call, bookId)) {
            gone.add(item.get("id").getAsInt());
        }
        JsonArray all = store.list("storageItems");
        for (boolean more = true; more; ) {
            more = false;
            for (int i = all.size() - 1; i >= 0; i--) {
                JsonObject item = all.get(i).getAsJsonObject();
                if (gone.contains(item.get("id").getAsInt()) || gone.contains(item.get("folderId").getAsInt())) {
                    gone.add(item.get("id").getAsInt());
                    all.remove(i);
                    more = true;
                }
            }
        }
        return new JsonObject();
    }
}
