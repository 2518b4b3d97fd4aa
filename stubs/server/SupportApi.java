/*
 * Part of the stand-in API server (see StubServer): what only support tickets do. A live call
 * started in a ticket rings the ticket's other members (the owner when an agent starts it) and
 * asks them to join, as long as the call is live; so does a call to a contact in the direct message topic.
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class SupportApi {
    private SupportApi() {
    }

    /** Pushes a webrtc conference update to each member of the topic; in a ticket or a direct message topic it rings all but the caller. */
    static void pushConferenceUpdate(StubServer server, JsonObject topic, JsonObject command, String subscription) {
        JsonObject community = server.store.find("communities", "id", topic.get("communityId").getAsInt());
        JsonObject conference = topic.getAsJsonObject("conference");
        int type = community.get("typeId").getAsInt();
        boolean ringing = (type == CommunityApi.SUPPORT || type == CommunityApi.DIRECT_MESSAGE) && conference.get("inProgress").getAsBoolean();
        for (JsonElement id : topic.getAsJsonArray("memberIds")) {
            JsonObject update = command.deepCopy();
            boolean ring = ringing && id.getAsInt() != conference.get("startedBy").getAsInt();
            update.addProperty("showModal", ring);
            update.addProperty("ringtone", ring);
            server.socket.push(id.getAsInt(), subscription, update);
        }
    }
}
