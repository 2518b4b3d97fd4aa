/*
 * Stand-in for the S3 object storage the app uploads media to (app.download.S3MediaUploader, through
 * the AWS SDK's TransferUtility), which can't be had here: the object-upload calls that SDK makes,
 * served beside the API on this machine, path-style (/{bucket}/{key}): PUT an object; a multipart
 * upload (POST ?uploads, PUT ?partNumber&uploadId, POST ?uploadId to complete, DELETE ?uploadId to
 * abort). The bytes land in Store.objects under "bucket/key". A request must
 * come with the access key the platform config hands out (its signature is not checked); errors
 * are S3's XML error bodies.
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class S3Api {
    static final String BUCKET = "uploads";
    static final String ACCESS_KEY = "stub-upload-key";
    static final String SECRET = "stub-upload-secret";

    private static final Pattern CREDENTIAL = Pattern.compile("^(?:AWS4-HMAC-SHA256 Credential=([^/]+)/|AWS ([^:]+):)");
    private static final Pattern PART = Pattern.compile("<Part>(.*?)</Part>", Pattern.DOTALL);
    private static final Pattern PART_NUMBER = Pattern.compile("<PartNumber>(\\d+)</PartNumber>");
    private static final Pattern PART_ETAG = Pattern.compile("<ETag>([^<]*)</ETag>");

    /** An S3 error: status, code and message go out as an XML error body. */
    private static final class S3Error extends RuntimeException {
        final int status;
        final String code;

        S3Error(int status, String code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }
    }

    /** A multipart upload under way: its key and the parts sent so far, by number. */
    private static final class Upload {
        final String key;
        final Map<Integer, byte[]> parts = new ConcurrentHashMap<>();

        Upload(String key) {
            this.key = key;
        }
    }

    private final Store store;
    private final HttpServer http;
    private final Map<String, Upload> uploads = new ConcurrentHashMap<>();

    S3Api(StubServer server, HttpServer http) {
        this.store = server.store;
        this.http = http;
    }

    void register() {
        http.createContext("/" + BUCKET + "/", this::serve);
    }

    private void serve(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String key = URLDecoder.decode(exchange.getRequestURI().getRawPath().substring(BUCKET.length() + 2), StandardCharsets.UTF_8);
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        try {
            byte[] body = payload(exchange);
            String auth = exchange.getRequestHeaders().getFirst("Authorization");
            Matcher credential = CREDENTIAL.matcher(auth == null ? "" : auth);
            // Only the access key named in the Authorization header is compared; the request
            // signature is never verified, unlike S3, which rejects a bad signature with
            // SignatureDoesNotMatch.
            if (!credential.find() || !ACCESS_KEY.equals(credential.group(1) != null ? credential.group(1) : credential.group(2))) {
                throw new S3Error(403, "InvalidAccessKeyId", "The AWS Access Key Id you provided does not exist in our records.");
            }
            if (key.isEmpty()) {
                throw new S3Error(400, "InvalidRequest", "An object key is needed.");
            }
            if (method.equals("PUT") && query.containsKey("partNumber")) {
                // Any integer is taken as a part number, with no check of S3's range of 1 to
                // 10,000.
                int number = Integer.parseInt(query.get("partNumber"));
                upload(query.get("uploadId"), key).parts.put(number, body);
                etag(exchange, md5(body));
                send(exchange, 200, null);
            } else if (method.equals("PUT")) {
                // A Content-MD5 header is not checked here, unlike S3, which answers BadDigest
                // when it does not match the body.
                store.objects.put(BUCKET + "/" + key, body);
                etag(exchange, md5(body));
                send(exchange, 200, null);
            } else if (method.equals("POST") && query.containsKey("uploads")) {
                String id = UUID.randomUUID().toString();
                uploads.put(id, new Upload(key));
                send(exchange, 200, "<InitiateMultipartUploadResult" + NS + "><Bucket>" + BUCKET + "</Bucket><Key>" + xml(key)
                        + "</Key><UploadId>" + id + "</UploadId></InitiateMultipartUploadResult>");
            } else if (method.equals("POST") && query.containsKey("uploadId")) {
                complete(exchange, key, query.get("uploadId"), new String(body, StandardCharsets.UTF_8));
            } else if (method.equals("DELETE") && query.containsKey("uploadId")) {
                upload(query.get("uploadId"), key);
                uploads.remove(query.get("uploadId"));
                send(exchange, 204, null);
            } else {
                // GET, HEAD and a DELETE without uploadId also end here with 405, whereas S3
                // serves all three on an object.
                throw new S3Error(405, "MethodNotAllowed", "The specified method is not allowed against this resource.");
            }
        } catch (S3Error e) {
            send(exchange, e.status, "<Error><Code>" + e.code + "</Code><Message>" + xml(e.getMessage()) + "</Message><Key>"
                    + xml(key) + "</Key><RequestId>" + UUID.randomUUID() + "</RequestId></Error>");
        } catch (RuntimeException e) {
            send(exchange, 500, "<Error><Code>InternalError</Code><Message>" + xml(String.valueOf(e)) + "</Message></Error>");
        }
    }

    private static final String NS = " xmlns=\"http://s3.amazonaws.com/doc/2006-03-01/\"";

    private Upload upload(String id, String key) {
        Upload upload = id == null ? null : uploads.get(id);
        if (upload == null || !upload.key.equals(key)) {
            throw new S3Error(404, "NoSuchUpload", "The specified upload does not exist.");
        }
        return upload;
    }

    /** Joins the parts the request lists, in its order; each must have been sent with that ETag. */
    private void complete(HttpExchange exchange, String key, String id, String request) throws IOException {
        Upload upload = upload(id, key);
        ByteArrayOutputStream object = new ByteArrayOutputStream();
        ByteArrayOutputStream digests = new ByteArrayOutputStream();
        int count = 0;
        Matcher part = PART.matcher(request);
        // Parts are joined in the order the request lists them. Unlike S3, this does not check
        // that part numbers ascend or that every part but the last is at least 5 MB; S3 rejects
        // those requests with InvalidPartOrder and EntityTooSmall.
        while (part.find()) {
            Matcher number = PART_NUMBER.matcher(part.group(1));
            Matcher etag = PART_ETAG.matcher(part.group(1));
            byte[] bytes = number.find() ? upload.parts.get(Integer.parseInt(number.group(1))) : null;
            if (bytes == null || !etag.find() || !etag.group(1).replace("&quot;", "").replace("\"", "").equals(md5(bytes))) {
                throw new S3Error(400, "InvalidPart", "One or more of the specified parts could not be found.");
            }
            object.write(bytes);
            digests.write(digest(bytes));
            count++;
        }
        if (count == 0) {
            throw new S3Error(400, "MalformedXML", "The XML you provided was not well-formed.");
        }
        uploads.remove(id);
        store.objects.put(BUCKET + "/" + key, object.toByteArray());
        String etag = hex(digest(digests.toByteArray())) + "-" + count;
        send(exchange, 200, "<CompleteMultipartUploadResult" + NS + "><Location>" + store.baseUrl + "/" + BUCKET + "/" + xml(key)
                + "</Location><Bucket>" + BUCKET + "</Bucket><Key>" + xml(key) + "</Key><ETag>&quot;" + etag
                + "&quot;</ETag></CompleteMultipartUploadResult>");
    }

    /** The request body; a body the SDK sent in signed chunks (aws-chunked) comes out joined. */
    private static byte[] payload(HttpExchange exchange) throws IOException {
        byte[] raw = exchange.getRequestBody().readAllBytes();
        String sha = exchange.getRequestHeaders().getFirst("x-amz-content-sha256");
        String encoding = exchange.getRequestHeaders().getFirst("Content-Encoding");
        if (!"STREAMING-AWS4-HMAC-SHA256-PAYLOAD".equals(sha) && (encoding == null || !encoding.contains("aws-chunked"))) {
            return raw;
        }
        // Each chunk: hex size;chunk-signature=...\r\n data \r\n, the last one of size 0.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int at = 0;
        while (true) {
            int eol = indexOf(raw, at);
            // Each chunk's signature is skipped and never checked, whereas S3 verifies every chunk
            // signature of an aws-chunked body.
            String header = new String(raw, at, eol - at, StandardCharsets.US_ASCII);
            int size = Integer.parseInt(header.split(";")[0].trim(), 16);
            if (size == 0) {
                return out.toByteArray();
            }
            out.write(raw, eol + 2, size);
            at = eol + 2 + size + 2;
        }
    }

    private static int indexOf(byte[] raw, int from) {
        for (int i = from; i + 1 < raw.length; i++) {
            if (raw[i] == '\r' && raw[i + 1] == '\n') {
                return i;
            }
        }
        throw new S3Error(400, "IncompleteBody", "The request body ended early.");
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> query = new TreeMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                query.put(eq < 0 ? pair : pair.substring(0, eq), eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return query;
    }

    private static byte[] digest(byte[] bytes) {
        try {
            return MessageDigest.getInstance("MD5").digest(bytes);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String md5(byte[] bytes) {
        return hex(digest(bytes));
    }

    private static String hex(byte[] bytes) {
        StringBuilder out = new StringBuilder();
        for (byte b : bytes) {
            out.append(String.format("%02x", b));
        }
        return out.toString();
    }

    private static void etag(HttpExchange exchange, String md5) {
        exchange.getResponseHeaders().set("ETag", "\"" + md5 + "\"");
    }

    private static String xml(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static void send(HttpExchange exchange, int status, String xml) throws IOException {
        byte[] out = xml == null ? new byte[0] : ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n" + xml).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/xml");
        exchange.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }
}
