/*
 * Drives the location picker screen under Robolectric against a stub server shared by the class's
 * tests. Each test builds the activity, waits through open until its fragment has a map, and then
 * acts on the search box, the map view or the menu button. It then reads the view model, the map
 * or the activity's result. The Before method grants fine location and turns GPS on ahead of every
 * test, so the screen goes straight to its map; the settings test turns the providers off again
 * before building the activity. Each test ends with pause, stop and destroy so the activity is
 * torn down.
 */
package com.solvoto.devel.activity.tags;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.google.android.gms.maps.SupportMapFragment;
import com.solvoto.free_retrieve_prod_0000.R;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import testing.StubServerRule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TagLocationActivityTest {
    @ClassRule
    public static final StubServerRule stub = new StubServerRule();

    /**
     * Runs before each test; the settings test relies on this order, switching the providers off
     * only after this has turned GPS on.
     */
    @Before
    public void allowLocation() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    /**
     * Polls until the container holds the fragment and its map field is set. The one-element array
     * lets the lambda hand the fragment it found back out, since a lambda can read locals but not
     * assign them.
     */
    private static TagLocationActivity.TagLocationFragment open(ActivityController<TagLocationActivity> controller) {
        TagLocationActivity.TagLocationFragment[] screen = new TagLocationActivity.TagLocationFragment[1];
        StubServerRule.await(() -> (screen[0] = (TagLocationActivity.TagLocationFragment) controller.get()
                .getSupportFragmentManager().findFragmentById(R.id.container)) != null && screen[0].map != null);
        return screen[0];
    }

    private static void touch(View view, int action, float y) {
        // Both times are 0 and x stays at 100, so a sequence of calls differs only in action and
        // y. recycle returns the event to the pool once the view has handled it.
        MotionEvent event = MotionEvent.obtain(0, 0, action, 100, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void searchedPlaceThenDraggedMapGiveTheCentreAndRadius() {
        ActivityController<TagLocationActivity> controller = Robolectric.buildActivity(TagLocationActivity.class,
                TagLocationActivity.createIntent(RuntimeEnvironment.getApplication(), false)).setup();
        TagLocationActivity.TagLocationFragment screen = open(controller);
        View search = screen.autocompleteFragment.getView();
        ((EditText) search.findViewById(R.id.places_autocomplete_search_input)).setText("oceanarium");
        search.findViewById(R.id.places_autocomplete_search_button).performClick();
        // The search goes through the stub server, so the test waits until the view model's last
        // location holds the returned place's latitude before it checks the longitude.
        StubServerRule.await(() -> screen.viewModel.lastLocation.getLatitude() == 38.7635);
        assertEquals(-9.0937, screen.viewModel.lastLocation.getLongitude(), 1e-9);

        // Dragging the map down brings a point further north to its centre, which becomes the choice.
        View map = ((SupportMapFragment) screen.getChildFragmentManager().findFragmentById(R.id.map)).getView();
        // Down at y 100, then move and up at y 300 with x fixed, drags straight down by 200
        // pixels. The latitude must grow and the longitude must stay unchanged.
        touch(map, MotionEvent.ACTION_DOWN, 100);
        touch(map, MotionEvent.ACTION_MOVE, 300);
        touch(map, MotionEvent.ACTION_UP, 300);
        double latitude = screen.viewModel.lastLocation.getLatitude();
        assertTrue(String.valueOf(latitude), latitude > 38.7635);
        assertEquals(-9.0937, screen.viewModel.lastLocation.getLongitude(), 1e-9);

        // Tapping the button inside the menu item's action view confirms the choice and sets the
        // activity's result.
        shadowOf(controller.get()).getOptionsMenu().findItem(R.id.action_button).getActionView().findViewById(R.id.button).performClick();
        Intent result = shadowOf(controller.get()).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(controller.get()).getResultCode());
        // Locale.US keeps a dot as the decimal mark, so the expected string matches the six-place
        // extra whatever the default locale is; the longitude -9.0937 gives -9.093700.
        assertEquals(String.format(java.util.Locale.US, "%.6f", latitude), result.getStringExtra("extra_latitude"));
        assertEquals("-9.093700", result.getStringExtra("extra_longitude"));
        // Half the map's smaller side at zoom 15, in miles (ground resolution of Web Mercator tiles).
        float density = map.getResources().getDisplayMetrics().density;
        // 156543.03392 metres per pixel is the Web Mercator ground resolution at zoom 0 on the
        // equator. Multiplied by cos(latitude) and divided by 2^15, it gives about 3.72 m per dp
        // near latitude 38.8.
        double metresPerDp = 156543.03392 * Math.cos(Math.toRadians(latitude)) / Math.pow(2, 15);
        // Pixels divided by density give dp. For a smaller side of 320 dp, 160 dp times 3.72 m is
        // about 595 m, or about 0.37 miles at 0.000621371 miles per metre.
        double miles = Math.min(map.getWidth(), map.getHeight()) / density / 2 * metresPerDp * 0.000621371;
        // A map that was never laid out would give 0 here, which the radius extra's default of 0
        // would also match; the lower bound rules that out.
        assertTrue(String.valueOf(miles), miles > 0.1);
        assertEquals(miles, result.getDoubleExtra("extra_radius", 0), 0.01);
        controller.pause().stop().destroy();
    }

    @Test
    public void viewOnlyShowsTheTaggedPlaceWithSearchTurnedOff() {
        // As the tags list opens a location tag.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TagLocationActivity.class)
                .putExtra("latitude", 40.2076).putExtra("longitude", -8.4262).putExtra("view_only", true);
        // view_only true is the case under test: the screen must show the given place and offer
        // neither the search box nor the confirm button.
        ActivityController<TagLocationActivity> controller = Robolectric.buildActivity(TagLocationActivity.class, intent).setup();
        TagLocationActivity.TagLocationFragment screen = open(controller);
        // Idling the main looper runs whatever the screen posted after setup, so the camera and
        // markers are in place before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(40.2076, screen.map.getCameraPosition().target.latitude, 1e-9);
        assertEquals(-8.4262, screen.map.markers.get(0).getPosition().longitude, 1e-9);
        assertFalse(screen.autocompleteFragment.getView().findViewById(R.id.places_autocomplete_search_input).isEnabled());
        assertFalse(shadowOf(controller.get()).getOptionsMenu().findItem(R.id.action_button).isVisible());
        controller.pause().stop().destroy();
    }

    /** With location off the screen opens the location settings; back from them with it on, the map shows. */
    @Test
    public void locationTurnedOnInTheSettingsShowsTheMap() {
        LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // With both providers off, setup finds location disabled and starts the location settings
        // for a result instead of loading the map.
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        ActivityController<TagLocationActivity> controller = Robolectric.buildActivity(TagLocationActivity.class,
                TagLocationActivity.createIntent(RuntimeEnvironment.getApplication(), false)).setup();
        ShadowActivity.IntentForResult settings = shadowOf(controller.get()).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, settings.intent.getAction());
        // GPS is turned back on before the result arrives, as when the user enables it in the
        // settings and returns.
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // The settings screen sets no result, so the screen gets RESULT_CANCELED.
        shadowOf(controller.get()).receiveResult(settings.intent, Activity.RESULT_CANCELED, null);
        // The test expects a cancelled result not to close the screen, and expects the map to load
        // now that a provider is on.
        assertFalse(controller.get().isFinishing());
        assertNotNull(open(controller).map);
        controller.pause().stop().destroy();
    }
}
