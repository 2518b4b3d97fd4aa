/*
 * Part of the stand-in API server (see StubServer): events scheduled in a community topic (add,
 * which also posts a message in the topic naming the event by scheduledEventId) and the calendar
 * file of one (download-ics), made from the event's state.
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.TimeZone;

final class ScheduleApi {
    private static final long HOUR = 3600000L;

    private final StubServer server;
    private final Store store;

    ScheduleApi(StubServer server) {
        this.server = server;
        this.store = server.store;
    }

    void register() {
        server.route("POST", "/api/scheduled-events/add", this::add);
        server.route("GET", "/api/scheduled-events/{scheduledEventId}/download-ics", this::ics);
    }

    private static String utc(long millis) {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd'T'HHmmss'Z'");
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(millis));
    }

    /** ScheduledEventModel of the event for the viewer (messages that carry an event show it too). */
    static JsonObject model(Store store, JsonObject event, int viewerId) {
        JsonObject model = new JsonObject();
        for (String key : new String[]{"id", "title", "description", "startDate", "endDate", "communityId", "topicId", "topicTitle"}) {
            model.add(key, event.get(key));
        }
        JsonObject creator = Models.user(store, event.get("creatorUserId").getAsInt());
        if (creator != null) {
            model.add("creator", Models.summary(creator));
        }
        model.addProperty("canEditScheduledEvent", event.get("creatorUserId").getAsInt() == viewerId);
        String dates = utc(event.get("startDate").getAsLong()) + "/" + utc(event.get("endDate").getAsLong());
        model.addProperty("addToGoogleCalendarUrl", "https://calendar.google.com/calendar/render?action=TEMPLATE&text="
                + URLEncoder.encode(event.get("title").getAsString(), StandardCharsets.UTF_8) + "&dates=" + dates
                + "&details=" + URLEncoder.encode(event.get("description").getAsString(), StandardCharsets.UTF_8));
        return model;
    }

    /** A new event in a topic of one of the caller's books: title and start (epoch ms) needed; it lasts an hour unless endDate says. */
    private JsonElement add(StubServer.Call call) {
        Store.Session session = store.siteSession(call);
        Map<String, String> fields = FormParts.of(call);
        JsonObject topic = store.find("topics", "id", FormParts.intOf(fields, "topicId", 0));
        JsonObject community = topic == null ? null : store.find("communities", "id", topic.get("communityId").getAsInt());
        if (community == null) {
            throw Models.notFound("topic");
        }
        int bookId = community.get("bookId").getAsInt();
        ContentApi.book(store, session, bookId);
        String title = fields.get("title");
        if (title == null || title.trim().isEmpty()) {
            throw Models.invalid("An event needs a title.");
        }
        long start;
        long end;
        try {
            start = Long.parseLong(fields.get("startDate"));
            end = fields.containsKey("endDate") ? Long.parseLong(fields.get("endDate")) : start + HOUR;
        } catch (NumberFormatException e) {
            throw Models.invalid("An event needs a start date.");
        }
        JsonObject event = new JsonObject();
        event.addProperty("id", store.nextId());
        event.addProperty("bookId", bookId);
        event.add("communityId", topic.get("communityId"));
        event.add("topicId", topic.get("id"));
        event.add("topicTitle", topic.get("title"));
        event.addProperty("creatorUserId", session.userId());
        event.addProperty("title", title);
        event.addProperty("description", fields.containsKey("description") ? fields.get("description") : "");
        event.addProperty("startDate", start);
        event.addProperty("endDate", end);
        store.list("scheduledEvents").add(event);
        JsonObject message = new CommunityApi(server).postMessage(topic, session.userId(), 1, title, 0);
        message.add("scheduledEventId", event.get("id"));
        return model(store, event, session.userId());
    }

    /** The event as an iCalendar file, in icsData (with the file name it is saved under). */
    private JsonElement ics(StubServer.Call call) {
        Store.Session session = store.siteSession(call);
        JsonObject event = store.find("scheduledEvents", "id", call.pathInt("scheduledEventId"));
        if (event == null) {
            throw Models.notFound("scheduled event");
        }
        ContentApi.book(store, session, event.get("bookId").getAsInt());
        String ics = "BEGIN:VCALENDAR\r\nVERSION:2.0\r\nPRODID:-//stub server//EN\r\nBEGIN:VEVENT\r\n"
                + "UID:event-" + event.get("id").getAsInt() + "@" + store.baseUrl.replaceAll("^https?://", "") + "\r\n"
                + "DTSTAMP:" + utc(System.currentTimeMillis()) + "\r\n"
                + "DTSTART:" + utc(event.get("startDate").getAsLong()) + "\r\n"
                + "DTEND:" + utc(event.get("endDate").getAsLong()) + "\r\n"
                + "SUMMARY:" + event.get("title").getAsString() + "\r\n"
                + "DESCRIPTION:" + event.get("description").getAsString() + "\r\n"
                + "END:VEVENT\r\nEND:VCALENDAR\r\n";
        JsonObject result = new JsonObject();
        result.addProperty("fileName", event.get("title").getAsString().replaceAll("[^A-Za-z0-9]+", "-") + ".ics");
        result.addProperty("icsData", ics);
        return result;
    }
}
