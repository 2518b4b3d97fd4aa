/*
 * Part of the stand-in API server (see StubServer): the media file host. It serves the files a
 * media item links to (caption and transcript files) and the books' icon from stubs/server/files,
 * by name, as they are; any other name is not found.
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;

final class MediaFilesApi {
    private final HttpServer http;
    private final Path dir;

    MediaFilesApi(HttpServer http, Path dir) {
        this.http = http;
        this.dir = dir;
    }

    void register() {
        http.createContext("/files/", this::file);
    }

    private void file(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/files/".length());
        Path file = dir.resolve(name).normalize();
        boolean found = !name.isEmpty() && file.startsWith(dir.normalize()) && Files.isRegularFile(file);
        byte[] out = found ? Files.readAllBytes(file) : new byte[0];
        exchange.getResponseHeaders().set("Content-Type", found ? type(name) : "text/plain");
        exchange.sendResponseHeaders(found ? 200 : 404, found ? out.length : -1);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private static String type(String name) {
        if (name.endsWith(".json")) {
            return "application/json; charset=utf-8";
        }
        return name.endsWith(".srt") ? "application/x-subrip; charset=utf-8" : "application/octet-stream";
    }
}
