/*
 * Shows a map for picking a location for a tag, or for viewing a given one. createIntent builds
 * the launch intent, the activity copies its extras into fields and forwards them to
 * TagLocationFragment as arguments. The fragment first makes sure fine location permission is
 * granted (request 50) and location is enabled (request 51), finishing the screen if either is
 * refused, then sets up the Places search field and asks for the map. In onMapReady, view mode
 * pins the given point and disables search, while choose mode installs camera listeners and asks
 * for the last known location. updateAddressText fills the search field from
 * viewModel.lastLocation.
 */
package com.solvoto.devel.activity.tags;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.os.RemoteException;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.ActionBar;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.AutocompleteSupportFragment;
import com.google.android.libraries.places.widget.listener.PlaceSelectionListener;
import e.j.a.b.c.tags.TagLocationCallback;
import e.j.a.b.c.tags.TagLocationDoneClickListener;
import e.j.a.b.c.tags.TagLocationMapCallback;
import e.j.a.b.c.tags.TagLocationReadyListener;
import app.base.BaseActivity;
import app.base.BaseFragment;
import app.databinding.LinearItemBinding;
import app.databinding.ToolbarScreenBinding;
import app.util.AppUtilsKt;
import app.viewmodel.LocationViewModel;
import com.solvoto.devel.activity.permission.PermissionActivity;
import com.solvoto.devel.widgets.ColoredButtonView;
import com.solvoto.free_retrieve_prod_0000.R;

import com.google.android.gms.maps.CameraUpdateFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Hosts TagLocationFragment; the three fields are filled from the intent in onCreate before the
 * layout is built.
 */
public class TagLocationActivity extends BaseActivity {

    public static final int NONE = 0;

    // View binding
    public ToolbarScreenBinding binding;
    // Local activity member variables
    public boolean viewOnly;
    /**
     * From createIntent these always start at 0.0, since that helper writes fixed zero
     * coordinates.
     */
    public double latitude;
    public double longitude;

    @Override
    public void initViews() {
        // Currently does nothing
    }

    @Override
    public void initData() {
        // Sets the toolbar layout whose R.id.container receives the fragment and whose progress
        // view the loading methods change.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_base_content);
        setSupportActionBar(binding.toolbar);
        final ActionBar oActionBar = getSupportActionBar();
        if (oActionBar != null) {
            oActionBar.setDisplayHomeAsUpEnabled(true);
            oActionBar.setDisplayShowTitleEnabled(true);
        }
        // View only mode gives the view title, otherwise the choose title is shown.
        setTitle(getString(viewOnly ? R.string.tags_location_view : R.string.tags_location_title));
        Fragment oFragment = new TagLocationFragment();
        // The fragment reads the same three values back by these keys in its onCreate.
        Bundle args = new Bundle();
        args.putDouble("latitude", latitude);
        args.putDouble("longitude", longitude);
        args.putBoolean("view_only", viewOnly);
        oFragment.setArguments(args);
        final FragmentManager oFragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = oFragmentManager.beginTransaction();
        transaction.replace(R.id.container, oFragment);
        transaction.commit();
    }

    /**
     * Always puts 0.0 for both coordinates; only the view_only flag varies with the argument.
     */
    public static Intent createIntent(Context oContext, final boolean viewOnly) {
        Intent oIntent = new Intent(oContext, TagLocationActivity.class);
        oIntent.putExtra("latitude", 0.0);
        oIntent.putExtra("longitude", 0.0);
        oIntent.putExtra("view_only", viewOnly);
        return oIntent;
    }

    /**
     * Runs the permission and settings checks, the Places search and the map; results of the
     * external screens come back through onActivityResult.
     */
    public static class TagLocationFragment extends BaseFragment implements PlaceSelectionListener, OnMapReadyCallback {

        // View binding
        public LinearItemBinding binding;
        // View model holding the chosen location
        public LocationViewModel viewModel;
        /**
         * These three are assigned only in checkLocationPermission once permission is granted and
         * location is on; onMapReady and updateAddressText use them afterwards.
         */
        public AutocompleteSupportFragment autocompleteFragment;
        public GoogleMap map;
        public FusedLocationProviderClient mapClient;
        // Local fragment member variables
        public boolean viewOnly;
        public double latitude;
        public double longitude;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Missing arguments default to 0 and false, matching what the activity forwards.
            latitude = getArguments().getDouble("latitude", 0);
            longitude = getArguments().getDouble("longitude", 0);
            viewOnly = getArguments().getBoolean("view_only", false);
            // Needed so onCreateOptionsMenu is called and the save button is added.
            setHasOptionsMenu(true);
        }

        @Override
        public View onCreateView(LayoutInflater oInflater, ViewGroup oContainer, Bundle oSavedInstanceState) {
            binding = DataBindingUtil.inflate(oInflater, R.layout.tag_location_fragment, oContainer, false);
            return binding.getRoot();
        }

        @Override
        public void initViews() {
            // Scoped to this fragment rather than the activity, so the chosen location lives only
            // as long as the fragment.
            viewModel = new ViewModelProvider(this).get(LocationViewModel.class);
        }

        @Override
        public void initData() {
            checkLocationPermission();
        }

        // Request code 50: location permission, 51: location settings
        public final void checkLocationPermission() {
            // Only fine location is checked; a non-empty result means something is missing and
            // PermissionActivity is shown.
            ArrayList<String> permissionsList = AppUtilsKt.missingPermissions(new String[]{
                Manifest.permission.ACCESS_FINE_LOCATION
            });
            if (permissionsList.size() > 0) {
                Intent intent = PermissionActivity.createIntentWithResources(
                    getActivity(),
                    permissionsList,
                    R.string.permissions_location_access,
                    R.string.permissions_tag_location,
                    R.drawable.ic_map_marker, 50
                );
                // The result returns as request 50; RESULT_OK reruns this method, so the settings
                // check and map setup happen on the second pass.
                startActivityForResult(intent, 50);
            } else {
                if (AppUtilsKt.isLocationEnabled(requireActivity())) {
                    // Created here and needed by onMapReady in choose mode to read the last known
                    // location.
                    mapClient = new FusedLocationProviderClient(requireActivity());
                    // Find the Places fragment
                    autocompleteFragment = (AutocompleteSupportFragment)getChildFragmentManager().findFragmentById(R.id.autocomplete_fragment);
                    // Style the search field
                    EditText textView = autocompleteFragment.getView().findViewById(R.id.places_autocomplete_search_input);
                    // TextView.setTextSize(float) uses sp units, so this is 14sp.
                    textView.setTextSize(14);
                    textView.setTextColor(ContextCompat.getColor(requireActivity(), R.color.color_black));
                    // LOCATION is required because onPlaceSelected reads getLocation from the
                    // returned place.
                    autocompleteFragment.setPlaceFields(Arrays.asList(Place.Field.ID, Place.Field.DISPLAY_NAME, Place.Field.LOCATION));
                    autocompleteFragment.setOnPlaceSelectedListener(this);
                    // Request the Google Map
                    SupportMapFragment mapFragment = (SupportMapFragment)getChildFragmentManager().findFragmentById(R.id.map);
                    if (mapFragment != null) {
                        // onMapReady runs later when the map is ready; if no map fragment is
                        // found, it is never called.
                        mapFragment.getMapAsync(this);
                    }
                } else {
                    final Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    // onActivityResult rechecks once location is enabled and finishes the screen otherwise.
                    startActivityForResult(intent, 51);
                }
            }
        }

        //======================================================================
        // Map interface implementations

        /**
         * Called when an error occurs during place searching.
         *
         * @param oStatus The status returned from the search.
         */
        @Override
        public void onError(Status oStatus) {
            // Search errors are only logged; the user gets no message.
            timber.log.Timber.d("onError: Status = %s", oStatus.toString());
        }

        /**
         * Called after the user makes a selection from a list of place predictions.
         *
         * @param place The Place object corresponding to the selection.
         */
        @Override
        public void onPlaceSelected(Place place) {
            // The picked place becomes the current location that updateAddressText and the map
            // use.
            viewModel.lastLocation.setLatitude(place.getLocation().latitude);
            viewModel.lastLocation.setLongitude(place.getLocation().longitude);
            // Move the map to the selected place
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(place.getLocation(), 15.0F));
            // Update the address field text
            updateAddressText();
        }

        /**
         * Called when the map is ready to be used.
         *
         * @param map The GoogleMap associated with the map fragment.
         */
        @Override
        public void onMapReady(GoogleMap map) {
            timber.log.Timber.d("onMapReady");
            // Stored so onPlaceSelected can move the camera later.
            this.map = map;
            // Register the map listeners when choosing a location
            if (!viewOnly) {
                // Choose mode only: both listeners get this fragment so they can react as the user
                // pans the map.
                map.setOnCameraMoveStartedListener(new TagLocationCallback(this));
                this.map.setOnCameraIdleListener(new TagLocationMapCallback(this));
            }
            if (viewOnly) {
                // We're just viewing the location use the current values and disable the select option
                viewModel.lastLocation.setLatitude(latitude);
                viewModel.lastLocation.setLongitude(longitude);
                this.map.getUiSettings().setMyLocationButtonEnabled(false);
                LatLng latLng = new LatLng(latitude, longitude);
                // Move the camera to the location
                this.map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15.0F));
                // Disable searching
                autocompleteFragment.getView().findViewById(R.id.places_autocomplete_search_input).setEnabled(false);
                autocompleteFragment.getView().findViewById(R.id.places_autocomplete_search_button).setEnabled(false);
                // Add a marker to the map at the chosen location
                final MarkerOptions markerOptions = new MarkerOptions();
                markerOptions.position(latLng);
                // Place the marker on the map
                this.map.addMarker(markerOptions);
            } else {
                // We are in place choose state
                mapClient.getLastLocation().addOnCompleteListener(requireActivity(), new TagLocationReadyListener(this));
            }
            // Update the address text
            updateAddressText();
            showLoading();
        }

        /**
         * Updates the address string with information from the current location
         */
        public final void updateAddressText() {
            // Try to determine the address from the current location
            Geocoder oGeocoder = new Geocoder(getActivity(), Locale.getDefault());
            List<Address> locationAddresses = null;
            try {
                // Asks for one result; an empty list makes get(0) throw, which the catch below
                // logs, leaving the field text unchanged.
                locationAddresses = oGeocoder.getFromLocation(viewModel.lastLocation.getLatitude(), viewModel.lastLocation.getLongitude(), 1);
                StringBuilder sb = new StringBuilder();
                int count = locationAddresses.get(0).getMaxAddressLineIndex();
                if (count > 0) {
                    // count is the index of the last line, which is included
                    for (int i = 0; i <= count; i++) {
                        sb.append(locationAddresses.get(0).getAddressLine(i));
                        if (i < count) {
                            sb.append("\n");
                        }
                    }
                } else {
                    sb.append(locationAddresses.get(0).getAddressLine(0));
                }
                // The address is shown in the Places search field itself.
                EditText textView = autocompleteFragment.getView().findViewById(R.id.places_autocomplete_search_input);
                textView.setText(sb.toString());
            } catch (Exception e) {
                timber.log.Timber.d(e);
            }
        }

        //======================================================================
        // Activity overrides
        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            if (requestCode == 50) {
                if (resultCode == Activity.RESULT_OK) {
                    checkLocationPermission();
                } else {
                    // A refused permission closes the screen without a result.
                    requireActivity().finish();
                }
            } else if (requestCode == 51) {
                // Request 51 returns after the settings screen; location is checked again rather
                // than trusting the result code.
                if (AppUtilsKt.isLocationEnabled(requireActivity())) {
                    checkLocationPermission();
                } else {
                    requireActivity().finish();
                }
            }
        }

        @Override
        public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
            super.onCreateOptionsMenu(menu, inflater);

            // Adds the rounded save button; it is hidden in view mode and its clicks go to
            // TagLocationDoneClickListener with this fragment.
            inflater.inflate(R.menu.cab_rounded_button, menu);

            final MenuItem item = menu.findItem(R.id.action_button);
            ColoredButtonView b = item.getActionView().findViewById(R.id.button);
            b.setButtonText(R.string.toolbar_save);
            item.setVisible(!viewOnly);
            b.setOnClickListener(new TagLocationDoneClickListener(this));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The extras are read before super.onCreate, so the fields are already set when anything
        // in the base class runs.
        latitude = getIntent().getDoubleExtra("latitude", 0);
        longitude = getIntent().getDoubleExtra("longitude", 0);
        viewOnly = getIntent().getBooleanExtra("view_only", false);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void showLoading() {
        binding.progress.setVisibility(View.GONE);
    }

    @Override
    public void hideLoading() {
        binding.progress.setVisibility(View.VISIBLE);
    }
}
