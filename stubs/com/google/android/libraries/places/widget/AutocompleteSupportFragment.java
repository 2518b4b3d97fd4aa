// Stand-in for the Places autocomplete search field, which Places 6 no longer ships and whose
// place search needs Google's servers: only the members the app calls. It shows the search field
// and button under the ids the app looks up; it looks nothing up, so no place is ever selected.
package com.google.android.libraries.places.widget;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.listener.PlaceSelectionListener;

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
        layout.addView(searchButton);

        EditText searchInput = new EditText(context);
        searchInput.setId(context.getResources().getIdentifier("places_autocomplete_search_input", "id", context.getPackageName()));
        searchInput.setSingleLine(true);
        layout.addView(searchInput, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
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
}
