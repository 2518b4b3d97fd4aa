/*
 * Part of the stand-in API server (see StubServer): the few plain web pages the app opens in a
 * browser or web view, served beside the API: the PayPal approval page (its link goes to the
 * return URL the app gave, with paymentId), the Zoom sign-in page (its link goes back into the app
 * with a code), a meeting page, and an assessment certificate.
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

final class WebPages {
    private final Store store;
    private final HttpServer http;

    WebPages(StubServer server, HttpServer http) {
        this.store = server.store;
        this.http = http;
    }

    void register() {
        http.createContext("/paypal/", this::paypal);
        http.createContext("/zoom/", this::zoom);
        http.createContext("/certificates/", this::certificate);
    }

    private static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return query;
    }

    private static void send(HttpExchange exchange, int status, String type, String body) throws IOException {
        byte[] out = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private static void page(HttpExchange exchange, int status, String title, String body) throws IOException {
        send(exchange, status, "text/html", "<!DOCTYPE html><html><head><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>" + title + "</title></head><body><h1>" + title + "</h1>" + body + "</body></html>");
    }

    private static void redirect(HttpExchange exchange, String location) throws IOException {
        exchange.getResponseHeaders().set("Location", location);
        exchange.sendResponseHeaders(302, -1);
        exchange.close();
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private JsonObject payment(HttpExchange exchange) {
        String token = query(exchange).get("token");
        return token == null || !token.matches("\\d+") ? null : store.find("payments", "id", Integer.parseInt(token));
    }

    /** /paypal/checkout?token= shows the amount; /paypal/approve?token= approves and returns to the app. */
    private void paypal(HttpExchange exchange) throws IOException {
        JsonObject payment = payment(exchange);
        String path = exchange.getRequestURI().getPath();
        if (payment == null || payment.get("captured").getAsBoolean()) {
            page(exchange, 404, "Payment not found", "<p>This payment link is not valid.</p>");
        } else if (path.equals("/paypal/approve")) {
            payment.addProperty("approved", true);
            String returnUrl = payment.get("returnUrl").getAsString();
            // PayPal's classic REST approval sends the buyer back with paymentId, token and
            // PayerID on the return URL, but this stub appends only paymentId.
            redirect(exchange, returnUrl + (returnUrl.contains("?") ? "&" : "?") + "paymentId=" + payment.get("id").getAsInt());
        } else {
            int id = payment.get("id").getAsInt();
            page(exchange, 200, "Approve payment", String.format("<p>Pay %.2f USD.</p>", payment.get("total").getAsFloat())
                    + "<p><a id=\"approve\" href=\"/paypal/approve?token=" + id + "\">Approve and pay</a></p>"
                    + "<p><a id=\"cancel\" href=\"" + escape(payment.get("cancelUrl").getAsString()) + "\">Cancel</a></p>");
        }
    }

    /** /zoom/authorize?state= asks to link Zoom; /zoom/allow?state= returns to the app with a code; /zoom/meeting/N is the meeting. */
    private void zoom(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (path.startsWith("/zoom/meeting/")) {
            page(exchange, 200, "Zoom meeting", "<p>The meeting is in progress.</p>");
            return;
        }
        JsonObject request = store.find("zoomRequests", "state", String.valueOf(query(exchange).get("state")));
        if (request == null) {
            page(exchange, 404, "Sign-in not found", "<p>This sign-in link is not valid.</p>");
        } else if (path.equals("/zoom/allow")) {
            String code = UUID.randomUUID().toString().replace("-", "");
            request.addProperty("code", code);
            // An OAuth 2.0 authorization server sends the state value back to the redirect URI
            // along with the code, but this stub appends only the code.
            redirect(exchange, "https://" + request.get("subdomain").getAsString() + ".sites.example/create-conference/zoom?code=" + code);
        } else {
            page(exchange, 200, "Sign in to Zoom", "<p>Allow the app to start meetings for you?</p>"
                    + "<p><a id=\"allow\" href=\"/zoom/allow?state=" + request.get("state").getAsString() + "\">Allow</a></p>");
        }
    }

    /** /certificates/{assessmentId}/{userId}: issued once the user passed the assessment. */
    private void certificate(HttpExchange exchange) throws IOException {
        String[] parts = exchange.getRequestURI().getPath().split("/");
        JsonObject progress = null;
        if (parts.length == 4 && parts[2].matches("\\d+") && parts[3].matches("\\d+")) {
            for (JsonElement e : store.list("assessmentProgress")) {
                JsonObject candidate = e.getAsJsonObject();
                if (candidate.get("assessmentId").getAsString().equals(parts[2]) && candidate.get("userId").getAsString().equals(parts[3])
                        && candidate.get("examState").getAsString().equals("SUCCEEDED")
                        && store.find("assessments", "id", candidate.get("assessmentId").getAsInt()).get("hasCertificate").getAsBoolean()) {
                    progress = candidate;
                }
            }
        }
        if (progress == null) {
            send(exchange, 404, "text/plain", "No certificate.");
            return;
        }
        JsonObject assessment = store.find("assessments", "id", progress.get("assessmentId").getAsInt());
        JsonObject user = Models.user(store, progress.get("userId").getAsInt());
        send(exchange, 200, "text/plain", "Certificate: " + assessment.get("certificationName").getAsString() + "\n"
                + "Awarded to " + Models.fullName(user) + " for passing " + assessment.get("title").getAsString()
                + " with a score of " + progress.get("score").getAsInt() + "%.\nIssued by "
                + assessment.get("certificationIssuerName").getAsString() + ".\n");
    }
}
