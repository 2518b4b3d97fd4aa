/*
 * Checks the registration flow. Field 2707 is marked for registration, and a user state for user
 * 14 in book 501 still asks for the registration page, so opening the book starts the field form
 * instead of the book. The test fills that field, submits, and checks the stored values and the
 * cleared flag. It then reopens the book and the form to see the number shown again and submitted
 * a second time. Form rows are reached through ContactFieldsActivityTest.row after the container
 * has been sized.
 */
package com.solvoto.devel.activity.contact;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.solvoto.devel.activity.book.BookNavigationPagingActivity;
import com.solvoto.devel.model.ui.BaseUpdateContactFieldModel;
import com.solvoto.devel.activity.contact.UpdateContactFieldsActivity.UpdateContactFieldsFragment;
import com.solvoto.free_retrieve_prod_0000.R;

import app.contact.fields.PrimaryTextFieldViewHolder;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import testing.SignIn;
import testing.StubServerRule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UpdateContactFieldsActivityTest {
    @ClassRule
    public static final StubServerRule stub = new StubServerRule();

    /**
     * Same lookup as in ContactFieldsActivityTest: the first profileValues entry for this user and
     * field, or null when the user has no value stored for it.
     */
    private static JsonElement storedField(int userId, int fieldId) {
        for (JsonElement e : stub.server.store.list("profileValues")) {
            JsonObject value = e.getAsJsonObject();
            if (value.get("userId").getAsInt() == userId && value.get("fieldId").getAsInt() == fieldId) {
                return value.get("value");
            }
        }
        return null;
    }

    /**
     * A book that asks for registration opens the form with only the fields it asks for; submitting saves them (a
     * birthday never set stays empty) and the book opens without asking again. The number saved there is shown as
     * typed when the form opens again, and goes through once more.
     */
    @Test
    public void requiredFieldsTheBookAsksFor() throws Exception {
        // the student number is one the book asks for before it opens
        stub.server.store.find("profileFields", "id", 2707).addProperty("registrationStateId", 3);
        // The state object is kept in a local after being added to the store, so the check near
        // the end can read the very instance the server changed.
        JsonObject state = JsonParser.parseString("{\"userId\": 14, \"bookId\": 501, \"dateAssigned\": 0, \"dateExpires\": 0,"
                + " \"daysUntilExpire\": 0, \"awayMessageEnabled\": false, \"contactsNotificationsEnabled\": true,"
                + " \"displayRegistrationPage\": true, \"videoCallRingCount\": 3,"
                + " \"userLocationSharingStatus\": {\"userLocationApprovalAndroid\": 0, \"userLocationRequired\": false,"
                + " \"userLocationSharingReasons\": []}}").getAsJsonObject();
        stub.server.store.list("bookUserStates").add(state);
        SignIn.as("dev@example.com", "learner1", 1);
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<BookNavigationPagingActivity> book = Robolectric.buildActivity(BookNavigationPagingActivity.class,
                BookNavigationPagingActivity.newIntent(app, 501)).setup();
        Intent[] next = new Intent[1];
        // The book starts the form by itself, so the test waits for that started intent instead of
        // building the form directly.
        StubServerRule.await(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(UpdateContactFieldsActivity.class.getName(), next[0].getComponent().getClassName());
        ActivityController<UpdateContactFieldsActivity> controller = Robolectric.buildActivity(UpdateContactFieldsActivity.class, next[0]).setup();
        UpdateContactFieldsFragment[] form = new UpdateContactFieldsFragment[1];
        StubServerRule.await(() -> (form[0] = (UpdateContactFieldsFragment) controller.get().getSupportFragmentManager()
                .findFragmentById(R.id.container)) != null && form[0].adapter != null && form[0].adapter.getItemCount() > 0);
        // No listed field may have registration state 1. Field 2707, with state 3, must be among
        // them, because the row lookup below casts its holder.
        for (BaseUpdateContactFieldModel item : form[0].adapter.items) {
            assertNotEquals(1, item.getFieldConfigModel().getRegistrationStateId());
        }
        controller.get().findViewById(R.id.container).measure(0, 0);
        controller.get().findViewById(R.id.container).layout(0, 0, 1000, 2000);
        EditText number = ((PrimaryTextFieldViewHolder) ContactFieldsActivityTest.row(form[0], 2707)).textBinding.inputField;
        number.requestFocus();
        number.setText("58213");
        shadowOf(controller.get()).getOptionsMenu().findItem(R.id.action_button).getActionView().findViewById(R.id.button).performClick();
        StubServerRule.await(() -> controller.get().isFinishing());
        // After submitting, the form starts the book again, and that intent is kept so the book
        // can be reopened below.
        Intent reopened = shadowOf(app).getNextStartedActivity();
        assertEquals(BookNavigationPagingActivity.class.getName(), reopened.getComponent().getClassName());
        // Fields the user never touched are still written, 2704 as false and 2705 as option 2711.
        // 2706 has no entry at all, so storedField returns null.
        assertEquals(false, storedField(14, 2704).getAsBoolean());
        assertEquals(2711, storedField(14, 2705).getAsInt());
        assertNull(storedField(14, 2706));
        // Reading the same JsonObject added above shows that the server cleared the flag in place.
        assertFalse(state.get("displayRegistrationPage").getAsBoolean());
        controller.pause().stop().destroy();
        book.pause().stop().destroy();

        ActivityController<BookNavigationPagingActivity> again = Robolectric.buildActivity(BookNavigationPagingActivity.class, reopened).setup();
        // the tabs are built only when the book does not ask for its fields
        StubServerRule.await(() -> again.get().binding.viewPager.getAdapter() != null);
        again.pause().stop().destroy();

        // The form is rebuilt from the first intent after the first form was destroyed, so the
        // number it shows must come from what was saved.
        ActivityController<UpdateContactFieldsActivity> second = Robolectric.buildActivity(UpdateContactFieldsActivity.class, next[0]).setup();
        StubServerRule.await(() -> (form[0] = (UpdateContactFieldsFragment) second.get().getSupportFragmentManager()
                .findFragmentById(R.id.container)) != null && form[0].adapter != null && form[0].adapter.getItemCount() > 0);
        second.get().findViewById(R.id.container).measure(0, 0);
        second.get().findViewById(R.id.container).layout(0, 0, 1000, 2000);
        // The saved number appears exactly as typed, and submitting it unchanged must still finish
        // the screen.
        assertEquals("58213", ((PrimaryTextFieldViewHolder) ContactFieldsActivityTest.row(form[0], 2707)).textBinding.inputField.getText().toString());
        shadowOf(second.get()).getOptionsMenu().findItem(R.id.action_button).getActionView().findViewById(R.id.button).performClick();
        StubServerRule.await(() -> second.get().isFinishing());
        second.pause().stop().destroy();
    }
}
