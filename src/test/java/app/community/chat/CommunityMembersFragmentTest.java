/*
 * Checks that picking members for topic 2202 adds only those not yet in it. The test opens the
 * chat screen on tab 1 and waits until the members view model holds at least three members. It
 * then hands CommunityMembersFragment a picker result directly through onActivityResult. Finally
 * it polls the server's topic until its member list shows the change.
 */
package app.community.chat;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;


import com.google.gson.JsonObject;
import com.solvoto.devel.activity.chat.ChatMessageControllerActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;

import testing.StubServerRule;
import testing.Views;

import static com.solvoto.devel.activity.chat.ChatMessageControllerActivityTest.signIn;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class CommunityMembersFragmentTest {
    @ClassRule
    public static final StubServerRule stub = new StubServerRule();

    @Test
    public void invitesThePickedMembersWhoAreNotInTheTopicYet() throws Exception {
        signIn("ana@example.com", "secret");
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<ChatMessageControllerActivity> controller = Robolectric.buildActivity(ChatMessageControllerActivity.class,
                ChatMessageControllerActivity.newIntent(app, 501, 2001, 2202, 0, 1)).setup();
        CommunityMembersFragment[] fragment = new CommunityMembersFragment[1];
        // The checks run left to right, so each one runs only once the one before is non-null; the
        // fragment is reassigned on every poll.
        StubServerRule.await(() -> (fragment[0] = Views.resumed(controller.get(), CommunityMembersFragment.class)) != null && fragment[0].membersViewModel != null && fragment[0].membersViewModel.members != null && fragment[0].membersViewModel.members.size() >= 3);
        // The member picker answers with one member already in the topic (12) and one new (13).
        fragment[0].onActivityResult(200, Activity.RESULT_OK, new Intent().putIntegerArrayListExtra("members", new ArrayList<>(Arrays.asList(12, 13))));
        JsonObject topic = stub.server.store.find("topics", "id", 2202);
        // The list was [11,12,14]; 13 is appended at the end and 12 is not added a second time.
        StubServerRule.await(() -> topic.getAsJsonArray("memberIds").toString().equals("[11,12,14,13]"));
        controller.pause().stop().destroy();
    }
}
