/*
 * Stand-in for the platform's API server and websocket, which can't be had here: a small working
 * replacement that keeps its state in memory, seeded from the seed*.json files beside it, and listens on this machine
 * only. Start: java -cp target/classes:<class path> server.StubServer [port] (the websocket takes
 * port + 1). Errors come in the shape the app's ErrorHandlingInterceptor reads.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Serves the JSON API over the JDK HttpServer on the loopback address, with the websocket hub one
 * port above it. The constructor puts the server's base URL in place of {base} in every seed*.json
 * in the seed directory and merges their top-level keys into one object, a file read later
 * replacing a key that an earlier one set; it then builds the Store and has each API class
 * register its routes. Each request becomes a Call (query, form fields when form-encoded, raw
 * body, and the session id from a Basic Authorization header) and goes to the first route, in
 * registration order, whose method and path match. While the store holds a maintenance value,
 * every request fails instead. An ApiError or any other runtime exception becomes an {"error":
 * ...} body, still sent with status 200. A handler's plain string result goes out as HTML and
 * anything else as JSON. The constructor starts neither server; start does that.
 */
public final class StubServer {
    public static final int DEFAULT_PORT = 8089;

    /** An error the app reads from the body: {"error": {"id", "httpStatus", "message", ...}}. */
    public static final class ApiError extends RuntimeException {
        final int id;
        final int httpStatus;

        public ApiError(int id, int httpStatus, String message) {
            super(message);
            this.id = id;
            this.httpStatus = httpStatus;
        }
    }

    /** One request: path parameters, query, form or JSON body, and the caller's session. */
    public static final class Call {
        public final String method;
        public final Map<String, String> path = new HashMap<>();
        public final Map<String, String> query;
        public final Map<String, String> form;
        public final String body;
        public final String sessionId;

        Call(String method, Map<String, String> query, Map<String, String> form, String body, String sessionId) {
            this.method = method;
            this.query = query;
            this.form = form;
            this.body = body;
            this.sessionId = sessionId;
        }

        public int pathInt(String name) {
            return Integer.parseInt(path.get(name));
        }

        /** A form field, else a query parameter. */
        public String param(String name) {
            return form.containsKey(name) ? form.get(name) : query.get(name);
        }

        public JsonObject json() {
            return JsonParser.parseString(body).getAsJsonObject();
        }
    }

    public interface Handler {
        JsonElement handle(Call call);
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final List<String> names = new ArrayList<>();
        final Handler handler;

        Route(String method, String template, Handler handler) {
            this.method = method;
            this.handler = handler;
            Matcher m = Pattern.compile("\\{(\\w+)}").matcher(template);
            StringBuilder regex = new StringBuilder();
            int last = 0;
            while (m.find()) {
                regex.append(Pattern.quote(template.substring(last, m.start()))).append("([^/]+)");
                names.add(m.group(1));
                last = m.end();
            }
            regex.append(Pattern.quote(template.substring(last)));
            pattern = Pattern.compile(regex.toString());
        }
    }

    public final Gson gson = new Gson();
    public final Store store;
    public final SocketHub socket;
    private final HttpServer http;
    private final List<Route> routes = new ArrayList<>();

    public StubServer(int port, String seedDir) throws IOException {
        JsonObject data = new JsonObject();
        try (DirectoryStream<Path> seeds = Files.newDirectoryStream(Paths.get(seedDir), "seed*.json")) {
            for (Path seed : seeds) {
                String text = new String(Files.readAllBytes(seed), StandardCharsets.UTF_8);
                JsonParser.parseString(text.replace("{base}", "http://127.0.0.1:" + port)).getAsJsonObject()
                        .entrySet().forEach(e -> data.add(e.getKey(), e.getValue()));
            }
        }
        store = new Store(data);
        socket = new SocketHub(new InetSocketAddress(InetAddress.getLoopbackAddress(), port + 1), this);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        store.websocketUrl = "ws://127.0.0.1:" + (port + 1) + "/socket";
        store.baseUrl = "http://127.0.0.1:" + port;
        new SessionApi(this).register();
        new PeopleApi(this).register();
        new CommunityApi(this).register();
        new AlertApi(this).register();
        new AssessmentApi(this).register();
        new SurveyApi(this).register();
        new ContactApi(this).register();
        new IntegrationApi(this).register();
        new WebPages(this, http).register();
        new ContentApi(this).register();
        new AnnouncementApi(this).register();
        new StorageApi(this).register();
        new S3Api(this, http).register();
        new SearchApi(this).register();
        new TagApi(this).register();
        new ScheduleApi(this).register();
        new PlacesApi(this).register();
        new MediaFilesApi(http, Paths.get(seedDir, "files")).register();
    }

    /** Starts a server on this machine with the seed files in stubs/server. */
    public static StubServer start(int port) throws IOException {
        StubServer server = new StubServer(port, "stubs/server");
        server.http.start();
        server.socket.start();
        return server;
    }

    public void stop() {
        http.stop(0);
        try {
            socket.stop(1000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } catch (java.nio.channels.ClosedSelectorException e) {
            // The socket thread had already closed its selector: the server is down.
        }
    }

    public void route(String method, String template, Handler handler) {
        routes.add(new Route(method, template, handler));
    }

    private void serve(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getRawPath();
        String body = read(exchange.getRequestBody());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        Map<String, String> form = type != null && type.startsWith("application/x-www-form-urlencoded")
                ? decode(body) : new HashMap<>();
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        String sessionId = auth != null && auth.startsWith("Basic ") ? auth.substring(6) : null;
        Call call = new Call(method, decode(exchange.getRequestURI().getRawQuery()), form, body, sessionId);
        int status = 200;
        JsonElement result;
        try {
            result = dispatch(call, path.replace("%20", "").trim());
        } catch (ApiError e) {
            // Errors travel in a 200 body, as the app reads them: requests sent with
            // Error-Handling-Override get their model with its error set, and any other status
            // would reach RequestStatusCallback as an error body, which it does not handle.
            result = error(e);
        } catch (RuntimeException e) {
            result = error(new ApiError(500, 500, String.valueOf(e)));
        }
        // A handler that answers a plain string serves a web page (the API itself answers objects).
        boolean page = result.isJsonPrimitive();
        byte[] out = (page ? result.getAsString() : gson.toJson(result)).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", page ? "text/html; charset=utf-8" : "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private JsonElement dispatch(Call call, String path) {
        // While "maintenance" holds a message, every call answers the maintenance error (9009).
        JsonElement maintenance = store.data.get("maintenance");
        if (maintenance != null && !maintenance.isJsonNull()) {
            throw new ApiError(9009, 503, maintenance.getAsString());
        }
        for (Route route : routes) {
            Matcher m = route.pattern.matcher(path);
            if (route.method.equals(call.method) && m.matches()) {
                for (int i = 0; i < route.names.size(); i++) {
                    call.path.put(route.names.get(i), URLDecoder.decode(m.group(i + 1), StandardCharsets.UTF_8));
                }
                return route.handler.handle(call);
            }
        }
        throw new ApiError(404, 404, "No such endpoint: " + call.method + " " + path);
    }

    /** The s/alert/unseenCountsUpdated command with the user's unread alerts (category 2: messages). */
    public JsonObject alertCounts(Store.Session session) {
        int messages = 0;
        int events = 0;
        for (JsonElement e : store.list("alerts")) {
            JsonObject alert = e.getAsJsonObject();
            if (alert.get("userId").getAsInt() == session.userId() && !alert.get("read").getAsBoolean()) {
                if (alert.get("categoryId").getAsInt() == 2) {
                    messages++;
                } else {
                    events++;
                }
            }
        }
        JsonObject command = SocketHub.command("s/alert/unseenCountsUpdated");
        command.addProperty("unseenEventAlertCount", events);
        command.addProperty("unseenMessageAlertCount", messages);
        return command;
    }

    private static JsonObject error(ApiError e) {
        JsonObject error = new JsonObject();
        error.addProperty("id", e.id);
        error.addProperty("httpStatus", e.httpStatus);
        error.addProperty("message", e.getMessage());
        error.addProperty("userMessage", e.getMessage());
        JsonObject result = new JsonObject();
        result.add("error", error);
        return result;
    }

    private static String read(InputStream in) throws IOException {
        return new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }

    private static Map<String, String> decode(String encoded) {
        Map<String, String> map = new HashMap<>();
        if (encoded == null || encoded.isEmpty()) {
            return map;
        }
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            map.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return map;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        start(port);
        System.out.println("Stub API server on http://127.0.0.1:" + port + ", websocket on port " + (port + 1));
    }
}
