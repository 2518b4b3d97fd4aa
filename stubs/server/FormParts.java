/*
 * Part of the stand-in API server (see StubServer): reads the fields of a request, whether the app
 * sent them in the query, as a url-encoded form or as a multipart form (file parts give their
 * file name).
 */
package server;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class FormParts {
    private static final Pattern NAME = Pattern.compile("name=\"([^\"]*)\"");
    private static final Pattern FILE = Pattern.compile("filename=\"([^\"]*)\"");

    private FormParts() {
    }

    /** Query parameters, then form fields, then multipart parts; a later one wins. */
    static Map<String, String> of(StubServer.Call call) {
        Map<String, String> fields = new HashMap<>(call.query);
        fields.putAll(call.form);
        String body = call.body;
        if (body == null || !body.startsWith("--")) {
            return fields;
        }
        String delimiter = "\r\n" + body.substring(0, body.indexOf("\r\n"));
        for (String part : ("\r\n" + body).split(Pattern.quote(delimiter))) {
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd < 0) {
                continue;
            }
            String headers = part.substring(0, headerEnd);
            Matcher name = NAME.matcher(headers);
            if (!name.find()) {
                continue;
            }
            Matcher file = FILE.matcher(headers);
            fields.put(name.group(1), file.find() ? file.group(1) : part.substring(headerEnd + 4));
        }
        return fields;
    }

    /** A field as an int, or the fallback when it is missing or blank. */
    static int intOf(Map<String, String> fields, String name, int fallback) {
        String value = fields.get(name);
        return value == null || value.trim().isEmpty() || value.equals("null") ? fallback : Integer.parseInt(value.trim());
    }
}
