/*
 * Runs a search screen where the user builds filter chips from typed text, a date range or a map
 * location, and it shows a history fragment or a results fragment in the container. Each filter
 * becomes a SearchFilterModel wrapped in a SearchFilterChipModel. addFilterChip draws a closable
 * Chip only for visible chip models, but it records every chip model in viewModel.chips. The
 * duplicate check and the date-range check both read that shared list. A location or a date range
 * is stored as one visible chip plus hidden companion chips that carry the other values. Location
 * data comes back through onActivityResult, which either turns the returned coordinates into
 * filters or runs the permission and settings check again.
 */
package com.solvoto.devel.activity.search;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.material.chip.Chip;
import com.solvoto.devel.activity.permission.PermissionActivity;
import com.solvoto.devel.model.search.SearchFilterModel;
import com.solvoto.devel.model.search.SearchFilterTypeEnum;
import com.solvoto.devel.model.ui.SearchFilterChipModel;
import com.solvoto.free_retrieve_prod_0000.R;

import app.search.DateRangeMenuItemListener;
import app.search.ChipCloseClickListener;
import app.search.SearchStateObserver;
import app.search.LocationCompleteListener;
import app.search.SearchMenuItemClickListener;
import app.search.FilterDialogMenuListener;
import app.search.SearchHistoryFragment;
import app.search.SearchKeyListener;
import app.search.SearchResultsFragment;
import app.search.LibrarySummaryObserver;
import app.viewmodel.SearchFilterViewModel;
import app.base.BaseActivity;
import app.databinding.ChipToolbarBinding;
import app.util.AppUtilsKt;
import util.AppStrings;
import e.j.a.session.SessionManager;

import java.util.ArrayList;

public class SearchActivity extends BaseActivity {

    /**
     * Fallback for the book_id extra when the launching intent omits it, so showSearchFragment
     * then passes 0 to the history fragment.
     */
    public static final int DEFAULT_BOOK_ID = 0;

    /**
     * Assigned in initData, and showLoading, hideLoading and addFilterChip all use it, so they
     * need initData to have run first.
     */
    public ChipToolbarBinding binding;

    /**
     * Obtained in initViews. It holds the chips list that addFilterChip appends to and
     * applyDateRangeFilter scans, and the isNewFilter check used before text, location and
     * scheduled-events filters are added.
     */
    public SearchFilterViewModel viewModel;

    /**
     * Assigned only when the options menu is created, and addTextFilter clears it, so that method
     * relies on onCreateOptionsMenu having found the search bar.
     */
    public AppCompatEditText searchEditText;

    public int bookId;
    public int launchMode;

    /**
     * Filters passed in by createIntent under search_filters. The field is null when the extra is
     * absent, because getSerializableExtra returns null for a missing key.
     */
    public ArrayList<SearchFilterModel> searchFilters;

    @Override
    public void initViews() {
        // The ViewModel is scoped to this activity, so the same instance and its chips list are
        // returned after a configuration change.
        viewModel = new ViewModelProvider(this).get(SearchFilterViewModel.class);

        // Three separate observer instances, each given this activity, watch the type, date and
        // all-filter LiveData. Passing this as the owner ties them to the activity lifecycle.
        viewModel.typeLiveData.observe(this, new SearchStateObserver(this));
        viewModel.dateLiveData.observe(this, new SearchStateObserver(this));
        viewModel.allLiveData.observe(this, new SearchStateObserver(this));

        // When there is no current session at all, library summaries are simply not requested.
        if (SessionManager.getInstance().getCurrentSessionOrDefault() != null) {
            viewModel.filterRepository.getLibrarySummaries(SessionManager.getInstance().getCurrentSessionOrDefault().getUserId())
                    .observe(this, new LibrarySummaryObserver(this));
        }
    }

    @Override
    public void initData() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search);

        setSupportActionBar(binding.toolbar);

        // getSupportActionBar can return null, hence the check. The up arrow is shown but the
        // title is hidden, which leaves the toolbar to the search bar and the filter actions.
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // The extras are read before super.onCreate, so these fields are already set when the base
        // class starts its own setup.
        bookId = getIntent().getIntExtra("book_id", DEFAULT_BOOK_ID);
        launchMode = getIntent().getIntExtra("launch_mode", 0);
        // Unchecked cast of the serialized list written by createIntent.
        searchFilters = (ArrayList<SearchFilterModel>) getIntent().getSerializableExtra("search_filters");

        super.onCreate(savedInstanceState);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Two menu resources are inflated into the same menu. Each findItem below expects its id
        // in one of them; otherwise findItem returns null and the chained call throws.
        getMenuInflater().inflate(R.menu.menu_search, menu);
        getMenuInflater().inflate(R.menu.cab_search_bar, menu);

        menu.findItem(R.id.action_calendar).setOnMenuItemClickListener(new DateRangeMenuItemListener(this));
        menu.findItem(R.id.action_map).setOnMenuItemClickListener(new SearchMenuItemClickListener(this));
        menu.findItem(R.id.action_more).setOnMenuItemClickListener(new FilterDialogMenuListener(this));

        MenuItem searchMenuItem = menu.findItem(R.id.search_menu_item);

        // The search menu item's action view is the layout that contains the search_bar text
        // field.
        View searchBar = searchMenuItem.getActionView();

        searchEditText = searchBar.findViewById(R.id.search_bar);

        // The key listener is attached only if the action view has a search_bar view.
        // addTextFilter relies on this field being non-null.
        if (searchEditText != null) {
            searchEditText.setOnKeyListener(new SearchKeyListener(this));
        }

        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Empty or null text is ignored. Otherwise the box is cleared, and a chip is added and results
     * are shown only if the view model reports the filter as new. The keyboard is hidden even when
     * the filter was a duplicate.
     */
    public void addTextFilter(String text, int filterTypeId) {
        if (!TextUtils.isEmpty(text)) {
            searchEditText.setText("");

            SearchFilterModel filterModel = new SearchFilterModel();
            filterModel.setFilterTypeId(filterTypeId);
            filterModel.setFilterQuery(text);

            if (viewModel.isNewFilter(filterModel)) {
                SearchFilterChipModel chipModel = new SearchFilterChipModel.Builder(filterModel).build();

                addFilterChip(chipModel);
                showFilterFragment();
            }

            AppUtilsKt.hideKeyboardIfActive(this);
        }
    }

    /**
     * Adds a plain date range without the scheduled-events flag.
     */
    public void addDateRangeFilter(long startDate, long endDate) {
        applyDateRangeFilter(startDate, endDate, false);
    }

    /**
     * Builds four filters from one location pick. Latitude and longitude are parsed with
     * Double.valueOf, which throws on null or non-numeric text. The one radius is used for both
     * distance filters. For example, "40.7", "-74.0" and 5.0 give the queries 40.7, -74.0, 5.0 and
     * 5.0.
     */
    public void addLocationFilter(String latitude, String longitude, double searchRadius) {
        SearchFilterModel latitudeFilterModel = new SearchFilterModel();
        latitudeFilterModel.setFilterTypeId(SearchFilterTypeEnum.LOCATION_LATITUDE.getId());
        latitudeFilterModel.setFilterQuery(Double.valueOf(latitude));

        SearchFilterModel longitudeFilterModel = new SearchFilterModel();
        longitudeFilterModel.setFilterTypeId(SearchFilterTypeEnum.LOCATION_LONGITUDE.getId());
        longitudeFilterModel.setFilterQuery(Double.valueOf(longitude));

        SearchFilterModel latDistanceFilterModel = new SearchFilterModel();
        latDistanceFilterModel.setFilterTypeId(SearchFilterTypeEnum.LOCATION_DISTANCE_LAT.getId());
        latDistanceFilterModel.setFilterQuery(searchRadius);

        SearchFilterModel longDistanceFilterModel = new SearchFilterModel();
        longDistanceFilterModel.setFilterTypeId(SearchFilterTypeEnum.LOCATION_DISTANCE_LON.getId());
        longDistanceFilterModel.setFilterQuery(searchRadius);

        // The chip label uses the latitude and longitude strings as received, not the parsed
        // doubles.
        String locationText = getString(R.string.search_filter_location_pair, latitude, longitude);

        // Only the latitude filter is checked for novelty. When it is new, all four chips are
        // added together, and the visible latitude chip is given the other three type ids through
        // setFilterIdsNotVisible.
        if (viewModel.isNewFilter(latitudeFilterModel)) {
            SearchFilterChipModel latitudeFilterChip =
                    new SearchFilterChipModel.Builder(latitudeFilterModel)
                            .setText(locationText)
                            .setFilterIdsNotVisible(new int[]{
                                    SearchFilterTypeEnum.LOCATION_LONGITUDE.getId(),
                                    SearchFilterTypeEnum.LOCATION_DISTANCE_LAT.getId(),
                                    SearchFilterTypeEnum.LOCATION_DISTANCE_LON.getId()})
                            .build();

            // The companion chips are built invisible, so addFilterChip records them in
            // viewModel.chips without drawing a Chip.
            SearchFilterChipModel longitudeFilterChip = new SearchFilterChipModel.Builder(longitudeFilterModel).setVisible(false).build();
            SearchFilterChipModel latDistanceFilterChip = new SearchFilterChipModel.Builder(latDistanceFilterModel).setVisible(false).build();
            SearchFilterChipModel longDistanceFilterChip = new SearchFilterChipModel.Builder(longDistanceFilterModel).setVisible(false).build();

            addFilterChip(latitudeFilterChip);
            addFilterChip(longitudeFilterChip);
            addFilterChip(latDistanceFilterChip);
            addFilterChip(longDistanceFilterChip);

            showFilterFragment();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 30 brings back a picked location, and the radius falls back to 0.0 if its
        // extra is missing. A null data intent is ignored.
        if (requestCode == 30 && resultCode == RESULT_OK) {
            if (data != null) {
                String latitude = data.getStringExtra("extra_latitude");
                String longitude = data.getStringExtra("extra_longitude");
                double searchRadius = data.getDoubleExtra("extra_radius", 0.0);

                addLocationFilter(latitude, longitude, searchRadius);
            }
        } else if ((requestCode == 50 && resultCode == RESULT_OK) || (requestCode == 51 && resultCode == RESULT_OK)) {
            // Codes 50 and 51 belong to the permission screen and the system location settings
            // that requestLocationPermission starts. On RESULT_OK the check runs again, so the
            // flow carries on once permission is granted or location is turned on.
            requestLocationPermission();
        }
    }

    @Override
    public void showLoading() {
        binding.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void hideLoading() {
        binding.progressBar.setVisibility(View.VISIBLE);
    }

    /**
     * Builds the launching intent with the three extras that onCreate reads back, so the keys here
     * must match the keys used there.
     */
    public static Intent createIntent(Context context, int bookId, int launchMode, ArrayList<SearchFilterModel> searchFilters) {

        Intent intent = AppStrings.intentWithExtra(context, SearchActivity.class, "book_id", bookId);

        intent.putExtra("launch_mode", launchMode);
        intent.putExtra("search_filters", searchFilters);

        return intent;
    }

    /**
     * Replaces whatever is in the container with a new history fragment and passes bookId as its
     * book_id argument. commit() throws if it is called after the activity state has been saved.
     */
    public final void showSearchFragment() {
        Fragment resultsFragment = new SearchHistoryFragment();
        Bundle arguments = new Bundle();
        arguments.putInt("book_id", bookId);
        resultsFragment.setArguments(arguments);

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.container, resultsFragment);
        transaction.commit();
    }

    /**
     * A fresh results fragment, with no arguments, replaces the container contents on every call,
     * including once per added filter.
     */
    public final void showFilterFragment() {
        Fragment resultsFragment = new SearchResultsFragment();

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.container, resultsFragment);
        transaction.commit();
    }

    /**
     * Every chip model is appended to viewModel.chips, but only visible ones get a Chip view in
     * the chip group. The model is stored as the chip's tag, and the close listener receives the
     * chip itself.
     */
    public final void addFilterChip(SearchFilterChipModel chipModel) {
        if (chipModel.isVisible()) {
            Chip chip = new Chip(this);
            chip.setTag(chipModel);
            chip.setText(chipModel.getText());
            chip.setCloseIconVisible(true);

            // The chip is neither clickable nor checkable, so only its close icon responds to
            // touch.
            chip.setClickable(false);
            chip.setCheckable(false);

            chip.setChipBackgroundColorResource(R.color.color_gray_2);
            chip.setCloseIconTintResource(R.color.color_gray_8);

            int colorRes = R.color.color_black;
            int color = ContextCompat.getColor(this, colorRes);
            chip.setTextColor(color);

            chip.setOnCloseIconClickListener(new ChipCloseClickListener(this, chip));

            binding.chipGroup.addView(chip);
        }

        viewModel.chips.add(chipModel);
    }

    /**
     * Adds a start and end date filter pair, plus a hidden scheduled-events filter when
     * onlyScheduledEvents is true. Both timestamps are formatted with the pattern M/d/yy for the
     * chip label.
     */
    public final void applyDateRangeFilter(long startTimeMillis, long endTimeMillis, boolean onlyScheduledEvents) {
        boolean isOnlyScheduledEventsFilter = onlyScheduledEvents;

        if (isOnlyScheduledEventsFilter) {
            SearchFilterModel onlyScheduledEventsFilterModel = new SearchFilterModel();
            onlyScheduledEventsFilterModel.setFilterTypeId(SearchFilterTypeEnum.INCLUDE_ONLY_SCHEDULED_EVENTS.getId());
            onlyScheduledEventsFilterModel.setFilterQuery(Boolean.TRUE.toString());

            // The scheduled-events filter is added before the date range check below, so it is
            // recorded even when the range itself is rejected.
            if (viewModel.isNewFilter(onlyScheduledEventsFilterModel)) {
                addFilterChip(new SearchFilterChipModel.Builder(onlyScheduledEventsFilterModel).setVisible(false).build());
            }
        }

        SearchFilterModel startDateFilterModel = new SearchFilterModel();
        startDateFilterModel.setFilterTypeId(SearchFilterTypeEnum.DATE_START.getId());
        startDateFilterModel.setFilterQuery(startTimeMillis);

        SearchFilterModel endDateFilterModel = new SearchFilterModel();
        endDateFilterModel.setFilterTypeId(SearchFilterTypeEnum.DATE_END.getId());
        endDateFilterModel.setFilterQuery(endTimeMillis);

        String start = AppUtilsKt.formatUtcTimestamp(startTimeMillis, "M/d/yy");
        String end = AppUtilsKt.formatUtcTimestamp(endTimeMillis, "M/d/yy");

        String dateString = getString(R.string.search_filter_date_range, start, end);

        // Only one date range filter may be active at a time
        boolean dateRangeFits = true;

        // Any existing chip whose model has the DATE_START type blocks the new range. A second
        // range is therefore rejected with a snackbar rather than replacing the first.
        for (SearchFilterChipModel chipModel : viewModel.chips) {
            if (chipModel.getModel().getFilterTypeId() == SearchFilterTypeEnum.DATE_START.getId()) {
                dateRangeFits = false;
                break;
            }
        }

        if (dateRangeFits) {
            // The visible start chip shows the formatted range and lists DATE_END through
            // setFilterIdsNotVisible. The end chip is stored without a view.
            SearchFilterChipModel startDateFilterChip = new SearchFilterChipModel.Builder(startDateFilterModel).setText(dateString)
                    .setFilterIdsNotVisible(new int[]{SearchFilterTypeEnum.DATE_END.getId()})
                    .build();

            SearchFilterChipModel endDateFilterChip = new SearchFilterChipModel.Builder(endDateFilterModel).setVisible(false).build();

            addFilterChip(startDateFilterChip);
            addFilterChip(endDateFilterChip);

            showFilterFragment();
        } else {
            AppUtilsKt.showSnackbar(this, getString(R.string.search_filter_invalid_date));
        }
    }

    /**
     * Has three outcomes. If fine-location permission is missing, the permission screen opens with
     * code 50. If permission is granted and location is on, the fused provider is asked for the
     * last known location and no activity starts. If permission is granted but location is off,
     * the system location settings open with code 51.
     */
    public final void requestLocationPermission() {
        ArrayList<String> missingPermissions = AppUtilsKt.missingPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION});

        final Intent intent;
        final int requestCode;

        if (missingPermissions.size() > 0) {
            intent = PermissionActivity.createIntentWithResources(this, missingPermissions,
                    R.string.permissions_location_access,
                    R.string.permissions_tag_location,
                    R.drawable.ic_map_marker, 50);
            requestCode = 50;
        } else {
            if (AppUtilsKt.isLocationEnabled(this)) {
                // The task's result can be null when the device has no cached location.
                // LocationCompleteListener receives the completed task, tied to this activity.
                FusedLocationProviderClient providerClient = new FusedLocationProviderClient(this);
                providerClient.getLastLocation()
                        .addOnCompleteListener(this, new LocationCompleteListener(this));
                // Returning here is required, because intent and requestCode stay unassigned on
                // this path and the startActivityForResult call below must not run.
                return;
            } else {
                intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                requestCode = 51;
            }
        }

        startActivityForResult(intent, requestCode);
    }

}
