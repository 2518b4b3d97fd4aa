/*
 * Part of the stand-in API server (see StubServer): the Places text search that the stand-in
 * place search field (AutocompleteSupportFragment in stubs/) sends, in the shape of Places'
 * searchText call: the seeded places whose name or address holds the text, name matches first.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Locale;

final class PlacesApi {
    private final StubServer server;
    private final Store store;

    PlacesApi(StubServer server) {
        this.server = server;
        this.store = server.store;
    }

    void register() {
        server.route("POST", "/v1/places:searchText", this::searchText);
    }

    private JsonElement searchText(StubServer.Call call) {
        String query = JsonParser.parseString(call.body).getAsJsonObject().get("textQuery").getAsString()
                .trim().toLowerCase(Locale.ROOT);
        if (query.isEmpty()) {
            throw Models.invalid("A text query is required.");
        }
        JsonArray names = new JsonArray();
        JsonArray addresses = new JsonArray();
        for (JsonElement e : store.list("places")) {
            JsonObject place = e.getAsJsonObject();
            if (place.getAsJsonObject("displayName").get("text").getAsString().toLowerCase(Locale.ROOT).contains(query)) {
                names.add(place.deepCopy());
            } else if (place.get("formattedAddress").getAsString().toLowerCase(Locale.ROOT).contains(query)) {
                addresses.add(place.deepCopy());
            }
        }
        names.addAll(addresses);
        JsonObject result = new JsonObject();
        result.add("places", names);
        return result;
    }
}
