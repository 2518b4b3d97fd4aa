/*
 * Part of the stand-in API server (see StubServer): the websocket. It takes the c/... commands the
 * app sends (subscribe, ping, a call's offer, answer and ICE candidates, which it passes on) and
 * pushes the s/... commands that follow a change.
 */
package server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.net.InetSocketAddress;
import java.net.URI;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Accepts a websocket connection only when its query carries a known session id, and keeps each
 * connection's session and its set of topic names in two maps that onOpen fills and onClose
 * clears. Subscribe commands add topics, and push sends a command to the connections that match a
 * user and a topic.
 */
public final class SocketHub extends WebSocketServer {
    private final StubServer server;
    private final Map<WebSocket, Store.Session> clients = new ConcurrentHashMap<>();
    private final Map<WebSocket, Set<String>> subscriptions = new ConcurrentHashMap<>();

    SocketHub(InetSocketAddress address, StubServer server) {
        super(address);
        this.server = server;
        setReuseAddr(true);
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
        String query = URI.create(handshake.getResourceDescriptor()).getQuery();
        String sessionId = query != null && query.startsWith("sessionId=") ? query.substring(10) : null;
        Store.Session session = sessionId == null ? null : server.store.sessions.get(sessionId);
        if (session == null) {
            JsonObject error = command("s/system/error");
            error.addProperty("message", "Invalid session");
            conn.send(error.toString());
            conn.close();
            return;
        }
        clients.put(conn, session);
        subscriptions.put(conn, ConcurrentHashMap.newKeySet());
    }

    @Override
    public void onMessage(WebSocket conn, String message) {
        JsonObject command = JsonParser.parseString(message).getAsJsonObject();
        String name = command.get("command").getAsString();
        Set<String> subscribed = subscriptions.get(conn);
        if (subscribed == null) {
            return;
        }
        if (name.equals("c/alert/subscribe")) {
            subscribed.add("alerts");
            conn.send(server.alertCounts(clients.get(conn)).toString());
        } else if (name.equals("c/book/subscribe")) {
            subscribed.add("book/" + command.get("bookId").getAsInt());
        } else if (name.equals("c/book/unsubscribe")) {
            subscribed.removeIf(s -> s.startsWith("book/"));
        } else if (name.startsWith("c/media/")) {
            subscribed.add("media/" + command.get("mediaId").getAsInt());
        } else if (name.startsWith("c/webrtcConference/")) {
            new CommunityApi(server).relay(clients.get(conn).userId(), command);
        }
    }

    /** Sends a command to every client of the user that subscribed to the topic (or to all, if null). */
    public void push(Integer userId, String topic, JsonObject command) {
        for (Map.Entry<WebSocket, Store.Session> e : clients.entrySet()) {
            boolean user = userId == null || e.getValue().user != null && e.getValue().userId() == userId;
            if (user && (topic == null || subscriptions.get(e.getKey()).contains(topic))) {
                e.getKey().send(command.toString());
            }
        }
    }

    public static JsonObject command(String name) {
        JsonObject command = new JsonObject();
        command.addProperty("command", name);
        return command;
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
        clients.remove(conn);
        subscriptions.remove(conn);
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
    }

    @Override
    public void onStart() {
    }
}
