/*
 * Checks that choosing "add folder" on the new-topic form creates a folder on the server and
 * selects it in the form. The test builds CommunityCreateTopicActivity for book 501 and community
 * 2001 and waits for its CreateTopicFragment. It inflates the folder popup menu into a MenuBuilder
 * and hands the add_folder item to a FolderMenuItemListener. It then types a title into the
 * TextInputDialogFragment that opens and submits it. The folderTitled helper finds the resulting
 * folder in the store's "folders" list.
 */
package app.community.topic;

import android.app.Application;
import android.content.Intent;
import android.view.MenuInflater;

import androidx.appcompat.view.menu.MenuBuilder;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.solvoto.devel.activity.community.CommunityCreateTopicActivity;
import com.solvoto.free_retrieve_prod_0000.R;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.dialogs.TextInputDialogFragment;
import testing.StubServerRule;
import testing.Views;

import static com.solvoto.devel.activity.chat.ChatMessageControllerActivityTest.signIn;
import static com.solvoto.devel.activity.support.SupportCreateTicketActivityTest.bookLoaded;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class FolderMenuItemListenerTest {
    @ClassRule
    public static final StubServerRule stub = new StubServerRule();

    /**
     * Scans the stored folders in order and returns the first one with that exact title, or null
     * when none matches.
     */
    static JsonObject folderTitled(String title) {
        for (JsonElement e : stub.server.store.list("folders")) {
            if (e.getAsJsonObject().get("title").getAsString().equals(title)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    @Test
    public void createsAFolderFromTheNewTopicForm() throws Exception {
        signIn("ana@example.com", "secret");
        // Makes book 501 loaded for user 11 before the form opens.
        bookLoaded(501, 11);
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, CommunityCreateTopicActivity.class).putExtra("book_id", 501).putExtra("community_id", 2001);
        ActivityController<CommunityCreateTopicActivity> controller = Robolectric.buildActivity(CommunityCreateTopicActivity.class, intent).setup();
        CommunityCreateTopicActivity.CreateTopicFragment[] form = new CommunityCreateTopicActivity.CreateTopicFragment[1];
        StubServerRule.await(() -> (form[0] = Views.resumed(controller.get(), CommunityCreateTopicActivity.CreateTopicFragment.class)) != null);
        // The folder field's popup menu: "add folder" is picked.
        MenuBuilder menu = new MenuBuilder(controller.get());
        new MenuInflater(controller.get()).inflate(R.menu.popup_select_folder, menu);
        new FolderMenuItemListener(form[0]).onMenuItemSelected(menu, menu.findItem(R.id.add_folder));
        TextInputDialogFragment[] dialog = new TextInputDialogFragment[1];
        // Waits for the dialog's binding as well as the fragment, because the binding is only set
        // once its view exists.
        StubServerRule.await(() -> (dialog[0] = (TextInputDialogFragment) form[0].getParentFragmentManager().findFragmentByTag(TextInputDialogFragment.TAG)) != null
                && dialog[0].binding != null);
        dialog[0].binding.pictureView.input.setText("Exam prep");
        dialog[0].binding.subtitleView.performClick();
        // The form's topicType must hold the id of the new folder, looked up again by its title.
        StubServerRule.await(() -> folderTitled("Exam prep") != null && form[0].viewModel.topicType == folderTitled("Exam prep").get("id").getAsInt());
        // The new folder must belong to user 11.
        assertEquals(11, folderTitled("Exam prep").get("userId").getAsInt());
        assertEquals("Exam prep", form[0].binding.secondField.getText().toString());
        controller.pause().stop().destroy();
    }
}
