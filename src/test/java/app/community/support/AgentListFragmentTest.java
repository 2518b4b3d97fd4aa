/*
 * Opens the support ticket screen for topic 2207, switches it to its Members tab, and checks the
 * agent list and the adding of a member through the picker. The test waits for the messages
 * fragment to show at least two texts and to settle, then picks the tab and waits for
 * AgentListFragment's adapter to list the members. It then opens TopicMemberSelectFragment, puts
 * id 12 straight into its view model's selection, and submits. Finally it waits until both the
 * stored topic and the adapter include user 12, and then resets the stored lists.
 */
package app.community.support;


import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.solvoto.devel.activity.support.SupportMessageControllerActivity;
import com.solvoto.devel.model.ui.BaseCommunityMemberModel;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import app.dialogs.TopicMemberSelectFragment;
import testing.StubServerRule;
import testing.Views;

import static com.solvoto.devel.activity.chat.ChatMessageControllerActivityTest.pickTab;
import static com.solvoto.devel.activity.chat.ChatMessageControllerActivityTest.settled;
import static com.solvoto.devel.activity.chat.ChatMessageControllerActivityTest.signIn;
import static com.solvoto.devel.activity.chat.ChatMessageControllerActivityTest.texts;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AgentListFragmentTest {
    /**
     * A single stub server serves the class, and its store is read and edited directly through
     * this field.
     */
    @ClassRule
    public static final StubServerRule stub = new StubServerRule();

    /**
     * Collects user ids from the adapter's members and skips members whose user is null, so rows
     * without a user do not add an entry or throw.
     */
    static List<Integer> ids(AgentListFragment fragment) {
        List<Integer> ids = new ArrayList<>();
        for (BaseCommunityMemberModel member : fragment.adapter.members) {
            if (member.getUser() != null) {
                ids.add(member.getUser().getId());
            }
        }
        return ids;
    }

    @Test
    public void listsAndAssignsTheAgents() throws Exception {
        signIn("ana@example.com", "secret");
        ActivityController<SupportMessageControllerActivity> controller = Robolectric.buildActivity(SupportMessageControllerActivity.class,
                SupportMessageControllerActivity.createIntent(RuntimeEnvironment.getApplication(), 501, 2005, 2207)).setup();
        // The ticket opens on its messages; once they are in, its members tab is picked from the tab list.
        ConferenceMenuFragment[] messages = new ConferenceMenuFragment[1];
        // One-element arrays let the lambdas store the fragment they find, because a lambda cannot
        // assign a local variable. The tab is only picked after the ticket's messages have come
        // in.
        StubServerRule.await(() -> (messages[0] = Views.resumed(controller.get(), ConferenceMenuFragment.class)) != null && texts(messages[0]).size() >= 2);
        settled(messages[0]);
        pickTab(controller.get(), "Members");
        AgentListFragment[] fragment = new AgentListFragment[1];
        // Waits for the adapter to exist and for Cara Diaz's row; Ana Silva's row is checked only
        // after that.
        StubServerRule.await(() -> (fragment[0] = Views.resumed(controller.get(), AgentListFragment.class)) != null && fragment[0].adapter != null
                && Views.texts(fragment[0].binding.recyclerView).contains("Cara Diaz"));
        assertTrue(Views.texts(fragment[0].binding.recyclerView).contains("Ana Silva"));

        // The author's action opens the member picker; its submit hands the picked ids back.
        controller.get().binding.contentLayout.performClick();
        TopicMemberSelectFragment[] picker = new TopicMemberSelectFragment[1];
        StubServerRule.await(() -> (picker[0] = (TopicMemberSelectFragment) fragment[0].getParentFragmentManager()
                .findFragmentByTag(TopicMemberSelectFragment.TAG)) != null && picker[0].binding != null);
        // Adds id 12 to the picker's selected set directly, instead of tapping a row.
        picker[0].viewModel.selectedIds.add(12);
        picker[0].binding.subtitleView.performClick();

        JsonObject topic = stub.server.store.find("topics", "id", 2207);
        // Both the server's stored postingUserIds and the fragment's adapter must reflect the
        // submit before the test continues.
        StubServerRule.await(() -> topic.getAsJsonArray("postingUserIds").toString().contains("12") && ids(fragment[0]).contains(12));
        // Puts the stored topic back: postingUserIds becomes exactly [13], and 12 is taken out of
        // memberIds.
        JsonArray agents = new JsonArray();
        agents.add(13);
        topic.add("postingUserIds", agents);
        topic.getAsJsonArray("memberIds").remove(new com.google.gson.JsonPrimitive(12));
        controller.pause().stop().destroy();
    }
}
