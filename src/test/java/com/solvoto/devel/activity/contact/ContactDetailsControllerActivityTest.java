package com.solvoto.devel.activity.contact;

import android.app.Application;

import androidx.fragment.app.Fragment;

import com.solvoto.free_retrieve_prod_0000.R;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import app.contact.ui.ContactSettingsFragment;
import app.contact.ui.ContactSharedFragment;
import app.contact.ui.UserProfileFragment;
import testing.SignIn;
import ui.holders.contact.ShareViewHolder;
import ui.holders.contact.SharedFieldViewHolder;
import testing.StubServerRule;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ContactDetailsControllerActivityTest {
    @ClassRule
    public static final StubServerRule stub = new StubServerRule();

    /** Opening a contact shows its first tab; the profile tab lists the contact's fields. */
    @Test
    public void openAContactAndSeeTheProfile() throws Exception {
        SignIn.as("ana@example.com", "secret", 1);
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<ContactDetailsControllerActivity> controller = Robolectric.buildActivity(ContactDetailsControllerActivity.class,
                ContactDetailsControllerActivity.newIntent(app, 501, 12)).setup();
        StubServerRule.await(() -> controller.get().getSupportFragmentManager().findFragmentById(R.id.container) != null);
        controller.get().showTab(1);
        Fragment[] profile = new Fragment[1];
        StubServerRule.await(() -> (profile[0] = controller.get().getSupportFragmentManager().findFragmentById(R.id.container)) instanceof UserProfileFragment
                && ((UserProfileFragment) profile[0]).binding.recyclerView.getAdapter() != null
                && ((UserProfileFragment) profile[0]).binding.recyclerView.getAdapter().getItemCount() > 0);
        assertTrue(((UserProfileFragment) profile[0]).binding.recyclerView.getAdapter().getItemCount() > 0);
        controller.pause().stop().destroy();
    }

    /** The shared tab lists my own private fields and the topics I share with the contact. */
    @Test
    public void seeWhatIShareWithAContact() throws Exception {
        SignIn.as("ana@example.com", "secret", 1);
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<ContactDetailsControllerActivity> controller = Robolectric.buildActivity(ContactDetailsControllerActivity.class,
                ContactDetailsControllerActivity.newIntent(app, 501, 13)).setup();
        StubServerRule.await(() -> controller.get().getSupportFragmentManager().findFragmentById(R.id.container) != null);
        controller.get().showTab(2);
        ContactSharedFragment[] shared = new ContactSharedFragment[1];
        StubServerRule.await(() -> controller.get().getSupportFragmentManager().findFragmentById(R.id.container) instanceof ContactSharedFragment
                && (shared[0] = (ContactSharedFragment) controller.get().getSupportFragmentManager().findFragmentById(R.id.container)).adapter != null
                && shared[0].sharedViewModel.sharedTopics != null && shared[0].adapter.getGroupCount() == 2);
        assertTrue(shared[0].adapter.getChildrenCount(1) > 0);
        controller.pause().stop().destroy();
    }

    private static int childOf(ContactSharedFragment shared, int fieldId) {
        for (int i = 0; i < shared.adapter.getChildrenCount(0); i++) {
            if (shared.adapter.getChild(0, i).getUserProfileFieldConfigModel() != null
                    && shared.adapter.getChild(0, i).getUserProfileFieldConfigModel().getId() == fieldId) {
                return i;
            }
        }
        return -1;
    }

    private static String shareStatus(int ownerId, int viewerId, int fieldId) {
        for (JsonElement e : stub.server.store.list("fieldShares")) {
            JsonObject share = e.getAsJsonObject();
            if (share.get("ownerId").getAsInt() == ownerId && share.get("viewerId").getAsInt() == viewerId
                    && share.get("fieldId").getAsInt() == fieldId) {
                return share.get("status").getAsString();
            }
        }
        return "NONE";
    }

    /** Bob asks Ana for her private phone field; Ana then shares it with him from her shared tab. */
    @Test
    public void requestAndApproveSharingOfAField() throws Exception {
        SignIn.as("bob@example.com", "hunter2", 1);
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<ContactDetailsControllerActivity> bobs = Robolectric.buildActivity(ContactDetailsControllerActivity.class,
                ContactDetailsControllerActivity.newIntent(app, 501, 11)).setup();
        StubServerRule.await(() -> bobs.get().getSupportFragmentManager().findFragmentById(R.id.container) != null);
        bobs.get().showTab(1);
        UserProfileFragment[] profile = new UserProfileFragment[1];
        StubServerRule.await(() -> bobs.get().getSupportFragmentManager().findFragmentById(R.id.container) instanceof UserProfileFragment
                && (profile[0] = (UserProfileFragment) bobs.get().getSupportFragmentManager().findFragmentById(R.id.container)).adapter != null
                && profile[0].adapter.getItemCount() > 0);
        RecyclerView list = profile[0].binding.recyclerView;
        for (int i = 0; i < profile[0].adapter.getItemCount(); i++) {
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            if (holder instanceof ShareViewHolder && profile[0].adapter.items.get(i).getUserProfileFieldConfigModel().getId() == 2703) {
                ((ShareViewHolder) holder).itemBinding.button.performClick();
            }
        }
        StubServerRule.await(() -> shareStatus(11, 12, 2703).equals("REQUESTED"));
        bobs.pause().stop().destroy();

        SignIn.as("ana@example.com", "secret", 1);
        ActivityController<ContactDetailsControllerActivity> anas = Robolectric.buildActivity(ContactDetailsControllerActivity.class,
                ContactDetailsControllerActivity.newIntent(app, 501, 12)).setup();
        StubServerRule.await(() -> anas.get().getSupportFragmentManager().findFragmentById(R.id.container) != null);
        anas.get().showTab(2);
        ContactSharedFragment[] shared = new ContactSharedFragment[1];
        StubServerRule.await(() -> anas.get().getSupportFragmentManager().findFragmentById(R.id.container) instanceof ContactSharedFragment
                && (shared[0] = (ContactSharedFragment) anas.get().getSupportFragmentManager().findFragmentById(R.id.container)).adapter != null
                && shared[0].adapter.getGroupCount() == 2 && childOf(shared[0], 2703) >= 0);
        for (int i = 0; i < shared[0].adapter.getChildrenCount(0); i++) {
            if (shared[0].adapter.getChild(0, i).getUserProfileFieldConfigModel().getId() == 2703) {
                View row = shared[0].adapter.getChildView(0, i, false, null, shared[0].binding.expandableList);
                ((SharedFieldViewHolder) row.getTag()).itemBinding.actionButton.performClick();
            }
        }
        StubServerRule.await(() -> shareStatus(11, 12, 2703).equals("SHARED"));
        anas.pause().stop().destroy();
    }

    /** Turning the contact's notifications off in the settings tab stores NONE for my state in our direct topic. */
    @Test
    public void turnOffNotificationsForAContact() throws Exception {
        SignIn.as("ana@example.com", "secret", 1);
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<ContactDetailsControllerActivity> controller = Robolectric.buildActivity(ContactDetailsControllerActivity.class,
                ContactDetailsControllerActivity.newIntent(app, 501, 12)).setup();
        StubServerRule.await(() -> controller.get().getSupportFragmentManager().findFragmentById(R.id.container) != null);
        controller.get().showTab(4);
        ContactSettingsFragment[] settings = new ContactSettingsFragment[1];
        StubServerRule.await(() -> controller.get().getSupportFragmentManager().findFragmentById(R.id.container) instanceof ContactSettingsFragment
                && (settings[0] = (ContactSettingsFragment) controller.get().getSupportFragmentManager().findFragmentById(R.id.container)).binding != null
                && settings[0].binding.switchCompat.isChecked());
        settings[0].binding.switchCompat.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        settings[0].binding.switchCompat.performClick();
        StubServerRule.await(() -> stub.server.store.find("topics", "id", 2205).getAsJsonObject("states").getAsJsonObject("11")
                .get("notificationMode").getAsString().equals("NONE"));
        controller.pause().stop().destroy();
    }
}
