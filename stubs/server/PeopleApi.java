/*
 * Part of the stand-in API server (see StubServer): site users and how people join a site: the
 * user's details and profile fields, password reset, sign-up (with a registration or voucher code
 * where the site asks for one), registration requests for request-only sites, vouchers, the
 * sign-up survey and technical assistance emails. Emails the server would send are kept in the
 * "emails" list. Seed: "moreUsers", "moreLibraries", "siteRegistration", "vouchers",
 * "signupSurveys", "profileFields", "profileValues" (seed-community.json).
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;

final class PeopleApi {
    private static final String[] FIELD_TYPES = {"", "TEXT_FIELD", "TEXT_AREA", "BOOLEAN", "INTEGER", "COMBO", "DATE"};

    private final StubServer server;
    private final Store store;

    PeopleApi(StubServer server) {
        this.server = server;
        this.store = server.store;
    }

    void register() {
        // The extra people of seed-community.json join the users and libraries of seed.json.
        store.list("users").addAll(store.list("moreUsers"));
        store.list("libraries").addAll(store.list("moreLibraries"));
        String site = "/api/sites/{siteId}";
        server.route("GET", site + "/users/{userId}", this::user);
        server.route("PUT", site + "/users/{userId}", this::updateUser);
        server.route("GET", site + "/users/{userId}/profile-fields", call -> profileFields(own(call)));
        server.route("PUT", site + "/users/{userId}/profile-fields", this::updateProfileFields);
        server.route("POST", site + "/users/reset-password", this::resetPassword);
        server.route("POST", site + "/users/add", this::signUp);
        server.route("POST", site + "/users/send-feedback-email", this::feedback);
        server.route("POST", site + "/users/{userId}/apply-voucher", this::applyVoucher);
        server.route("POST", site + "/vouchers/validate", this::validateVoucher);
        server.route("GET", site + "/signup-surveys/active", this::signupSurvey);
        server.route("GET", site + "/registration/introductory-info", this::registrationInfo);
        server.route("POST", site + "/registration-requests/add", this::registrationRequest);
    }

    private JsonObject site(StubServer.Call call) {
        JsonObject site = store.find("sites", "id", call.pathInt("siteId"));
        if (site == null) {
            throw Models.notFound("site");
        }
        return site;
    }

    private JsonObject registration(JsonObject site) {
        return store.data.getAsJsonObject("siteRegistration").getAsJsonObject(site.get("id").getAsString());
    }

    /** The session's user, who must be the {userId} on the {siteId} of the path. */
    private JsonObject own(StubServer.Call call) {
        Store.Session session = store.siteSession(call);
        if (session.userId() != call.pathInt("userId") || session.siteId() != call.pathInt("siteId")) {
            throw Models.forbidden("You can only change your own account.");
        }
        return session.user;
    }

    private JsonObject siteUser(String email, int siteId) {
        for (JsonElement e : store.list("users")) {
            JsonObject user = e.getAsJsonObject();
            if (user.get("email").getAsString().equalsIgnoreCase(email.trim()) && user.get("siteId").getAsInt() == siteId) {
                return user;
            }
        }
        return null;
    }

    private JsonElement user(StubServer.Call call) {
        Store.Session session = store.siteSession(call);
        JsonObject user = Models.user(store, call.pathInt("userId"));
        if (user == null || user.get("siteId").getAsInt() != call.pathInt("siteId") || session.siteId() != call.pathInt("siteId")) {
            throw Models.notFound("user");
        }
        return Models.siteUser(user);
    }

    private JsonElement updateUser(StubServer.Call call) {
        JsonObject user = own(call);
        Map<String, String> fields = FormParts.of(call);
        if (fields.containsKey("password")) {
            if (!user.get("password").getAsString().equals(fields.get("currentPassword"))) {
                throw new StubServer.ApiError(103, 400, "The current password is not correct.");
            }
            if (fields.get("password").length() < 6) {
                throw Models.invalid("A password needs at least 6 characters.");
            }
            user.addProperty("password", fields.get("password"));
        }
        for (String name : new String[] {"firstName", "lastName"}) {
            if (fields.containsKey(name)) {
                if (fields.get(name).trim().isEmpty()) {
                    throw Models.invalid("A name cannot be empty.");
                }
                user.addProperty(name, fields.get(name).trim());
            }
        }
        if (fields.containsKey("profilePic")) {
            JsonObject picture = new JsonObject();
            picture.addProperty("url", store.baseUrl + "/files/profile-" + user.get("id").getAsInt() + "-" + fields.get("profilePic"));
            user.add("profilePicThumbnail", picture);
        }
        return Models.siteUser(user);
    }

    // ------------------------------------------------------------------ profile fields

    private JsonElement storedValue(int userId, int fieldId) {
        JsonObject value = valueRow(userId, fieldId);
        return value == null ? null : value.get("value");
    }

    private JsonObject valueRow(int userId, int fieldId) {
        for (JsonElement e : store.list("profileValues")) {
            JsonObject value = e.getAsJsonObject();
            if (value.get("userId").getAsInt() == userId && value.get("fieldId").getAsInt() == fieldId) {
                return value;
            }
        }
        return null;
    }

    private static int typeId(JsonObject field) {
        String type = field.get("type").getAsString();
        for (int i = 1; i < FIELD_TYPES.length; i++) {
            if (FIELD_TYPES[i].equals(type)) {
                return i;
            }
        }
        return 0;
    }

    /** The value as a person reads it: the option's text, yes/no, a date. */
    private static String readable(JsonObject field, JsonElement value) {
        if (value == null || value.isJsonNull()) {
            return "";
        }
        String type = field.get("type").getAsString();
        if (type.equals("COMBO")) {
            for (JsonElement option : field.getAsJsonArray("options")) {
                if (option.getAsJsonObject().get("id").getAsInt() == value.getAsInt()) {
                    return option.getAsJsonObject().get("value").getAsString();
                }
            }
            return "";
        }
        if (type.equals("BOOLEAN")) {
            return value.getAsBoolean() ? "Yes" : "No";
        }
        if (type.equals("DATE")) {
            SimpleDateFormat format = new SimpleDateFormat("MMM d, yyyy");
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            return format.format(new Date(value.getAsLong()));
        }
        if (type.equals("INTEGER")) {
            return String.valueOf(value.getAsLong());
        }
        return value.getAsString();
    }

    private JsonElement profileFields(JsonObject user) {
        JsonArray list = new JsonArray();
        for (JsonElement e : store.list("profileFields")) {
            JsonObject field = e.getAsJsonObject();
            JsonElement value = storedValue(user.get("id").getAsInt(), field.get("id").getAsInt());
            JsonObject model = new JsonObject();
            model.add("id", field.get("id"));
            model.add("name", field.get("name"));
            model.add("description", field.get("description"));
            model.add("required", field.get("required"));
            model.addProperty("typeId", typeId(field));
            model.addProperty("value", value == null || value.isJsonNull() ? null : value.getAsString());
            model.add("defaultValue", field.get("defaultValue"));
            model.add("options", field.get("options"));
            model.addProperty("readableFieldValue", readable(field, value));
            list.add(model);
        }
        JsonObject result = new JsonObject();
        result.add("fields", list);
        return result;
    }

    /** Takes {"fields": [{"id", "value"}]}; each value is kept in its field's kind. */
    private JsonElement updateProfileFields(StubServer.Call call) {
        JsonObject user = own(call);
        int userId = user.get("id").getAsInt();
        JsonArray changes = JsonParser.parseString(call.body).getAsJsonObject().getAsJsonArray("fields");
        for (JsonElement e : changes) {
            JsonObject change = e.getAsJsonObject();
            JsonObject field = store.find("profileFields", "id", change.get("id").getAsInt());
            if (field == null) {
                throw Models.notFound("profile field");
            }
            String text = change.has("value") && !change.get("value").isJsonNull() ? change.get("value").getAsString().trim() : "";
            if (text.isEmpty() && field.get("required").getAsBoolean()) {
                throw Models.invalid(field.get("name").getAsString() + " is required.");
            }
            JsonObject row = valueRow(userId, field.get("id").getAsInt());
            if (row == null) {
                row = new JsonObject();
                row.addProperty("userId", userId);
                row.add("fieldId", field.get("id"));
                store.list("profileValues").add(row);
            }
            row.add("value", typed(field, text));
        }
        return profileFields(user);
    }

    static JsonElement typed(JsonObject field, String text) {
        JsonObject holder = new JsonObject();
        String type = field.get("type").getAsString();
        try {
            if (text.isEmpty()) {
                return com.google.gson.JsonNull.INSTANCE;
            } else if (type.equals("BOOLEAN")) {
                holder.addProperty("v", Boolean.parseBoolean(text));
            } else if (type.equals("COMBO")) {
                int optionId = (int) Double.parseDouble(text);
                boolean known = false;
                for (JsonElement option : field.getAsJsonArray("options")) {
                    known |= option.getAsJsonObject().get("id").getAsInt() == optionId;
                }
                if (!known) {
                    throw Models.invalid("Choose one of the options for " + field.get("name").getAsString() + ".");
                }
                holder.addProperty("v", optionId);
            } else if (type.equals("INTEGER")) {
                // a number is kept as text: the app reads its value back as text, and a JSON number would read "58213.0"
                holder.addProperty("v", String.valueOf((long) Double.parseDouble(text)));
            } else if (type.equals("DATE")) {
                holder.addProperty("v", (long) Double.parseDouble(text));
            } else {
                holder.addProperty("v", text);
            }
        } catch (NumberFormatException e) {
            throw Models.invalid(field.get("name").getAsString() + " needs a number.");
        }
        return holder.get("v");
    }

    // ------------------------------------------------------------------ joining a site

    /** The unused voucher with this code on the site, or null. */
    private JsonObject voucher(JsonObject site, String code) {
        if (code == null) {
            return null;
        }
        for (JsonElement e : store.list("vouchers")) {
            JsonObject voucher = e.getAsJsonObject();
            if (voucher.get("code").getAsString().equalsIgnoreCase(code.trim()) && voucher.get("siteId").getAsInt() == site.get("id").getAsInt()
                    && voucher.get("uses").getAsInt() < voucher.get("maxUses").getAsInt()) {
                return voucher;
            }
        }
        return null;
    }

    /** Gives the user the voucher's books, in their library too, and counts the use. */
    private void redeem(JsonObject user, JsonObject voucher) {
        JsonObject library = store.find("libraries", "userId", user.get("id").getAsInt());
        for (JsonElement id : voucher.getAsJsonArray("bookIds")) {
            for (String list : new String[] {"assignedBookIds", "availableBookIds", "purchasedBookIds"}) {
                if (!Models.contains(user.getAsJsonArray(list), id.getAsInt())) {
                    user.getAsJsonArray(list).add(id);
                }
            }
            JsonArray books = library.getAsJsonArray("shelves").get(0).getAsJsonObject().getAsJsonArray("books");
            boolean shelved = false;
            for (JsonElement shelf : library.getAsJsonArray("shelves")) {
                for (JsonElement book : shelf.getAsJsonObject().getAsJsonArray("books")) {
                    shelved |= book.getAsJsonObject().get("id").getAsInt() == id.getAsInt();
                }
            }
            if (!shelved) {
                JsonObject source = store.find("books", "id", id.getAsInt());
                JsonObject book = new JsonObject();
                book.add("id", id);
                book.add("title", source.get("title"));
                book.add("roundedIconUrl", source.get("roundedIconUrl"));
                book.addProperty("preferKnowledgeBotView", false);
                books.add(book);
            }
        }
        voucher.addProperty("uses", voucher.get("uses").getAsInt() + 1);
    }

    private JsonElement validateVoucher(StubServer.Call call) {
        JsonObject voucher = voucher(site(call), FormParts.of(call).get("code"));
        JsonObject result = new JsonObject();
        JsonArray books = new JsonArray();
        if (voucher == null) {
            result.addProperty("errorMessage", "That code is not valid.");
        } else {
            for (JsonElement id : voucher.getAsJsonArray("bookIds")) {
                JsonObject source = store.find("books", "id", id.getAsInt());
                JsonObject book = new JsonObject();
                book.add("bookId", id);
                book.add("title", source.get("title"));
                book.add("roundedIconUrl", source.get("roundedIconUrl"));
                book.add("wideCoverImageUrl", source.get("wideCoverImageUrl"));
                books.add(book);
            }
        }
        result.add("books", books);
        return result;
    }

    private JsonElement applyVoucher(StubServer.Call call) {
        JsonObject user = own(call);
        JsonObject voucher = voucher(site(call), FormParts.of(call).get("voucher"));
        if (voucher == null) {
            throw new StubServer.ApiError(120, 400, "That voucher code is not valid.");
        }
        redeem(user, voucher);
        return new JsonObject();
    }

    /** Sign-up: an open site takes anyone (a code adds its books); a request-only site needs a registration code. */
    private JsonElement signUp(StubServer.Call call) {
        JsonObject site = site(call);
        Map<String, String> fields = FormParts.of(call);
        String fullName = fields.getOrDefault("fullName", "").trim();
        String email = fields.getOrDefault("email", "").trim();
        if (fullName.isEmpty() || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw Models.invalid("A name and a valid email address are needed.");
        }
        if (siteUser(email, site.get("id").getAsInt()) != null) {
            throw new StubServer.ApiError(110, 409, "An account with this email address already exists.");
        }
        String code = fields.get("voucher");
        JsonObject voucher = voucher(site, code);
        if (code != null && voucher == null) {
            throw new StubServer.ApiError(120, 400, "That code is not valid.");
        }
        int mode = site.get("registrationMode").getAsInt();
        if (mode == 2 && (voucher == null || !voucher.get("registration").getAsBoolean())) {
            throw Models.forbidden("This site takes new members by request. Ask for access instead.");
        }
        if (mode != 1 && mode != 2) {
            throw Models.forbidden("This site does not take new members here.");
        }
        int space = fullName.indexOf(' ');
        String password = UUID.randomUUID().toString().substring(0, 8);
        JsonObject user = new JsonObject();
        user.addProperty("id", store.nextId());
        user.add("siteId", site.get("id"));
        user.addProperty("email", email);
        user.addProperty("password", password);
        user.addProperty("firstName", space < 0 ? fullName : fullName.substring(0, space));
        user.addProperty("lastName", space < 0 ? "" : fullName.substring(space + 1).trim());
        user.addProperty("type", "USER");
        user.addProperty("disabled", false);
        JsonArray defaults = registration(site).getAsJsonArray("defaultBookIds");
        user.add("assignedBookIds", defaults.deepCopy());
        user.add("availableBookIds", defaults.deepCopy());
        user.add("purchasedBookIds", new JsonArray());
        user.add("groups", new JsonArray());
        user.addProperty("surveyAnswers", fields.getOrDefault("surveyAnswers", ""));
        store.list("users").add(user);
        JsonObject shelf = new JsonObject();
        shelf.addProperty("id", store.nextId());
        shelf.addProperty("title", "My books");
        JsonArray books = new JsonArray();
        for (JsonElement id : defaults) {
            JsonObject source = store.find("books", "id", id.getAsInt());
            JsonObject book = new JsonObject();
            book.add("id", id);
            book.add("title", source.get("title"));
            book.add("roundedIconUrl", source.get("roundedIconUrl"));
            book.addProperty("preferKnowledgeBotView", false);
            books.add(book);
        }
        shelf.add("books", books);
        JsonArray shelves = new JsonArray();
        shelves.add(shelf);
        JsonObject library = new JsonObject();
        library.add("userId", user.get("id"));
        library.add("shelves", shelves);
        store.list("libraries").add(library);
        if (voucher != null) {
            redeem(user, voucher);
        }
        Models.sendEmail(store, email, "Welcome to " + site.get("title").getAsString(),
                "Your account is ready. Sign in with " + email + " and the password " + password + ".");
        return new JsonObject();
    }

    /**
     * Sends a reset link. This call carries Error-Handling-Override, so its errors come back with
     * HTTP 200 for the app's observer to read: 161 no such account, 162 the address unsubscribed
     * from emails (resubscribe=true sends anyway).
     */
    private JsonElement resetPassword(StubServer.Call call) {
        JsonObject site = site(call);
        Map<String, String> fields = FormParts.of(call);
        JsonObject user = siteUser(fields.getOrDefault("email", ""), site.get("id").getAsInt());
        if (user == null) {
            throw new StubServer.ApiError(161, 200, "No account uses that email address.");
        }
        if (user.has("emailsUnsubscribed") && user.get("emailsUnsubscribed").getAsBoolean()) {
            if (!Boolean.parseBoolean(fields.get("resubscribe"))) {
                throw new StubServer.ApiError(162, 200, "This address has unsubscribed from our emails.");
            }
            user.addProperty("emailsUnsubscribed", false);
        }
        String token = UUID.randomUUID().toString();
        user.addProperty("passwordResetToken", token);
        Models.sendEmail(store, user.get("email").getAsString(), "Reset your password",
                "Open " + site.get("domain").getAsString() + "/reset-password?token=" + token + " to choose a new password.");
        return new JsonObject();
    }

    /**
     * Technical assistance: needs a description, an error or an attachment, and an email when signed out.
     * Before login no site is known (site 0): the platform's own support gets it.
     */
    private JsonElement feedback(StubServer.Call call) {
        JsonObject site = call.pathInt("siteId") == 0 ? null : site(call);
        Store.Session session = call.sessionId == null ? null : store.sessions.get(call.sessionId);
        Map<String, String> fields = FormParts.of(call);
        String from = session != null && session.user != null ? session.user.get("email").getAsString() : fields.get("email");
        if (fields.get("email") != null) {
            from = fields.get("email");
        }
        if (from == null || !from.contains("@")) {
            throw Models.invalid("An email address is needed so we can answer.");
        }
        StringBuilder text = new StringBuilder();
        for (String name : new String[] {"text", "error", "attachment1", "attachment2", "attachment3", "platform", "osVersion", "clientVersion"}) {
            if (fields.get(name) != null) {
                text.append(name).append(": ").append(fields.get(name)).append('\n');
            }
        }
        if (!fields.containsKey("text") && !fields.containsKey("error") && !fields.containsKey("attachment1")) {
            throw Models.invalid("Describe the problem or attach a file.");
        }
        Models.sendEmail(store, "support@" + (site == null ? "" : site.get("subdomain").getAsString() + ".") + "sites.example",
                "Technical assistance from " + from, text.toString());
        return new JsonObject();
    }

    private JsonElement signupSurvey(StubServer.Call call) {
        JsonObject site = site(call);
        JsonObject result = new JsonObject();
        for (JsonElement e : store.list("signupSurveys")) {
            JsonObject survey = e.getAsJsonObject();
            if (survey.get("siteId").getAsInt() == site.get("id").getAsInt() && survey.get("active").getAsBoolean()) {
                JsonObject model = survey.deepCopy();
                model.remove("siteId");
                result.add("survey", model);
            }
        }
        return result;
    }

    private JsonElement registrationInfo(StubServer.Call call) {
        JsonObject site = site(call);
        JsonObject registration = registration(site);
        JsonObject introduction = new JsonObject();
        introduction.add("customWelcomeText", registration.get("customWelcomeText"));
        introduction.add("registrationRequestIntroductoryText", registration.get("registrationRequestIntroductoryText"));
        JsonObject result = new JsonObject();
        result.add("registrationMode", site.get("registrationMode"));
        result.add("registrationIntroductionModel", introduction);
        return result;
    }

    private JsonElement registrationRequest(StubServer.Call call) {
        JsonObject site = site(call);
        Map<String, String> fields = FormParts.of(call);
        String fullName = fields.getOrDefault("fullName", "").trim();
        String email = fields.getOrDefault("email", "").trim();
        if (site.get("registrationMode").getAsInt() != 2) {
            throw Models.forbidden("This site does not take access requests.");
        }
        if (fullName.isEmpty() || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw Models.invalid("A name and a valid email address are needed.");
        }
        if (siteUser(email, site.get("id").getAsInt()) != null) {
            throw new StubServer.ApiError(110, 409, "An account with this email address already exists.");
        }
        for (JsonElement e : store.list("registrationRequests")) {
            JsonObject request = e.getAsJsonObject();
            if (request.get("siteId").getAsInt() == site.get("id").getAsInt() && request.get("email").getAsString().equalsIgnoreCase(email)) {
                throw new StubServer.ApiError(111, 409, "Access was already requested for this email address.");
            }
        }
        JsonObject request = new JsonObject();
        request.addProperty("id", store.nextId());
        request.add("siteId", site.get("id"));
        request.addProperty("fullName", fullName);
        request.addProperty("email", email);
        request.addProperty("dateCreated", System.currentTimeMillis());
        store.list("registrationRequests").add(request);
        return new JsonObject();
    }
}
