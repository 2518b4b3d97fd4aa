/*
 * Part of the stand-in API server (see StubServer): tags on entities (pages, announcements,
 * messages, ...). A book defines its tags and their options; a user tags an entity with an option,
 * a date or a place. A change is pushed as s/tagInfo/updated to the clients subscribed to the book.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

final class TagApi {
    private static final int DATE = 5;
    private static final int LOCATION = 4;
    private final StubServer server;
    private final Store store;

    TagApi(StubServer server) {
        this.server = server;
        this.store = server.store;
    }

    void register() {
        server.route("GET", "/api/tags/entities/{tagEntityTypeId}/{tagEntityId}/details", this::details);
        server.route("PUT", "/api/tags/entities/{tagEntityTypeId}/{tagEntityId}", this::update);
    }

    private static boolean on(JsonObject tagging, int entityTypeId, int entityId) {
        return tagging.get("entityTypeId").getAsInt() == entityTypeId && tagging.get("entityId").getAsInt() == entityId;
    }

    /** The option of a tag as the entity holds it: the option's value, or the date or place tagged. */
    private static JsonObject taggedOption(JsonObject option, JsonObject tagging) {
        JsonObject model = option.deepCopy();
        for (String key : new String[]{"date", "latitude", "longitude"}) {
            if (tagging.has(key)) {
                model.add(key, tagging.get(key));
            }
        }
        return model;
    }

    /** The options of one tag on the entity: the tag's own options, then the dates and places tagged. */
    private static JsonArray options(Store store, JsonObject tag, int entityTypeId, int entityId, boolean taggedOnly) {
        JsonArray options = new JsonArray();
        JsonArray own = tag.getAsJsonArray("options");
        for (JsonElement o : own) {
            JsonObject tagging = null;
            for (JsonElement t : store.list("entityTags")) {
                JsonObject candidate = t.getAsJsonObject();
                if (on(candidate, entityTypeId, entityId) && candidate.get("optionId").equals(o.getAsJsonObject().get("id"))) {
                    tagging = candidate;
                }
            }
            if (tagging != null) {
                options.add(tagged(store, taggedOption(o.getAsJsonObject(), tagging), tagging));
            } else if (!taggedOnly) {
                options.add(o.getAsJsonObject().deepCopy());
            }
        }
        for (JsonElement t : store.list("entityTags")) {
            JsonObject tagging = t.getAsJsonObject();
            boolean ownOption = false;
            for (JsonElement o : own) {
                ownOption |= o.getAsJsonObject().get("id").equals(tagging.get("optionId"));
            }
            if (on(tagging, entityTypeId, entityId) && tagging.get("tagId").equals(tag.get("id")) && !ownOption) {
                JsonObject option = new JsonObject();
                option.add("id", tagging.get("optionId"));
                option.addProperty("value", "");
                options.add(tagged(store, taggedOption(option, tagging), tagging));
            }
        }
        return options;
    }

    private static JsonObject tagged(Store store, JsonObject option, JsonObject tagging) {
        option.addProperty("taggedByUserDisplayName", Models.fullName(Models.user(store, tagging.get("userId").getAsInt())));
        option.add("taggerUserId", tagging.get("userId"));
        return option;
    }

    /** The short form kept on messages and announcements, and pushed on a change: only what is tagged. */
    static JsonObject summary(Store store, int entityTypeId, int entityId) {
        JsonArray tags = new JsonArray();
        for (JsonElement e : store.list("tagDefinitions")) {
            JsonObject tag = e.getAsJsonObject();
            JsonArray options = options(store, tag, entityTypeId, entityId, true);
            for (JsonElement o : options) {
                o.getAsJsonObject().remove("taggerUserId");
            }
            if (options.size() > 0) {
                JsonObject model = new JsonObject();
                for (String key : new String[]{"id", "label", "typeId"}) {
                    model.add(key, tag.get(key));
                }
                model.add("options", options);
                tags.add(model);
            }
        }
        JsonObject summary = new JsonObject();
        summary.addProperty("canTag", true);
        summary.addProperty("entityId", entityId);
        summary.addProperty("entityTypeId", entityTypeId);
        summary.add("tags", tags);
        return summary;
    }

    /** Every tag of the caller's books with all its options; the ones tagged on the entity say by whom. */
    private JsonObject detailsModel(Store.Session session, int entityTypeId, int entityId) {
        JsonArray tags = new JsonArray();
        for (JsonElement e : store.list("tagDefinitions")) {
            JsonObject tag = e.getAsJsonObject();
            int bookId = tag.get("bookId").getAsInt();
            if (!ContentApi.assigned(session.user, bookId)) {
                continue;
            }
            JsonObject model = new JsonObject();
            for (String key : new String[]{"id", "label", "typeId", "scopeId"}) {
                model.add(key, tag.get(key));
            }
            JsonArray options = options(store, tag, entityTypeId, entityId, false);
            for (JsonElement o : options) {
                JsonObject option = o.getAsJsonObject();
                if (option.has("taggerUserId")) {
                    option.addProperty("canUntag", option.remove("taggerUserId").getAsInt() == session.userId()
                            || Models.isAuthor(session.user, bookId));
                }
            }
            if (options.size() == 0 && tag.get("typeId").getAsInt() == DATE) {
                // A date tag not yet set on the entity offers one empty slot for its date.
                JsonObject slot = new JsonObject();
                slot.addProperty("id", 0);
                slot.addProperty("value", "");
                options.add(slot);
            }
            if (tag.get("typeId").getAsInt() == LOCATION) {
                // A location tag always offers one empty slot for a place of the user's choice.
                JsonObject slot = new JsonObject();
                slot.addProperty("id", 0);
                slot.addProperty("value", "");
                options.add(slot);
            }
            model.add("options", options);
            tags.add(model);
        }
        JsonObject details = new JsonObject();
        details.addProperty("canTag", true);
        details.addProperty("entityId", entityId);
        details.addProperty("entityTypeId", entityTypeId);
        details.add("tags", tags);
        return details;
    }

    private JsonElement details(StubServer.Call call) {
        Store.Session session = store.siteSession(call);
        return detailsModel(session, call.pathInt("tagEntityTypeId"), call.pathInt("tagEntityId"));
    }

    /**
     * Tags the entity with options of one tag (tagOptionIds), or with a date or a place; untags
     * options (untagOptionIds). With only the tag named, every option of that tag is untagged.
     */
    private JsonElement update(StubServer.Call call) {
        Store.Session session = store.siteSession(call);
        int entityTypeId = call.pathInt("tagEntityTypeId");
        int entityId = call.pathInt("tagEntityId");
        Map<String, String> fields = FormParts.of(call);
        JsonObject tag = store.find("tagDefinitions", "id", FormParts.intOf(fields, "tagId", 0));
        if (tag == null) {
            throw Models.notFound("tag");
        }
        int bookId = tag.get("bookId").getAsInt();
        ContentApi.book(store, session, bookId);
        JsonArray taggings = store.list("entityTags");
        List<String> untag = ids(fields.get("untagOptionIds"));
        List<String> tagIds = ids(fields.get("tagOptionIds"));
        boolean place = fields.containsKey("latitude") && fields.containsKey("longitude");
        boolean onlyTag = untag.isEmpty() && tagIds.isEmpty() && !place && !fields.containsKey("date");
        List<JsonElement> removed = new ArrayList<>();
        for (JsonElement t : taggings) {
            JsonObject tagging = t.getAsJsonObject();
            String optionId = tagging.get("optionId").getAsString();
            if (on(tagging, entityTypeId, entityId) && tagIds.contains(optionId)) {
                tagIds = tagIds.stream().filter(id -> !id.equals(optionId)).collect(Collectors.toList());
            } else if (on(tagging, entityTypeId, entityId) && (untag.contains(optionId)
                    || onlyTag && tagging.get("tagId").equals(tag.get("id")))) {
                if (tagging.get("userId").getAsInt() != session.userId() && !Models.isAuthor(session.user, bookId)) {
                    throw Models.forbidden("Only the one who tagged it or an author can remove this tag.");
                }
                removed.add(tagging);
            }
        }
        removed.forEach(taggings::remove);
        for (String optionId : tagIds) {
            boolean known = false;
            for (JsonElement o : tag.getAsJsonArray("options")) {
                known |= o.getAsJsonObject().get("id").getAsString().equals(optionId);
            }
            if (!known) {
                throw Models.notFound("tag option");
            }
            taggings.add(tagging(session, tag, entityTypeId, entityId, Integer.parseInt(optionId), fields));
        }
        if (!fields.containsKey("tagOptionIds") && (place || fields.containsKey("date"))) {
            taggings.add(tagging(session, tag, entityTypeId, entityId, store.nextId(), fields));
        }
        JsonObject command = SocketHub.command("s/tagInfo/updated");
        command.addProperty("bookId", bookId);
        command.add("tagInfo", summary(store, entityTypeId, entityId));
        server.socket.push(null, "book/" + bookId, command);
        return detailsModel(session, entityTypeId, entityId);
    }

    private static List<String> ids(String list) {
        return list == null || list.trim().isEmpty() ? List.of() : Arrays.asList(list.replace(" ", "").split(","));
    }

    private JsonObject tagging(Store.Session session, JsonObject tag, int entityTypeId, int entityId, int optionId,
                               Map<String, String> fields) {
        JsonObject tagging = new JsonObject();
        tagging.addProperty("entityTypeId", entityTypeId);
        tagging.addProperty("entityId", entityId);
        tagging.add("tagId", tag.get("id"));
        tagging.addProperty("optionId", optionId);
        tagging.addProperty("userId", session.userId());
        try {
            tagging.addProperty("date", fields.containsKey("date") ? Long.parseLong(fields.get("date")) : System.currentTimeMillis());
            if (fields.containsKey("latitude") && fields.containsKey("longitude")) {
                tagging.addProperty("latitude", Double.parseDouble(fields.get("latitude")));
                tagging.addProperty("longitude", Double.parseDouble(fields.get("longitude")));
            }
        } catch (NumberFormatException e) {
            throw Models.invalid("The date or place is not a number.");
        }
        return tagging;
    }
}
