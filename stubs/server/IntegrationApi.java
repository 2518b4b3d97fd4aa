/*
 * Part of the stand-in API server (see StubServer): stand-ins for the Zoom and PayPal integrations.
 * PayPal: an authorization gets an approval page on this server (WebPages); approving it sends the
 * browser to the app's return URL with paymentId; a payment stays unpaid until it is captured (by
 * the payer, or for a help desk ticket by the desk's staff).
 * Zoom: a user not yet linked gets a sign-in page whose link leads back into the app with a code;
 * create-conference takes that code, links the user and starts a meeting in the topic.
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.UUID;

final class IntegrationApi {
    private final StubServer server;
    private final Store store;
    private final CommunityApi communities;

    IntegrationApi(StubServer server) {
        this.server = server;
        this.store = server.store;
        this.communities = new CommunityApi(server);
    }

    void register() {
        server.route("POST", "/api/integration/paypal/create-payment-authorization", this::authorize);
        server.route("POST", "/api/integration/paypal/capture-payment", this::capture);
        server.route("POST", "/api/integration/zoom/create-conference-request", this::conferenceRequest);
        server.route("POST", "/api/integration/zoom/create-conference", this::createConference);
    }

    /** The user's approved, unexpired payment authorization; anything else is a payment error. */
    static JsonObject authorization(Store store, int paymentId, int userId) {
        JsonObject payment = store.find("payments", "id", paymentId);
        if (payment == null || payment.get("userId").getAsInt() != userId || !payment.get("approved").getAsBoolean()
                || payment.get("expirationDate").getAsLong() < System.currentTimeMillis()) {
            throw new StubServer.ApiError(402, 402, "The payment was not approved.");
        }
        return payment;
    }

    private JsonElement authorize(StubServer.Call call) {
        Store.Session session = store.siteSession(call);
        int assessmentId = FormParts.intOf(call.query, "assessmentId", 0);
        int communityId = FormParts.intOf(call.query, "communityId", 0);
        String returnUrl = call.query.get("returnUrl");
        if (returnUrl == null || returnUrl.isEmpty()) {
            throw Models.invalid("A return URL is needed.");
        }
        float total;
        if (assessmentId > 0) {
            JsonObject assessment = store.find("assessments", "id", assessmentId);
            if (assessment == null || !assessment.get("chargeEnabled").getAsBoolean()) {
                throw Models.invalid("That assessment is not for sale.");
            }
            total = assessment.get("price").getAsFloat();
        } else {
            JsonObject community = store.find("communities", "id", communityId);
            if (community == null || !community.getAsJsonObject("config").get("topicCreationChargeEnabled").getAsBoolean()) {
                throw Models.invalid("Nothing to pay for here.");
            }
            total = community.getAsJsonObject("config").get("topicCreationPrice").getAsFloat();
        }
        JsonObject payment = new JsonObject();
        payment.addProperty("id", store.nextId());
        payment.addProperty("userId", session.userId());
        payment.addProperty("assessmentId", assessmentId);
        payment.addProperty("communityId", communityId);
        payment.addProperty("total", total);
        payment.addProperty("returnUrl", returnUrl);
        payment.addProperty("cancelUrl", call.query.getOrDefault("cancelUrl", returnUrl));
        payment.addProperty("approved", false);
        payment.addProperty("captured", false);
        payment.addProperty("used", false);
        payment.addProperty("expirationDate", System.currentTimeMillis() + 24L * 3600 * 1000);
        store.list("payments").add(payment);
        JsonObject result = new JsonObject();
        result.add("paymentAuthorizationId", payment.get("id"));
        result.addProperty("assessmentId", assessmentId);
        result.addProperty("communityId", communityId);
        result.addProperty("total", total);
        result.add("expirationDate", payment.get("expirationDate"));
        result.addProperty("paypalUrl", store.baseUrl + "/paypal/checkout?token=" + payment.get("id").getAsInt());
        return result;
    }

    private JsonElement capture(StubServer.Call call) {
        Store.Session session = store.siteSession(call);
        int paymentId = FormParts.intOf(call.query, "paymentAuthorizationId", 0);
        // A ticket's payment is captured by the help desk's staff (the charge in the ticket's settings).
        JsonObject pending = store.find("payments", "id", paymentId);
        JsonObject community = pending == null ? null : store.find("communities", "id", pending.get("communityId").getAsInt());
        int payer = community != null && communities.staff(community, session.userId()) ? pending.get("userId").getAsInt() : session.userId();
        JsonObject payment = authorization(store, paymentId, payer);
        payment.addProperty("captured", true);
        return new JsonObject();
    }

    private JsonObject topic(Store.Session session, Map<String, String> fields) {
        JsonObject topic = communities.topic(FormParts.intOf(fields, "communityId", 0), FormParts.intOf(fields, "topicId", 0));
        if (!Models.contains(topic.getAsJsonArray("memberIds"), session.userId())) {
            throw Models.forbidden("You are not a member of this topic.");
        }
        return topic;
    }

    /** Starts a meeting in the topic unless one is already going on. */
    private void startMeeting(JsonObject topic, int userId) {
        if (communities.conferenceModel(topic, userId).get("conferenceInProgress").getAsBoolean()) {
            return;
        }
        String url = store.baseUrl + "/zoom/meeting/" + store.nextId();
        communities.startConference(topic, userId, "zoom", url);
    }

    /** A linked user's meeting starts at once; anyone else is first sent to sign in. */
    private JsonElement conferenceRequest(StubServer.Call call) {
        Store.Session session = store.siteSession(call);
        JsonObject topic = topic(session, FormParts.of(call));
        JsonObject result = new JsonObject();
        if (store.find("zoomLinks", "userId", session.userId()) != null) {
            startMeeting(topic, session.userId());
            result.addProperty("authenticationRequired", false);
            return result;
        }
        JsonObject request = new JsonObject();
        request.addProperty("state", UUID.randomUUID().toString());
        request.addProperty("userId", session.userId());
        request.add("topicId", topic.get("id"));
        // Zoom returns to the one address registered for the app (the authenticate host it opens), not to the site.
        request.addProperty("subdomain", "authenticate");
        store.list("zoomRequests").add(request);
        result.addProperty("authenticationRequired", true);
        result.addProperty("authenticationUrl", store.baseUrl + "/zoom/authorize?state=" + request.get("state").getAsString());
        return result;
    }

    private JsonElement createConference(StubServer.Call call) {
        Store.Session session = store.siteSession(call);
        Map<String, String> fields = FormParts.of(call);
        JsonObject topic = topic(session, fields);
        JsonObject request = store.find("zoomRequests", "code", fields.get("code"));
        if (request == null || request.get("userId").getAsInt() != session.userId()) {
            throw Models.invalid("The Zoom sign-in did not go through. Try again.");
        }
        store.list("zoomRequests").remove(request);
        JsonObject link = new JsonObject();
        link.addProperty("userId", session.userId());
        store.list("zoomLinks").add(link);
        startMeeting(topic, session.userId());
        JsonObject result = new JsonObject();
        result.add("conferenceUrl", topic.getAsJsonObject("conference").get("url"));
        return result;
    }
}
