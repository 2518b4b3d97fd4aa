/*
 * Part of the stand-in API server (see StubServer): books and their content. The book bundle
 * (/all, with its hashes), the user's state in a book, shelf organizing, contents with chapters,
 * pages and sections, book media (upload record, summary, translated audio), recorded events, the
 * session's location, the exchange token and the guide transfer page it opens. Also the helpers
 * the other content parts share (book access, hashes, section containers).
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.net.URI;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

final class ContentApi {
    /** The book bundle's key for each community type (CommunityApi.TYPES). */
    private static final String[] COMMUNITY_KEYS = {null, "collaborateConfig", "forumConfig", "contactsConfig",
            "assessmentsCommunityConfig", "supportConfig", "contentCommunityConfig", "pathwayConfig"};

    private final StubServer server;
    private final Store store;
    /** Exchange tokens issued and not used yet, with the session each one signs in. */
    private final Map<String, Store.Session> exchangeTokens = new ConcurrentHashMap<>();

    ContentApi(StubServer server) {
        this.server = server;
        this.store = server.store;
    }

    void register() {
        server.route("GET", "/api/books/{bookId}/all", this::bookAll);
        server.route("PUT", "/api/libraries/{userId}/books/{bookId}/state", this::updateState);
        server.route("POST", "/api/libraries/{userId}/shelves/organize", this::organizeShelves);
        server.route("GET", "/api/contents/{contentId}", this::content);
        server.route("POST", "/api/contents/{contentId}/chapters/{chapterId}/pages/add", this::addPage);
        server.route("PUT", "/api/contents/{contentId}/chapters/{chapterId}/pages/{pageId}", this::updatePage);
        server.route("POST", "/api/books/{bookId}/section-containers/{sectionContainerId}/sections/add", this::addSection);
        server.route("POST", "/api/books/{bookId}/media/add", this::addMedia);
        server.route("GET", "/api/books/{bookId}/media/{mediaId}/summary", this::mediaSummary);
        server.route("POST", "/api/books/{bookId}/media/{mediaId}/transcripts/generate-translated-audio", this::translatedAudio);
        server.route("POST", "/api/books/{bookId}/record-event", this::recordEvent);
        server.route("POST", "/api/session/location", this::location);
        server.route("POST", "/api/session/clients/generate-exchange-token", this::exchangeToken);
        server.route("GET", "/sites/{subdomain}/mobile-transfer", this::transferPage);
    }

    // ----------- shared helpers -----------

    /** The caller's site session, when the {userId} in the path is the caller. */
    static Store.Session ownSession(Store store, StubServer.Call call) {
        Store.Session session = store.siteSession(call);
        if (session.userId() != call.pathInt("userId")) {
            throw Models.forbidden("That belongs to another user.");
        }
        return session;
    }

    /** The book's config, when the caller's user has the book. */
    static JsonObject book(Store store, Store.Session session, int bookId) {
        JsonObject config = store.find("bookConfigs", "id", bookId);
        if (config == null) {
            throw Models.notFound("book");
        }
        if (!assigned(session.user, bookId)) {
            throw Models.forbidden("This book is not in your library.");
        }
        return config;
    }

    static boolean assigned(JsonObject user, int bookId) {
        return Models.contains(user.getAsJsonArray("assignedBookIds"), bookId);
    }

    static void requireAuthor(Store.Session session, int bookId) {
        if (!Models.isAuthor(session.user, bookId)) {
            throw Models.forbidden("Only the book's authors can do that.");
        }
    }

    /** {data, hash}; only the hash when the client already holds data with that hash. */
    static JsonObject hashed(JsonElement data, String known) {
        JsonObject result = Models.hashed(data);
        if (result.get("hash").getAsString().equals(known)) {
            result.remove("data");
        }
        return result;
    }

    /** A media item of the book, by id. */
    static JsonObject media(Store store, int bookId, int mediaId) {
        JsonObject media = store.find("bookMedia", "id", mediaId);
        if (media == null || media.get("bookId").getAsInt() != bookId) {
            throw Models.notFound("media");
        }
        return media;
    }

    /** A copy of a section container whose sections carry the current state of the media they name. */
    static JsonObject expandContainer(Store store, JsonObject container) {
        JsonObject copy = container.deepCopy();
        for (JsonElement e : copy.getAsJsonArray("sections")) {
            JsonObject section = e.getAsJsonObject();
            for (String key : new String[]{"video", "embeddedPdf"}) {
                if (section.has(key)) {
                    section.add(key, current(store, section.getAsJsonObject(key)));
                }
            }
            JsonArray attachments = new JsonArray();
            for (JsonElement a : section.getAsJsonArray("attachments")) {
                attachments.add(current(store, a.getAsJsonObject()));
            }
            section.add("attachments", attachments);
        }
        return copy;
    }

    private static JsonObject current(Store store, JsonObject attachment) {
        JsonObject media = store.find("bookMedia", "id", attachment.get("id").getAsInt());
        return media != null ? media.deepCopy() : attachment;
    }

    /** The user's stored state in the book, made on first use. */
    static JsonObject userState(Store store, JsonObject user, int bookId) {
        for (JsonElement e : store.list("bookUserStates")) {
            JsonObject state = e.getAsJsonObject();
            if (state.get("userId").getAsInt() == user.get("id").getAsInt() && state.get("bookId").getAsInt() == bookId) {
                return state;
            }
        }
        JsonObject state = JsonParser.parseString("{\"dateExpires\": 0, \"daysUntilExpire\": 0, \"awayMessageEnabled\": false,"
                + " \"contactsNotificationsEnabled\": true, \"displayRegistrationPage\": false, \"videoCallRingCount\": 3,"
                + " \"userLocationSharingStatus\": {\"userLocationApprovalAndroid\": 0,"
                + " \"userLocationRequired\": false, \"userLocationSharingReasons\": []}}").getAsJsonObject();
        state.add("userId", user.get("id"));
        state.addProperty("bookId", bookId);
        state.addProperty("dateAssigned", System.currentTimeMillis());
        store.list("bookUserStates").add(state);
        return state;
    }

    /** The user's state in the book as the app reads it, with its hash. */
    static JsonObject userStateHash(Store store, JsonObject user, int bookId, String known) {
        JsonObject model = userState(store, user, bookId).deepCopy();
        model.remove("userId");
        model.remove("bookId");
        // the user's field values have one home, "profileValues", which the contact and site profile screens read too
        model.add("profileFields", ContactApi.fieldValues(store, user.get("id").getAsInt()));
        model.addProperty("isAuthor", Models.isAuthor(user, bookId));
        return hashed(model, known);
    }

    /** The book's content: its chapters and pages; pages not yet published are shown to authors only. */
    static JsonObject visibleContent(Store store, JsonObject content, JsonObject user) {
        boolean author = Models.isAuthor(user, content.get("ownerBookId").getAsInt());
        JsonArray chapters = new JsonArray();
        for (JsonElement c : content.getAsJsonArray("chapters")) {
            chapters.add(chapterModel(store, c.getAsJsonObject(), author));
        }
        JsonObject model = new JsonObject();
        model.add("chapters", chapters);
        return model;
    }

    private static JsonObject chapterModel(Store store, JsonObject chapter, boolean author) {
        JsonObject model = new JsonObject();
        model.add("id", chapter.get("id"));
        model.add("title", chapter.get("title"));
        JsonArray pages = new JsonArray();
        for (JsonElement p : chapter.getAsJsonArray("pages")) {
            JsonObject page = p.getAsJsonObject();
            if (author || page.get("published").getAsBoolean()) {
                JsonObject copy = page.deepCopy();
                copy.remove("published");
                copy.add("sectionContainer", expandContainer(store, page.getAsJsonObject("sectionContainer")));
                pages.add(copy);
            }
        }
        model.add("pages", pages);
        return model;
    }

    static JsonObject contentConfig(JsonObject content) {
        JsonObject config = new JsonObject();
        for (String key : new String[]{"id", "ownerBookId", "usesChapters", "authorName", "authorBio", "layout"}) {
            if (content.has(key)) {
                config.add(key, content.get(key));
            }
        }
        return config;
    }

    private static JsonObject find(JsonArray list, int id) {
        for (JsonElement e : list) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    // ----------- books -----------

    /** Every part of the book the client needs; a part whose hash the client sends back unchanged comes without data. */
    private JsonElement bookAll(StubServer.Call call) {
        Store.Session session = store.siteSession(call);
        int bookId = call.pathInt("bookId");
        JsonObject config = book(store, session, bookId);
        JsonObject bookConfig = config.deepCopy();
        bookConfig.remove("poster");
        JsonObject features = new JsonObject();
        features.add("features", config.get("features"));
        bookConfig.add("features", hashed(features, null));
        JsonObject result = new JsonObject();
        result.add("bookConfig", hashed(bookConfig, call.query.get("bookConfigHash")));
        JsonObject content = store.find("contents", "ownerBookId", bookId);
        if (content != null) {
            result.add("contentConfig", hashed(contentConfig(content), call.query.get("contentConfigHash")));
            result.add("content", hashed(visibleContent(store, content, session.user), call.query.get("contentHash")));
        }
        result.add("userState", userStateHash(store, session.user, bookId, call.query.get("userStateHash")));
        result.add("userProfileConfig", hashed(ContactApi.profileConfig(store), call.query.get("userProfileConfigHash")));
        if (config.has("poster")) {
            JsonObject poster = config.getAsJsonObject("poster").deepCopy();
            poster.add("sectionContainer", expandContainer(store, poster.getAsJsonObject("sectionContainer")));
            result.add("poster", hashed(poster, call.query.get("posterHash")));
        }
        JsonObject tutorials = new JsonObject();
        JsonArray tutorialList = new JsonArray();
        for (JsonElement e : store.list("tutorials")) {
            if (!Models.contains(e.getAsJsonObject().getAsJsonArray("bookIds"), bookId)) {
                continue;
            }
            JsonObject tutorial = e.getAsJsonObject().deepCopy();
            tutorial.remove("bookIds");
            if (tutorial.has("attachment")) {
                tutorial.add("attachment", current(store, tutorial.getAsJsonObject("attachment")));
            }
            tutorialList.add(tutorial);
        }
        tutorials.add("tutorials", tutorialList);
        result.add("tutorials", hashed(tutorials, call.query.get("tutorialsHash")));
        result.add("announcements", AnnouncementApi.summaries(store, session.user, bookId));
        addCommunityConfigs(result, bookId, session.userId(), call);
        return result;
    }

    /** The configs of the book's communities (kept by CommunityApi), each under the key of its type. */
    private void addCommunityConfigs(JsonObject result, int bookId, int userId, StubServer.Call call) {
        CommunityApi communities = new CommunityApi(server);
        for (JsonElement e : store.list("communities")) {
            JsonObject community = e.getAsJsonObject();
            if (community.get("bookId").getAsInt() != bookId) {
                continue;
            }
            String key = COMMUNITY_KEYS[community.get("typeId").getAsInt()];
            JsonObject config = communities.configHash(community, userId).getAsJsonObject("data");
            if (key.equals("contactsConfig")) {
                JsonObject contacts = new JsonObject();
                contacts.add("communityConfig", config);
                contacts.addProperty("directMessagingEnabled", true);
                contacts.add("videoCallsEnabled", config.get("videoCallsEnabled"));
                for (JsonElement f : store.list("profileFields")) {
                    if (f.getAsJsonObject().has("subtitle")) {
                        contacts.add("subtitleProfileFieldId", f.getAsJsonObject().get("id"));
                    }
                }
                config = contacts;
            }
            result.add(key, hashed(config, call.query.get(key + "Hash")));
        }
    }

    /** Changes the user's settings in the book: profile fields, location tracking and the on/off settings. */
    private JsonElement updateState(StubServer.Call call) {
        Store.Session session = ownSession(store, call);
        int bookId = call.pathInt("bookId");
        book(store, session, bookId);
        JsonObject state = userState(store, session.user, bookId);
        for (Map.Entry<String, String> field : FormParts.of(call).entrySet()) {
            String key = field.getKey();
            if (key.equals("profileFields")) {
                for (JsonElement e : JsonParser.parseString(field.getValue()).getAsJsonArray()) {
                    JsonObject value = e.getAsJsonObject();
                    ContactApi.saveValue(store, session.userId(), value.get("fieldId").getAsInt(), value.get("value"));
                }
                // the fields the book asked for are given: it asks no more
                state.addProperty("displayRegistrationPage", false);
            } else if (key.equals("enableLocationTracking")) {
                state.getAsJsonObject("userLocationSharingStatus")
                        .addProperty("userLocationApprovalAndroid", Boolean.parseBoolean(field.getValue()) ? 1 : 0);
            } else if (state.has(key) && state.get(key).isJsonPrimitive() && state.get(key).getAsJsonPrimitive().isBoolean()) {
                state.addProperty(key, Boolean.parseBoolean(field.getValue()));
            }
        }
        return userStateHash(store, session.user, bookId, null);
    }

    /** Replaces the user's shelves with the ones sent (name and book ids); a shelf keeps its id by name. */
    private JsonElement organizeShelves(StubServer.Call call) {
        Store.Session session = ownSession(store, call);
        JsonObject library = store.find("libraries", "userId", session.userId());
        String sent = FormParts.of(call).get("shelves");
        if (library == null) {
            throw Models.notFound("library");
        }
        if (sent == null) {
            throw Models.invalid("No shelves were sent.");
        }
        JsonArray shelves = new JsonArray();
        for (JsonElement e : JsonParser.parseString(sent).getAsJsonArray()) {
            JsonObject sentShelf = e.getAsJsonObject();
            String title = sentShelf.has("name") ? sentShelf.get("name").getAsString() : "";
            JsonObject old = null;
            for (JsonElement o : library.getAsJsonArray("shelves")) {
                if (o.getAsJsonObject().get("title").getAsString().equals(title)) {
                    old = o.getAsJsonObject();
                }
            }
            JsonArray books = new JsonArray();
            for (JsonElement id : sentShelf.getAsJsonArray("bookIds")) {
                JsonObject book = book(store, session, id.getAsInt());
                JsonObject entry = new JsonObject();
                entry.add("id", book.get("id"));
                entry.add("title", book.get("title"));
                entry.add("roundedIconUrl", book.get("roundedIconUrl"));
                entry.addProperty("preferKnowledgeBotView", book.has("preferKnowledgeBotView") && book.get("preferKnowledgeBotView").getAsBoolean());
                books.add(entry);
            }
            JsonObject shelf = new JsonObject();
            shelf.addProperty("id", old != null ? old.get("id").getAsInt() : store.nextId());
            shelf.addProperty("title", title);
            shelf.add("books", books);
            shelves.add(shelf);
        }
        library.add("shelves", shelves);
        return new JsonObject();
    }

    // ----------- contents -----------

    private JsonObject contentFor(StubServer.Call call, Store.Session session) {
        JsonObject content = store.find("contents", "id", call.pathInt("contentId"));
        if (content == null) {
            throw Models.notFound("content");
        }
        book(store, session, content.get("ownerBookId").getAsInt());
        return content;
    }

    private JsonObject chapterFor(StubServer.Call call, JsonObject content) {
        JsonObject chapter = find(content.getAsJsonArray("chapters"), call.pathInt("chapterId"));
        if (chapter == null) {
            throw Models.notFound("chapter");
        }
        return chapter;
    }

    private JsonElement content(StubServer.Call call) {
        Store.Session session = store.siteSession(call);
        JsonObject content = contentFor(call, session);
        JsonObject result = new JsonObject();
        result.add("config", hashed(contentConfig(content), null));
        result.add("content", hashed(visibleContent(store, content, session.user), null));
        return result;
    }

    /** Adds an empty page (its sections come next) at the end of the chapter; published only if asked. */
    private JsonElement addPage(StubServer.Call call) {
        Store.Session session = store.siteSession(call);
        JsonObject content = contentFor(call, session);
        requireAuthor(session, content.get("ownerBookId").getAsInt());
        JsonObject chapter = chapterFor(call, content);
        String title = FormParts.of(call).get("title");
        if (title == null || title.trim().isEmpty()) {
            throw Models.invalid("A page needs a title.");
        }
        JsonArray pages = chapter.getAsJsonArray("pages");
        JsonObject page = new JsonObject();
        page.addProperty("id", store.nextId());
        page.addProperty("title", title);
        page.addProperty("sortOrder", pages.size() + 1);
        page.addProperty("published", "true".equals(call.query.get("publish")));
        JsonObject container = new JsonObject();
        container.addProperty("id", store.nextId());
        container.add("sections", new JsonArray());
        page.add("sectionContainer", container);
        pages.add(page);
        JsonObject result = new JsonObject();
        result.add("chapter", chapterModel(store, chapter, true));
        result.add("pageId", page.get("id"));
        return result;
    }

    /** Publishes or renames a page. */
    private JsonElement updatePage(StubServer.Call call) {
        Store.Session session = store.siteSession(call);
        JsonObject content = contentFor(call, session);
        requireAuthor(session, content.get("ownerBookId").getAsInt());
        JsonObject chapter = chapterFor(call, content);
        JsonObject page = find(chapter.getAsJsonArray("pages"), call.pathInt("pageId"));
        if (page == null) {
            throw Models.notFound("page");
        }
        Map<String, String> fields = FormParts.of(call);
        if (fields.containsKey("publish")) {
            page.addProperty("published", Boolean.parseBoolean(fields.get("publish")));
        }
        if (fields.containsKey("title") && !fields.get("title").trim().isEmpty()) {
            page.addProperty("title", fields.get("title"));
        }
        return chapterModel(store, chapter, true);
    }

    /** The section container of one of the book's pages, its poster or one of its announcements. */
    private JsonObject container(int bookId, int containerId) {
        JsonArray containers = new JsonArray();
        for (JsonElement c : store.list("contents")) {
            if (c.getAsJsonObject().get("ownerBookId").getAsInt() == bookId) {
                for (JsonElement chapter : c.getAsJsonObject().getAsJsonArray("chapters")) {
                    for (JsonElement page : chapter.getAsJsonObject().getAsJsonArray("pages")) {
                        containers.add(page.getAsJsonObject().get("sectionContainer"));
                    }
                }
            }
        }
        for (JsonElement a : store.list("bookAnnouncements")) {
            if (a.getAsJsonObject().get("bookId").getAsInt() == bookId) {
                containers.add(a.getAsJsonObject().get("sectionContainer"));
            }
        }
        JsonObject container = find(containers, containerId);
        if (container == null) {
            throw Models.notFound("section container");
        }
        return container;
    }

    /** Adds a text, video, attachments, PDF or link section at the end of a container. */
    private JsonElement addSection(StubServer.Call call) {
        Store.Session session = store.siteSession(call);
        int bookId = call.pathInt("bookId");
        book(store, session, bookId);
        requireAuthor(session, bookId);
        JsonObject container = container(bookId, call.pathInt("sectionContainerId"));
        Map<String, String> fields = FormParts.of(call);
        int typeId = FormParts.intOf(fields, "typeId", 0);
        if (typeId < 1 || typeId > 5) {
            throw Models.invalid("Unknown section type.");
        }
        JsonObject section = new JsonObject();
        section.addProperty("id", store.nextId());
        section.addProperty("typeId", typeId);
        for (String key : new String[]{"title", "bodyHtml"}) {
            if (fields.containsKey(key)) {
                section.addProperty(key, fields.get(key));
            }
        }
        JsonArray attachments = new JsonArray();
        if (fields.containsKey("attachmentIds")) {
            for (String id : fields.get("attachmentIds").split(",")) {
                attachments.add(ref(media(store, bookId, Integer.parseInt(id.trim()))));
            }
        }
        if (typeId == 4 && attachments.size() > 0) {
            section.add("embeddedPdf", attachments.remove(0));
        }
        section.add("attachments", attachments);
        if (fields.containsKey("videoId")) {
            section.add("video", ref(media(store, bookId, FormParts.intOf(fields, "videoId", 0))));
        }
        if (fields.containsKey("linkUrl")) {
            section.add("linkAttachment", link(fields.get("linkUrl")));
        }
        container.getAsJsonArray("sections").add(section);
        JsonObject result = new JsonObject();
        result.add("sectionContainer", expandContainer(store, container));
        result.add("sectionId", section.get("id"));
        return result;
    }

    private static JsonObject ref(JsonObject media) {
        JsonObject ref = new JsonObject();
        ref.add("id", media.get("id"));
        return ref;
    }

    private JsonObject link(String url) {
        JsonObject link = new JsonObject();
        link.addProperty("id", store.nextId());
        link.addProperty("type", "LINK");
        link.addProperty("title", url);
        link.addProperty("link", url);
        link.addProperty("url", url);
        JsonObject thumbnail = new JsonObject();
        thumbnail.addProperty("url", store.baseUrl + "/files/link-" + link.get("id").getAsInt() + ".png");
        link.add("thumbnail", thumbnail);
        try {
            link.addProperty("domain", URI.create(url.trim()).getHost());
        } catch (IllegalArgumentException e) {
            throw Models.invalid("That link is not a web address.");
        }
        return link;
    }

    // ----------- media -----------

    /** Records an uploaded file (its storage key) as a media item of the book. */
    private JsonElement addMedia(StubServer.Call call) {
        Store.Session session = store.siteSession(call);
        int bookId = call.pathInt("bookId");
        book(store, session, bookId);
        Map<String, String> fields = FormParts.of(call);
        String key = fields.get("objectKey");
        if (key == null || key.isEmpty() || !fields.containsKey("scope")) {
            throw Models.invalid("The upload has no key or scope.");
        }
        String name = key.substring(key.lastIndexOf('/') + 1);
        String extension = name.substring(name.lastIndexOf('.') + 1).toLowerCase();
        String type = extension.matches("mp4|mov|m4v|webm|3gp|mkv") ? "VIDEO"
                : extension.matches("png|jpe?g|gif|webp|heic|bmp") ? "IMAGE" : "FILE";
        String url = store.baseUrl + "/files/" + key;
        JsonObject media = new JsonObject();
        media.addProperty("id", store.nextId());
        media.addProperty("bookId", bookId);
        media.addProperty("ownerUserId", session.userId());
        media.addProperty("scope", fields.get("scope"));
        media.addProperty("type", type);
        media.addProperty("title", fields.containsKey("title") ? fields.get("title") : name);
        media.addProperty("url", url);
        if (!type.equals("FILE")) {
            JsonObject thumbnail = new JsonObject();
            thumbnail.addProperty("url", url);
            media.add("thumbnail", thumbnail);
        }
        if (type.equals("VIDEO")) {
            media.addProperty("transcodingState", "COMPLETE");
            media.addProperty("canStreamSource", true);
            JsonObject variation = new JsonObject();
            variation.addProperty("url", url);
            variation.addProperty("quality", "source");
            JsonArray variations = new JsonArray();
            variations.add(variation);
            media.add("variations", variations);
            media.add("captions", new JsonArray());
            media.add("audioVariations", new JsonArray());
        }
        store.list("bookMedia").add(media);
        return media.deepCopy();
    }

    private JsonElement mediaSummary(StubServer.Call call) {
        Store.Session session = store.siteSession(call);
        int bookId = call.pathInt("bookId");
        book(store, session, bookId);
        return media(store, bookId, call.pathInt("mediaId")).deepCopy();
    }

    /**
     * Makes the audio of a video in one of its caption languages, adds it to the video's audio
     * variations and, when asked, tells the user's subscribed clients (s/media/audioVariation).
     */
    private JsonElement translatedAudio(StubServer.Call call) {
        Store.Session session = store.siteSession(call);
        int bookId = call.pathInt("bookId");
        book(store, session, bookId);
        JsonObject media = media(store, bookId, call.pathInt("mediaId"));
        Map<String, String> fields = FormParts.of(call);
        String language = fields.get("language");
        JsonObject caption = null;
        if (language != null && media.has("captions")) {
            for (JsonElement e : media.getAsJsonArray("captions")) {
                if (e.getAsJsonObject().get("language").getAsString().equalsIgnoreCase(language)) {
                    caption = e.getAsJsonObject();
                }
            }
        }
        if (caption == null) {
            throw new StubServer.ApiError(411, 404, "This media has no captions in " + language + ".");
        }
        int languageTypeId = caption.get("languageTypeId").getAsInt();
        String title = media.get("title").getAsString() + " (" + caption.get("language").getAsString() + ")";
        JsonArray audio = media.getAsJsonArray("audioVariations");
        boolean made = false;
        for (JsonElement e : audio) {
            made |= e.getAsJsonObject().get("languageTypeId").getAsInt() == languageTypeId;
        }
        if (!made) {
            String url = store.baseUrl + "/files/media-" + media.get("id").getAsInt() + "-" + languageTypeId + ".m4a";
            JsonObject variation = new JsonObject();
            variation.addProperty("url", url);
            variation.addProperty("quality", "audio");
            JsonArray variations = new JsonArray();
            variations.add(variation);
            JsonObject track = new JsonObject();
            track.addProperty("id", store.nextId());
            track.addProperty("type", "AUDIO");
            track.addProperty("audioOnly", true);
            track.addProperty("title", title);
            track.addProperty("url", url);
            track.addProperty("languageTypeId", languageTypeId);
            track.add("variations", variations);
            audio.add(track);
        }
        if (Boolean.parseBoolean(fields.get("notifyWhenComplete"))) {
            JsonObject command = SocketHub.command("s/media/audioVariation");
            command.add("mediaId", media.get("id"));
            command.add("language", caption.get("language"));
            server.socket.push(session.userId(), "media/" + media.get("id").getAsInt(), command);
        }
        JsonObject transcript = new JsonObject();
        transcript.addProperty("text", title);
        transcript.addProperty("startSecond", 0);
        transcript.addProperty("start", "00:00:00");
        return transcript;
    }

    // ----------- events, location, guide transfer -----------

    /** Keeps the reading events the app uploads (a JSON list in "events"); each must be the caller's own. */
    private JsonElement recordEvent(StubServer.Call call) {
        Store.Session session = store.siteSession(call);
        String events = FormParts.of(call).get("events");
        if (events == null) {
            throw Models.invalid("No events were sent.");
        }
        JsonArray list = JsonParser.parseString(events).getAsJsonArray();
        // The app leaves the user and book out of each event: they are the session's and the path's.
        for (JsonElement e : list) {
            e.getAsJsonObject().addProperty("userId", session.userId());
            e.getAsJsonObject().addProperty("bookId", call.pathInt("bookId"));
        }
        store.list("recordedEvents").addAll(list);
        return new JsonObject();
    }

    /** Keeps the user's last location; answers whether any of the user's books still tracks it. */
    private JsonElement location(StubServer.Call call) {
        Store.Session session = store.siteSession(call);
        Map<String, String> fields = FormParts.of(call);
        JsonObject location = new JsonObject();
        try {
            location.addProperty("latitude", Double.parseDouble(fields.get("latitude")));
            location.addProperty("longitude", Double.parseDouble(fields.get("longitude")));
        } catch (NullPointerException | NumberFormatException e) {
            throw Models.invalid("The location needs a latitude and a longitude.");
        }
        location.addProperty("date", System.currentTimeMillis());
        session.user.add("lastLocation", location);
        boolean required = false;
        for (JsonElement e : store.list("bookUserStates")) {
            JsonObject state = e.getAsJsonObject();
            required |= state.get("userId").getAsInt() == session.userId()
                    && state.getAsJsonObject("userLocationSharingStatus").get("userLocationApprovalAndroid").getAsInt() == 1;
        }
        JsonObject result = new JsonObject();
        result.addProperty("userLocationRequired", required);
        return result;
    }

    /** A one-time token that signs the caller in on the site's web pages. */
    private JsonElement exchangeToken(StubServer.Call call) {
        Store.Session session = store.siteSession(call);
        String token = UUID.randomUUID().toString();
        exchangeTokens.put(token, session);
        JsonObject result = new JsonObject();
        result.addProperty("sessionToken", token);
        return result;
    }

    /** The site's web page the guide opens: uses the token once and shows the guide of the book it names. */
    private JsonElement transferPage(StubServer.Call call) {
        JsonObject site = store.find("sites", "subdomain", call.path.get("subdomain"));
        String token = call.query.get("token");
        Store.Session session = token == null ? null : exchangeTokens.remove(token);
        if (site == null || session == null || session.siteId() != site.get("id").getAsInt()) {
            throw new StubServer.ApiError(401, 401, "This sign-in link is not valid or was already used.");
        }
        JsonObject guide = store.find("bookConfigs", "knowledgeBotToken", call.query.get("knowledgeBotToken"));
        if (guide == null || !assigned(session.user, guide.get("id").getAsInt())) {
            throw Models.notFound("guide");
        }
        return new JsonPrimitive("<!DOCTYPE html><html><head><title>" + site.get("title").getAsString() + "</title></head><body>"
                + "<h1>" + guide.get("title").getAsString() + "</h1><p>Signed in as "
                + Models.fullName(session.user) + " on " + site.get("title").getAsString()
                + ".</p></body></html>");
    }
}
