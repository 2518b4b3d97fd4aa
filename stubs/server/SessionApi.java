/*
 * Part of the stand-in API server (see StubServer): client check, platform config, account and
 * site logins, sessions, sites, site features, user roles and the library summary.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Answers the session routes from the in-memory Store: register binds each path to a handler, and
 * the handlers read the store's users, sites, books, libraries and profile lists and return JSON.
 * An account login matches email and password against users of any site and opens a session with
 * no user; login-with-account then picks that email's user on one site and opens a second, site
 * session, while a direct login does both in one step. Login responses carry a copy of the user
 * with the password removed and a platform config built on each call. The roles and library
 * handlers call siteSession, which refuses account sessions.
 */
final class SessionApi {
    private final StubServer server;
    private final Store store;

    SessionApi(StubServer server) {
        this.server = server;
        this.store = server.store;
    }

    void register() {
        server.route("POST", "/api/system/client-check", this::clientCheck);
        server.route("GET", "/api/session/platform-config", call -> platformConfig());
        server.route("POST", "/api/accounts/login", this::accountLogin);
        server.route("GET", "/api/accounts/library", call -> accountLibrary(store.session(call).email));
        server.route("POST", "/api/session/login-with-account", this::loginWithAccount);
        server.route("POST", "/api/session/login", this::login);
        server.route("POST", "/api/session/logout", this::logout);
        server.route("PUT", "/api/session", this::updateSession);
        server.route("GET", "/api/sites/summary", this::siteSummary);
        server.route("GET", "/api/sites/{siteId}/features", this::siteFeatures);
        server.route("GET", "/api/sites/{siteId}/users/{userId}/roles", this::userRoles);
        server.route("GET", "/api/libraries/{userId}", this::librarySummary);
    }

    private JsonElement clientCheck(StubServer.Call call) {
        JsonObject result = new JsonObject();
        JsonElement message = store.data.get("systemMessage");
        if (message != null && message.isJsonObject()) {
            result = message.getAsJsonObject().deepCopy();
        }
        return result;
    }

    private JsonObject platformConfig() {
        JsonObject config = new JsonObject();
        config.addProperty("websocketUrl", store.websocketUrl);
        config.addProperty("fileUploadBucket", S3Api.BUCKET);
        config.addProperty("fileUploadKey", S3Api.ACCESS_KEY);
        config.addProperty("fileUploadSecret", S3Api.SECRET);
        return config;
    }

    /** Checks email and password against every site's users; the account session spans them all. */
    private JsonElement accountLogin(StubServer.Call call) {
        String email = call.param("email");
        if (accountUser(email, call.param("password"), null) == null) {
            throw new StubServer.ApiError(101, 401, "The email or password is not correct.");
        }
        Store.Session session = store.open(email, null);
        JsonObject result = new JsonObject();
        JsonObject sessionModel = new JsonObject();
        sessionModel.addProperty("sessionId", session.id);
        result.add("session", sessionModel);
        result.add("library", accountLibrary(email));
        result.add("platformConfigModel", platformConfig());
        result.addProperty("serverVersion", "1");
        return result;
    }

    private JsonObject accountLibrary(String email) {
        JsonArray sites = new JsonArray();
        JsonArray books = new JsonArray();
        for (JsonElement e : store.list("users")) {
            JsonObject user = e.getAsJsonObject();
            if (user.get("email").getAsString().equalsIgnoreCase(email)) {
                JsonObject site = store.find("sites", "id", user.get("siteId").getAsInt());
                sites.add(site.deepCopy());
                for (JsonElement bookId : user.getAsJsonArray("assignedBookIds")) {
                    JsonObject book = store.find("books", "id", bookId.getAsInt()).deepCopy();
                    JsonArray siteIds = new JsonArray();
                    siteIds.add(site.get("id"));
                    book.add("siteIds", siteIds);
                    books.add(book);
                }
            }
        }
        JsonObject library = new JsonObject();
        library.add("sites", sites);
        library.add("books", books);
        library.addProperty("hasMoreBooks", false);
        return library;
    }

    /** The user with this email (on the site, when given) whose password matches, or null. */
    private JsonObject accountUser(String email, String password, Integer siteId) {
        for (JsonElement e : store.list("users")) {
            JsonObject user = e.getAsJsonObject();
            if (user.get("email").getAsString().equalsIgnoreCase(email)
                    && (siteId == null || user.get("siteId").getAsInt() == siteId)
                    && (password == null || user.get("password").getAsString().equals(password))) {
                return user;
            }
        }
        return null;
    }

    private JsonElement loginWithAccount(StubServer.Call call) {
        Store.Session account = store.session(call);
        JsonObject user = accountUser(account.email, null, Integer.valueOf(call.query.get("siteId")));
        if (user == null) {
            throw new StubServer.ApiError(102, 403, "This account has no user on that site.");
        }
        return loginResponse(store.open(account.email, user));
    }

    private JsonElement login(StubServer.Call call) {
        String siteId = call.param("siteId");
        JsonObject user = accountUser(call.param("email"), call.param("password"),
                siteId == null ? null : Integer.valueOf(siteId));
        if (user == null) {
            throw new StubServer.ApiError(101, 401, "The email or password is not correct.");
        }
        return loginResponse(store.open(call.param("email"), user));
    }

    private JsonObject loginResponse(Store.Session session) {
        JsonObject result = new JsonObject();
        result.addProperty("sessionId", session.id);
        result.addProperty("email", session.email);
        result.add("user", userModel(session.user));
        result.add("platformConfigModel", platformConfig());
        result.addProperty("serverVersion", "1");
        return result;
    }

    /** A user as the app sees it: without the password. */
    static JsonObject userModel(JsonObject user) {
        JsonObject model = user.deepCopy();
        model.remove("password");
        return model;
    }

    private JsonElement logout(StubServer.Call call) {
        store.sessions.remove(store.session(call).id);
        return new JsonObject();
    }

    private JsonElement updateSession(StubServer.Call call) {
        Store.Session session = store.session(call);
        if (call.form.containsKey("deviceMessagingToken") && session.user != null) {
            session.user.addProperty("deviceMessagingToken", call.form.get("deviceMessagingToken"));
        }
        return new JsonObject();
    }

    private JsonElement siteSummary(StubServer.Call call) {
        String siteId = call.query.get("siteId");
        String subdomain = call.query.get("subdomain");
        JsonObject site = siteId != null ? store.find("sites", "id", siteId) : store.find("sites", "subdomain", subdomain);
        if (site == null) {
            throw new StubServer.ApiError(201, 404, "No site has that address.");
        }
        return site.deepCopy();
    }

    private JsonElement siteFeatures(StubServer.Call call) {
        JsonObject site = store.find("sites", "id", call.pathInt("siteId"));
        if (site == null) {
            throw new StubServer.ApiError(201, 404, "No such site.");
        }
        JsonObject result = new JsonObject();
        result.add("features", store.data.getAsJsonObject("siteFeatures").get(site.get("id").getAsString()));
        return result;
    }

    private JsonElement userRoles(StubServer.Call call) {
        store.siteSession(call);
        JsonObject user = store.find("users", "id", call.pathInt("userId"));
        JsonObject result = new JsonObject();
        // Stored as "author" of a "book"; the API names a role by its type and entity code.
        JsonArray assignments = new JsonArray();
        for (JsonElement e : user == null || !user.has("roles") ? new JsonArray() : user.getAsJsonArray("roles")) {
            JsonObject role = e.getAsJsonObject().deepCopy();
            if (role.get("name").getAsString().equals("author")) {
                role.addProperty("name", "BOOK_AUTHOR");
                role.addProperty("entity", "BOOK");
            }
            assignments.add(role);
        }
        result.add("assignments", assignments);
        return result;
    }

    /** True while a required profile field has no value for the user. */
    private boolean registrationIncomplete(int userId) {
        for (JsonElement f : store.list("profileFields")) {
            JsonObject field = f.getAsJsonObject();
            boolean filled = !field.get("required").getAsBoolean();
            for (JsonElement v : store.list("profileValues")) {
                JsonObject value = v.getAsJsonObject();
                filled |= value.get("userId").getAsInt() == userId && value.get("fieldId").getAsInt() == field.get("id").getAsInt()
                        && !value.get("value").isJsonNull();
            }
            if (!filled) {
                return true;
            }
        }
        return false;
    }

    /** The user's shelves with their books, and the site. */
    private JsonElement librarySummary(StubServer.Call call) {
        Store.Session session = store.siteSession(call);
        JsonObject library = store.find("libraries", "userId", call.pathInt("userId"));
        if (library == null || session.userId() != call.pathInt("userId")) {
            throw new StubServer.ApiError(301, 403, "That library is not yours.");
        }
        JsonObject shelves = new JsonObject();
        shelves.add("shelves", library.get("shelves"));
        JsonObject shelvesHash = new JsonObject();
        shelvesHash.add("data", shelves);
        shelvesHash.addProperty("hash", String.valueOf(library.get("shelves").toString().hashCode()));
        JsonObject site = new JsonObject();
        site.add("data", store.find("sites", "id", session.siteId()).deepCopy());
        site.addProperty("hash", String.valueOf(session.siteId()));
        JsonObject result = new JsonObject();
        result.add("shelves", shelvesHash);
        result.add("site", site);
        result.addProperty("registrationIncomplete", registrationIncomplete(session.userId()));
        result.addProperty("showMobileAd", false);
        return result;
    }
}
