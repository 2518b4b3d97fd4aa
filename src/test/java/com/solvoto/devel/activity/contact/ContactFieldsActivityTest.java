/*
 * Drives contact-field editing end to end under Robolectric against a stub server. From the
 * contacts tab of book 501 it opens the fields screen for contact 11, then the edit form, where it
 * changes a date field and an option field, submits, and checks what the server stored. Each
 * screen is built from the intent the previous screen started, and the controllers are torn down
 * newest first. The row helper is also used by UpdateContactFieldsActivityTest.
 */
package com.solvoto.devel.activity.contact;

import android.app.Application;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;


import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.solvoto.devel.activity.book.BookNavigationPagingActivity;
import com.solvoto.devel.activity.contact.UpdateContactFieldsActivity.UpdateContactFieldsFragment;
import com.solvoto.devel.model.book.BookFeatureTypeEnum;
import com.solvoto.devel.singleton.KnowledgeApp;
import com.solvoto.free_retrieve_prod_0000.R;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.contact.fields.ButtonFieldViewHolder;
import app.contact.ui.ContactsFragment;
import app.contact.fields.DateFieldViewHolder;
import app.dialogs.SelectContactFieldDialog;
import app.selection.holder.SelectionViewHolder;
import testing.SignIn;
import ui.holders.contact.ContactViewHolder;
import testing.StubServerRule;
import testing.Views;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ContactFieldsActivityTest {
    @ClassRule
    public static final StubServerRule stub = new StubServerRule();

    /**
     * Returns the value of the first profileValues entry whose userId and fieldId both match, or
     * null when none does. The raw JSON element is returned so the caller can read it as an int, a
     * long or a boolean.
     */
    private static JsonElement stored(int userId, int fieldId) {
        for (JsonElement e : stub.server.store.list("profileValues")) {
            JsonObject value = e.getAsJsonObject();
            if (value.get("userId").getAsInt() == userId && value.get("fieldId").getAsInt() == fieldId) {
                return value.get("value");
            }
        }
        return null;
    }

    private static ContactsFragment contactsTab(BookNavigationPagingActivity activity) {
        return Views.resumed(activity, ContactsFragment.class);
    }

    /**
     * Finds the adapter position whose field config id equals fieldId, scrolls there and idles the
     * main looper so the holder is bound before it is looked up. Returns null when no item has
     * that id, and also when the list was never measured and laid out.
     */
    static RecyclerView.ViewHolder row(UpdateContactFieldsFragment form, int fieldId) {
        for (int i = 0; i < form.adapter.getItemCount(); i++) {
            if (form.adapter.items.get(i).getFieldConfigModel().getId() == fieldId) {
                form.binding.recyclerView.scrollToPosition(i);
                shadowOf(Looper.getMainLooper()).idle();
                return form.binding.recyclerView.findViewHolderForAdapterPosition(i);
            }
        }
        return null;
    }

    /** From my row in the contacts tab, then Edit on my fields, the editor opens the editor; I pick a birthday and a year of study, submit, and the server keeps both. */
    @Test
    public void pickADateAndAnOptionForMyOwnFields() throws Exception {
        SignIn.as("ana@example.com", "secret", 1);
        Application app = RuntimeEnvironment.getApplication();
        // the contacts tab lists me first; tapping my row opens my own fields
        ActivityController<BookNavigationPagingActivity> book = Robolectric.buildActivity(BookNavigationPagingActivity.class,
                BookNavigationPagingActivity.newFeatureIntent(app, 501, BookFeatureTypeEnum.CONTACT_PROFILES.getId())).setup();
        // Lambdas can capture only effectively final locals, so a one-element array carries the
        // fragment found inside the wait back out.
        ContactsFragment[] contacts = new ContactsFragment[1];
        // Waits until the tab is resumed, its adapter exists and group 0 has at least one child,
        // since reading a child earlier would index an empty group.
        StubServerRule.await(() -> (contacts[0] = contactsTab(book.get())) != null && contacts[0].adapter != null
                && contacts[0].adapter.getChildrenCount(0) > 0);
        assertEquals(11, contacts[0].adapter.getChild(0, 0).getId());
        // Builds the row view straight from the adapter and clicks its action layout through the
        // view holder kept in its tag.
        View me = contacts[0].adapter.getChildView(0, 0, false, null, contacts[0].binding.list);
        ((ContactViewHolder) me.getTag()).itemBinding.actionLayout.performClick();
        Intent mine = null;
        // Drains every intent the click started and keeps the last one drained.
        for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
            mine = next;
        }
        assertEquals(ContactFieldsActivity.class.getName(), mine.getComponent().getClassName());
        // Polls until the local database holds contact 11 for book 501; try-with-resources closes
        // the cursor on every poll.
        StubServerRule.await(() -> {
            try (Cursor saved = KnowledgeApp.retrieveDb.query("SELECT id FROM Contact WHERE id = 11 AND bookId = 501", null)) {
                return saved.getCount() == 1;
            }
        });
        ActivityController<ContactFieldsActivity> fields = Robolectric.buildActivity(ContactFieldsActivity.class, mine).setup();
        // The action is a custom view inside the action_button menu item, so the click goes to its
        // inner button and not to the menu item.
        shadowOf(fields.get()).getOptionsMenu().findItem(R.id.action_button).getActionView().findViewById(R.id.button).performClick();
        Intent edit = shadowOf(app).getNextStartedActivity();
        assertEquals(UpdateContactFieldsActivity.class.getName(), edit.getComponent().getClassName());

        ActivityController<UpdateContactFieldsActivity> controller = Robolectric.buildActivity(UpdateContactFieldsActivity.class, edit).setup();
        UpdateContactFieldsFragment[] form = new UpdateContactFieldsFragment[1];
        StubServerRule.await(() -> (form[0] = (UpdateContactFieldsFragment) controller.get().getSupportFragmentManager()
                .findFragmentById(R.id.container)) != null && form[0].adapter != null && form[0].adapter.getItemCount() > 0);
        // Sizes the container at 1000 by 2000, because an unmeasured RecyclerView lays out no rows
        // and row would then return null.
        controller.get().findViewById(R.id.container).measure(0, 0);
        controller.get().findViewById(R.id.container).layout(0, 0, 1000, 2000);

        // Birthday: the picker opens on the stored date (Jan 1, 2000); I choose Mar 5, 2001
        DateFieldViewHolder birthday = (DateFieldViewHolder) row(form[0], 2706);
        assertEquals("Jan 1, 2000", birthday.dateBinding.valueInput.getText().toString());
        birthday.dateBinding.valueInput.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        assertEquals(2000, picker.getDatePicker().getYear());
        // DatePicker months are zero-based, so month 2 with day 5 is March 5, shown below as Mar
        // 5, 2001.
        picker.updateDate(2001, 2, 5);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Mar 5, 2001", ((DateFieldViewHolder) row(form[0], 2706)).dateBinding.valueInput.getText().toString());

        // Year of study: Second year is stored; I choose Third year
        ButtonFieldViewHolder year = (ButtonFieldViewHolder) row(form[0], 2705);
        assertEquals("Second year", year.optionBinding.inputField.getText().toString());
        year.optionBinding.inputField.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The option picker is a dialog fragment found by its TAG in the form's parent fragment
        // manager, and its list needs its own measure and layout before any holder exists.
        SelectContactFieldDialog choices = (SelectContactFieldDialog) form[0].getParentFragmentManager().findFragmentByTag(SelectContactFieldDialog.TAG);
        choices.binding.recyclerView.measure(0, 0);
        choices.binding.recyclerView.layout(0, 0, 1000, 2000);
        ((SelectionViewHolder) choices.binding.recyclerView.findViewHolderForAdapterPosition(2)).selectButton.performClick();
        choices.binding.subtitleText.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Third year", ((ButtonFieldViewHolder) row(form[0], 2705)).optionBinding.inputField.getText().toString());

        shadowOf(controller.get()).getOptionsMenu().findItem(R.id.action_button).getActionView().findViewById(R.id.button).performClick();
        StubServerRule.await(() -> controller.get().isFinishing());
        // The option is stored as an id and the date as epoch milliseconds, which are formatted
        // back with a US locale so the month abbreviation does not depend on the machine default.
        assertEquals(2713, stored(11, 2705).getAsInt());
        assertEquals("Mar 5, 2001", new SimpleDateFormat("MMM d, yyyy", Locale.US).format(new Date(stored(11, 2706).getAsLong())));
        controller.pause().stop().destroy();
        fields.pause().stop().destroy();
        book.pause().stop().destroy();
    }
}
