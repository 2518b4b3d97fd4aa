// Stand-in for the Places autocomplete search field, which Places 6 no longer ships and whose
// place search needs Google's servers: only the members the app calls. It shows the search field
// and button under the ids the app looks up. The search button, or the keyboard's search action,
// sends the text to the searchText call of the places endpoint on this machine (the
// places.endpoint setting, else the API base URL) and selects the best match.
package com.google.android.libraries.places.widget;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.listener.PlaceSelectionListener;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class AutocompleteSupportFragment extends Fragment {
    public final List<Place.Field> placeFields = new ArrayList<>();
    public PlaceSelectionListener placeSelectionListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);

        ImageButton searchButton = new ImageButton(context);
        searchButton.setId(context.getResources().getIdentifier("places_autocomplete_search_button", "id", context.getPackageName()));
        searchButton.setImageResource(android.R.drawable.ic_menu_search);
        layout.addView(searchButton);

        // A plain editable field; the library's field instead opens its own autocomplete screen
        // with suggestions when tapped, and has a clear button that this stub lacks.
        EditText searchInput = new EditText(context);
        searchInput.setId(context.getResources().getIdentifier("places_autocomplete_search_input", "id", context.getPackageName()));
        searchInput.setSingleLine(true);
        layout.addView(searchInput, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        searchButton.setOnClickListener(v -> search(searchInput.getText().toString()));
        searchInput.setOnEditorActionListener((v, actionId, event) -> {
            search(v.getText().toString());
            return true;
        });
        return layout;
    }

    public AutocompleteSupportFragment setPlaceFields(List<Place.Field> placeFields) {
        this.placeFields.clear();
        this.placeFields.addAll(placeFields);
        return this;
    }

    public void setOnPlaceSelectedListener(PlaceSelectionListener listener) {
        this.placeSelectionListener = listener;
    }

    private void search(String text) {
        Context context = requireContext();
        String base = System.getProperty("places.endpoint", System.getProperty("api.base.url",
                context.getString(context.getResources().getIdentifier("api_base_url", "string", context.getPackageName()))));
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                // The first result stands in for the user's pick; with no result neither listener
                // method runs, where the library reports a search the user backs out of through
                // onError.
                Place place = firstMatch(base.replaceAll("/+$", "") + "/v1/places:searchText", text);
                if (place != null && placeSelectionListener != null) {
                    main.post(() -> placeSelectionListener.onPlaceSelected(place));
                }
            } catch (IOException | RuntimeException e) {
                if (placeSelectionListener != null) {
                    main.post(() -> placeSelectionListener.onError(new Status(CommonStatusCodes.NETWORK_ERROR, String.valueOf(e))));
                }
            }
        }).start();
    }

    /** The first place that the search answers, with the fields the app asked for, or null. */
    private Place firstMatch(String url, String text) throws IOException {
        JsonObject query = new JsonObject();
        query.addProperty("textQuery", text);
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(query.toString().getBytes(StandardCharsets.UTF_8));
        }
        JsonObject answer;
        try (InputStream in = connection.getInputStream()) {
            answer = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
        if (answer.has("error")) {
            throw new IOException(answer.getAsJsonObject("error").get("message").getAsString());
        }
        JsonArray places = answer.getAsJsonArray("places");
        if (places.size() == 0) {
            return null;
        }
        JsonObject found = places.get(0).getAsJsonObject();
        Place.Builder place = Place.builder();
        // Only the id, display name and location are ever filled in, whatever other fields are
        // asked for, unlike the library.
        if (placeFields.contains(Place.Field.ID)) {
            place.setId(found.get("id").getAsString());
        }
        if (placeFields.contains(Place.Field.DISPLAY_NAME)) {
            place.setDisplayName(found.getAsJsonObject("displayName").get("text").getAsString());
        }
        if (placeFields.contains(Place.Field.LOCATION)) {
            JsonObject location = found.getAsJsonObject("location");
            place.setLocation(new LatLng(location.get("latitude").getAsDouble(), location.get("longitude").getAsDouble()));
        }
        return place.build();
    }
}
