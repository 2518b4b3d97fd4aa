/*
 * Covers the search screen's filters end to end against the stub server: features, books, author
 * name, tag, date ranges, and a place with a radius. Each test opens the screen at its history
 * fragment and applies a filter through the toolbar's more menu. That menu shows the filter sheet,
 * and the chosen control opens a dialog found by tag. Results are then read from the results
 * fragment's adapter. results() waits for a results fragment other than the one passed in, so the
 * filtered list can be told apart from an earlier one. chips() reads the applied filters back from
 * the chip group, and entity() takes the last entity reference of a result. Some tests first
 * change server data over HTTP with a login session, so the filter has something new to find.
 */
package com.solvoto.devel.activity.search;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.datepicker.RangeDateSelector;
import com.google.gson.JsonObject;
import com.solvoto.devel.model.search.EntityReferenceModel;
import com.solvoto.devel.model.ui.BaseSearchResultModel;
import com.solvoto.devel.singleton.KnowledgeApp;
import com.solvoto.free_retrieve_prod_0000.R;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import app.databinding.FrameTextsBinding;
import app.databinding.RoundedItemBinding;
import app.databinding.SearchFilterBaseBinding;

import app.dialogs.DateFilterDialog;
import app.dialogs.SearchFilterDialog;
import app.dialogs.SelectBooksDialogFragment;
import app.dialogs.SelectExtensionsDialog;
import app.dialogs.TextInputDialogFragment;
import app.search.SearchHistoryFragment;
import app.search.SearchResultsFragment;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import testing.SignIn;
import testing.StubServerRule;
import testing.Views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SearchFiltersTest {
    @ClassRule
    public static final StubServerRule stub = new StubServerRule();

    @Before
    public void signIn() throws Exception {
        // Signed in, with the library summary stored, as after a login.
        SignIn.withLibrary("ana@example.com", "secret", 1);
    }

    static ActivityController<SearchActivity> open() {
        ActivityController<SearchActivity> controller = Robolectric.buildActivity(SearchActivity.class,
                SearchActivity.createIntent(RuntimeEnvironment.getApplication(), 0, 0, new ArrayList<>())).setup();
        // Waiting for the history fragment ensures the screen's first fragment transaction has run
        // before a test types or opens menus.
        StubServerRule.await(() -> controller.get().getSupportFragmentManager().findFragmentById(R.id.container) instanceof SearchHistoryFragment);
        return controller;
    }

    /** Waits for a results list shown after the one given (null: any) and returns its results. */
    static List<BaseSearchResultModel> results(SearchActivity activity, Fragment previous) {
        SearchResultsFragment[] shown = new SearchResultsFragment[1];
        StubServerRule.await(() -> {
            Fragment f = activity.getSupportFragmentManager().findFragmentById(R.id.container);
            // The identity check against previous skips the results fragment already shown; a
            // fragment whose adapter is null or empty is also waited out.
            return f instanceof SearchResultsFragment && f != previous && (shown[0] = (SearchResultsFragment) f).adapter != null
                    && !shown[0].adapter.items.isEmpty();
        });
        return shown[0].adapter.items;
    }

    static EntityReferenceModel entity(BaseSearchResultModel result) {
        List<EntityReferenceModel> refs = result.getModel().getEntityReferences();
        // Takes the last reference; an empty reference list would throw an
        // IndexOutOfBoundsException here.
        return refs.get(refs.size() - 1);
    }

    static void search(SearchActivity activity, String text) {
        activity.searchEditText.setText(text);
        activity.searchEditText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
    }

    /** Taps "more" in the toolbar and then a choice of the filter sheet; returns the dialog it opens. */
    static Dialog choose(SearchActivity activity, Function<SearchFilterBaseBinding, View> choice, String tag) {
        // Runs the toolbar's more action as if it were tapped, then idles so the filter sheet is
        // added and its dialog built before its binding is read.
        activity.binding.toolbar.getMenu().performIdentifierAction(R.id.action_more, 0);
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment sheet = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(SearchFilterDialog.TAG);
        choice.apply(binding(sheet)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog returned belongs to the fragment found by the given tag, so the tag must
        // match the dialog that the sheet's choice shows.
        return ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag)).getDialog();
    }

    /** The binding of a dialog fragment's content. */
    static <T extends ViewDataBinding> T binding(DialogFragment fragment) {
        // The content view's first child is the inflated layout; its binding is returned typed as
        // the caller expects, so a wrong type fails only at the caller's cast.
        ViewGroup content = fragment.getDialog().findViewById(android.R.id.content);
        return DataBindingUtil.getBinding(content.getChildAt(0));
    }

    static List<String> chips(SearchActivity activity) {
        List<String> chips = new ArrayList<>();
        // Collects the chip labels in display order, which the tests compare with exact expected
        // lists.
        for (int i = 0; i < activity.binding.chipGroup.getChildCount(); i++) {
            chips.add(((Chip) activity.binding.chipGroup.getChildAt(i)).getText().toString());
        }
        return chips;
    }

    @Test
    public void featureTypeFilterKeepsOnlyThatFeaturesResults() {
        ActivityController<SearchActivity> controller = open();
        SearchActivity activity = controller.get();
        search(activity, "lab");
        List<BaseSearchResultModel> all = results(activity, null);
        // Before filtering, at least one result has entity type 6, so the feature filter has
        // something to drop.
        assertTrue(all.stream().anyMatch(r -> entity(r).getEntityTypeId() == 6));
        // Keeps the current results fragment so that results() waits for the new one after the
        // filter is applied.
        Fragment before = activity.getSupportFragmentManager().findFragmentById(R.id.container);
        // The "extensions" sheet lists the searchable features; Storage is checked and confirmed.
        choose(activity, b -> b.optionFilter, SelectExtensionsDialog.TAG);
        SelectExtensionsDialog features = (SelectExtensionsDialog) activity.getSupportFragmentManager().findFragmentByTag(SelectExtensionsDialog.TAG);
        RecyclerView list = features.binding.listView;
        StubServerRule.await(() -> list.getAdapter().getItemCount() > 0);
        // The list is measured and laid out at a fixed 1000 by 4000 pixels so its rows get child
        // views to search; without layout a RecyclerView has no children.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 4000);
        View storage = null;
        // Scanning continues after a match, so the last row containing Storage is the one used.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (Views.texts(list.getChildAt(i)).contains("Storage")) {
                storage = list.getChildAt(i);
            }
        }
        // The failure message lists every text in the list, showing what was offered instead.
        assertNotNull(Views.texts(list).toString(), storage);
        storage.findViewById(R.id.select).performClick();
        // emptyText confirms the sheet and applies the checked feature.
        features.binding.emptyText.performClick();
        List<BaseSearchResultModel> stored = results(activity, before);
        assertTrue(chips(activity).toString(), chips(activity).contains("Storage"));
        for (BaseSearchResultModel r : stored) {
            // Every result after the filter must have entity type 33; the title serves as the
            // failure message.
            assertEquals(r.getModel().getTitle(), 33, entity(r).getEntityTypeId());
        }
        controller.pause().stop().destroy();
    }

    /** The book filter lists the library's books; the one checked becomes a chip and only its results are found. */
    @Test
    public void bookFilterKeepsOnlyThatBooksResults() {
        ActivityController<SearchActivity> controller = open();
        SearchActivity activity = controller.get();
        search(activity, "lab");
        List<BaseSearchResultModel> all = results(activity, null);
        // "lab" is found in both books of the library's science shelf.
        assertTrue(all.stream().anyMatch(r -> r.getModel().getEntityReferences().get(0).getEntityId() == 501));
        Fragment before = activity.getSupportFragmentManager().findFragmentById(R.id.container);
        choose(activity, b -> b.bookFilter, SelectBooksDialogFragment.TAG);
        SelectBooksDialogFragment books = (SelectBooksDialogFragment) activity.getSupportFragmentManager().findFragmentByTag(SelectBooksDialogFragment.TAG);
        RecyclerView list = books.binding.recyclerView;
        // The book list loads asynchronously, so the test waits for the row before checking that
        // book's select control.
        StubServerRule.await(() -> Views.row(list, "Chemistry in Practice") != null);
        Views.row(list, "Chemistry in Practice").findViewById(R.id.select_book).performClick();
        books.binding.subtitleText.performClick();
        List<BaseSearchResultModel> found = results(activity, before);
        assertTrue(chips(activity).toString(), chips(activity).contains("Chemistry in Practice"));
        assertFalse(found.isEmpty());
        for (BaseSearchResultModel r : found) {
            // Each filtered result must have 502 as the id of its first reference, whereas the
            // unfiltered check found 501, which shows results from another book were dropped.
            assertEquals(r.getModel().getTitle(), 502, r.getModel().getEntityReferences().get(0).getEntityId());
        }
        controller.pause().stop().destroy();
    }
    /** Enters the text in the text input dialog the filter sheet choice opens, and confirms it. */
    static RoundedItemBinding enter(SearchActivity activity, Function<SearchFilterBaseBinding, View> choice, String text) {
        choose(activity, choice, TextInputDialogFragment.TAG);
        TextInputDialogFragment input = (TextInputDialogFragment) activity.getSupportFragmentManager().findFragmentByTag(TextInputDialogFragment.TAG);
        // The text goes into the input inside pictureView and subtitleView confirms it; idling
        // lets the dialog either refuse the text or close.
        input.binding.pictureView.input.setText(text);
        input.binding.subtitleView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Returning the binding lets a caller read an error, or retry in the same dialog if it
        // stayed open.
        return input.binding;
    }

    static JsonObject stored(String list, int id) {
        // Finds the store entry in the named list whose id equals the given id; it is used to map
        // a result back to its stored message.
        return stub.server.store.find(list, "id", id);
    }

    @Test
    public void userFilterKeepsOnlyWhatThatUserWrote() {
        ActivityController<SearchActivity> controller = open();
        SearchActivity activity = controller.get();
        // The name is required: an empty one is refused and the dialog stays open.
        RoundedItemBinding empty = enter(activity, b -> b.whoFilter, "");
        assertNotNull(empty.pictureView.input.getError());
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag(TextInputDialogFragment.TAG).isAdded());
        // Retyping into the same binding and confirming again shows that the dialog accepts a
        // second try.
        empty.pictureView.input.setText("Bob");
        empty.subtitleView.performClick();
        List<BaseSearchResultModel> found = results(activity, null);
        assertEquals(List.of("Bob"), chips(activity));
        for (BaseSearchResultModel r : found) {
            // Each result's entity id is looked up in the stored messages, and that message's
            // authorId must be 12; the result's body is the failure message.
            assertEquals(r.getModel().getBody(), 12, stored("messages", entity(r).getEntityId()).get("authorId").getAsInt());
        }
        assertTrue(found.stream().anyMatch(r -> r.getModel().getBody().equals("Thanks! I am Bob, second year.")));
        controller.pause().stop().destroy();
    }

    @Test
    public void tagFilterKeepsOnlyWhatIsTaggedSo() {
        ActivityController<SearchActivity> controller = open();
        SearchActivity activity = controller.get();
        // folderTabThree opens the text dialog for the tag name.
        enter(activity, b -> b.folderTabThree, "Cells");
        List<BaseSearchResultModel> found = results(activity, null);
        assertEquals(List.of("Cells"), chips(activity));
        // Page 701 is tagged "Cells"; the chapter titled "Cells" is not tagged, so it is not found.
        assertEquals(1, found.size());
        assertEquals(1, entity(found.get(0)).getEntityTypeId());
        assertEquals(701, entity(found.get(0)).getEntityId());
        controller.pause().stop().destroy();
    }

    /** Bob posts in the study group through the API, as his own app would. */
    static void postAsBob(String text) throws Exception {
        Map<String, String> form = new HashMap<>();
        // The login form needs siteId, email and password; the session id it returns becomes a
        // Basic Authorization header on the raw multipart request.
        form.put("siteId", "1");
        form.put("email", "bob@example.com");
        form.put("password", "hunter2");
        String sessionId = KnowledgeApp.apiService.login(form).execute().body().getSessionId();
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("text", text).build();
        // The path is appended directly to the api.base.url system property, so that property must
        // end with a slash.
        Request request = new Request.Builder().url(System.getProperty("api.base.url") + "api/communities/2001/topics/2201/messages/add")
                .header("Authorization", "Basic " + sessionId).post(body).build();
        // try-with-resources closes the response, and any unsuccessful status fails the test.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            assertTrue(response.isSuccessful());
        }
    }

    @Test
    public void lastWeekKeepsOnlyWhatIsNewerThanAWeek() throws Exception {
        // Posting first means the new message already exists on the server when the date-filtered
        // search runs.
        postAsBob("Notes from today's lab are up.");
        ActivityController<SearchActivity> controller = open();
        SearchActivity activity = controller.get();
        // folderTab opens the date filter dialog, and labelFour picks the last-week range.
        choose(activity, b -> b.folderTab, DateFilterDialog.TAG);
        DateFilterDialog dates = (DateFilterDialog) activity.getSupportFragmentManager().findFragmentByTag(DateFilterDialog.TAG);
        ((FrameTextsBinding) binding(dates)).labelFour.performClick();
        List<BaseSearchResultModel> found = results(activity, null);
        // Exactly one chip is expected, whatever its label.
        assertEquals(1, chips(activity).size());
        // Everything seeded is older than a week: only the new message is found.
        assertEquals(1, found.size());
        assertEquals("Notes from today's lab are up.", found.get(0).getModel().getBody());
        controller.pause().stop().destroy();
    }

    @Test
    public void customRangeKeepsOnlyWhatFallsInIt() {
        ActivityController<SearchActivity> controller = open();
        SearchActivity activity = controller.get();
        choose(activity, b -> b.folderTab, DateFilterDialog.TAG);
        DateFilterDialog dates = (DateFilterDialog) activity.getSupportFragmentManager().findFragmentByTag(DateFilterDialog.TAG);
        ((FrameTextsBinding) binding(dates)).labelOne.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The picker is found by type among the activity's fragments; if several match, the last
        // one is used.
        MaterialDatePicker<?> picker = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof MaterialDatePicker) {
                picker = (MaterialDatePicker<?>) f;
            }
        }
        // The user picks 1 to 3 January 2026 and confirms.
        RangeDateSelector range = picker.getArguments().getParcelable("DATE_SELECTOR_KEY");
        // RangeDateSelector.select takes UTC epoch milliseconds: the first call sets the start of
        // the range and the second sets its end.
        range.select(1767225600000L);
        range.select(1767398400000L);
        // The picker's confirm button hands the range to the date filter, which is expected to add
        // one chip and run the search.
        picker.getDialog().findViewById(R.id.confirm_button).performClick();
        List<BaseSearchResultModel> found = results(activity, null);
        // The chip label shows both ends of the range in short numeric form.
        assertEquals(List.of("1/1/26 to 1/3/26"), chips(activity));
        List<String> titles = new ArrayList<>();
        for (BaseSearchResultModel r : found) {
            titles.add(r.getModel().getTitle());
        }
        // The welcome announcement (2 January) is in the range; the lab one (4 January) is not.
        assertTrue(titles.toString(), titles.contains("Welcome to the course"));
        assertFalse(titles.toString(), titles.contains("Lab on Friday"));
        controller.pause().stop().destroy();
    }
    @Test
    public void placeFilterKeepsOnlyWhatIsTaggedWithinTheRadius() throws Exception {
        // Ana tags the lab announcement with a place in Lisbon, as her app's tag screen does.
        Map<String, String> form = new HashMap<>();
        form.put("siteId", "1");
        form.put("email", "ana@example.com");
        form.put("password", "secret");
        String sessionId = KnowledgeApp.apiService.login(form).execute().body().getSessionId();
        // Attaches tag 1304, with a latitude and a longitude, to entity type 6 with id 1102
        // through the tags endpoint.
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("tagId", "1304")
                .addFormDataPart("latitude", "38.7223").addFormDataPart("longitude", "-9.1393").build();
        Request request = new Request.Builder().url(System.getProperty("api.base.url") + "api/tags/entities/6/1102")
                .header("Authorization", "Basic " + sessionId).put(body).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            assertTrue(response.isSuccessful());
        }
        ActivityController<SearchActivity> controller = open();
        // The map picker is never run; its answer goes straight to onActivityResult with request
        // code 30, with the coordinates as strings and the radius as a double.
        SearchActivity activity = controller.get();
        // The map picker answers with a point about 3 miles away and a 5 mile radius.
        activity.onActivityResult(30, Activity.RESULT_OK, new Intent().putExtra("extra_latitude", "38.7")
                .putExtra("extra_longitude", "-9.1").putExtra("extra_radius", 5.0));
        List<BaseSearchResultModel> found = results(activity, null);
        // Only the entity tagged above lies inside the radius, so a single result of type 6 with
        // id 1102 remains.
        assertEquals(1, found.size());
        assertEquals(6, entity(found.get(0)).getEntityTypeId());
        assertEquals(1102, entity(found.get(0)).getEntityId());
        controller.pause().stop().destroy();
    }
}
