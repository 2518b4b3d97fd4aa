/*
 * Tests the author's side of a discussion-board assessment: listing the board's members, opening
 * one member's thread, and showing the spinner when the screen refetches. openBook stores the book
 * and its assessment config the way the book screen would, and LiveAssessmentMembersActivityTest
 * reuses it. Each test signs in as the author and calls openBook before it builds the members
 * activity from an intent carrying the book, assessment, community and topic ids. The first test
 * then reads a member's user id from the adapter and checks that the thread screen opened for that
 * member shows the expected post.
 */
package com.solvoto.devel.activity.assessment.author;

import android.content.Intent;
import android.view.View;


import com.solvoto.devel.activity.assessment.AssessmentAnswerQuestionControllerActivityTest;
import com.solvoto.free_retrieve_prod_0000.R;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.discussion.members.TopicMessagesFragment;
import e.j.holder.discussion.DiscussionMemberViewHolder;
import testing.StubServerRule;

import static com.solvoto.devel.activity.chat.ChatMessageControllerActivityTest.signIn;
import static com.solvoto.devel.activity.chat.ChatMessageControllerActivityTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.Views.resumed;

@RunWith(RobolectricTestRunner.class)
public class DiscussionBoardMembersActivityTest {
    @ClassRule
    public static final StubServerRule stub = new StubServerRule();

    /** Stores the book and its assessments as the book screen and its ASSESSMENTS tab do. */
    public static void openBook(int userId) {
        // A new repository is used only to start the fetches; the wait below checks what was
        // stored as a result.
        app.sync.KnowledgeRepository repository = new app.sync.KnowledgeRepository();
        // Fetches all of book 501, passing the device name and OS version taken from the app's
        // util helpers.
        repository.getBookAll(501, null, "9.81.5", app.util.AppUtilsKt.getDeviceName(), app.util.AppUtilsKt.getOsVersion());
        repository.getBookAssessments(501);
        // The stored-config reads run on a separate single-thread executor, and Future.get hands
        // their result back to the polling condition.
        java.util.concurrent.ExecutorService disk = java.util.concurrent.Executors.newSingleThreadExecutor();
        // Keeps polling until both the config for assessment 2501 and the config for book 501
        // under userId can be read back.
        StubServerRule.await(() -> {
            try {
                return disk.submit(() -> repository.getAssessmentConfig(2501) != null && repository.getBookConfig(501, userId) != null).get();
            } catch (Exception e) {
                // Future.get throws checked exceptions that the condition lambda cannot declare,
                // so they are rethrown as an AssertionError and fail the test.
                throw new AssertionError(e);
            }
        });
        // Shuts the executor down so its thread can end once the configs are found.
        disk.shutdown();
    }

    @Test
    public void authorListsTheBoardsMembersAndOpensOnesThread() throws Exception {
        signIn("cara@example.com", "teacher1");
        openBook(13);
        // as the assessment list opens a discussion board assessment for its author
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DiscussionBoardMembersActivity.class);
        intent.putExtra("book_id", 501);
        intent.putExtra("assessment_id", 2501);
        intent.putExtra("community_id", 2004);
        intent.putExtra("discussion_topic_id", 2208);
        ActivityController<DiscussionBoardMembersActivity> controller = Robolectric.buildActivity(DiscussionBoardMembersActivity.class, intent).setup();
        DiscussionBoardMembersActivity.DiscussionMembersFragment[] members = new DiscussionBoardMembersActivity.DiscussionMembersFragment[1];
        StubServerRule.await(() -> (members[0] = resumed(controller.get(), DiscussionBoardMembersActivity.DiscussionMembersFragment.class)) != null
                && members[0].adapter.getItemCount() > 0);
        // holder returns a bound view holder of the given type from the members list.
        DiscussionMemberViewHolder row = AssessmentAnswerQuestionControllerActivityTest.holder(members[0].binding.recyclerView, DiscussionMemberViewHolder.class);
        // The user id is read from the adapter item at this holder's position before the click, so
        // it can be checked against the intent's user_id extra.
        int userId = members[0].adapter.items.get(row.getAdapterPosition()).getUserSummaryModel().getId();
        row.binding6.rowLayout.performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        controller.pause().stop().destroy();
        assertEquals(DiscussionBoardMemberControllerActivity.class.getName(), next.getComponent().getClassName());
        // The default of 0 makes a missing user_id extra fail this assertion.
        assertEquals(userId, next.getIntExtra("user_id", 0));

        ActivityController<DiscussionBoardMemberControllerActivity> thread = Robolectric.buildActivity(DiscussionBoardMemberControllerActivity.class, next).setup();
        TopicMessagesFragment[] messages = new TopicMessagesFragment[1];
        StubServerRule.await(() -> (messages[0] = resumed(thread.get(), TopicMessagesFragment.class)) != null && texts(messages[0]).size() >= 1);
        // In the stub data the first member row belongs to user 12, whose thread holds the
        // expected post.
        assertEquals(12, userId);
        assertTrue(texts(messages[0]).contains("Question 2 was tricky."));
        thread.pause().stop().destroy();
    }

    /** Back on the screen, the spinner shows while the members are fetched again and goes once they are in. */
    @Test
    public void spinnerShowsWhileTheMembersAreFetchedAgain() throws Exception {
        signIn("cara@example.com", "teacher1");
        openBook(13);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DiscussionBoardMembersActivity.class)
                .putExtra("book_id", 501).putExtra("assessment_id", 2501).putExtra("community_id", 2004).putExtra("discussion_topic_id", 2208);
        ActivityController<DiscussionBoardMembersActivity> controller = Robolectric.buildActivity(DiscussionBoardMembersActivity.class, intent).setup();
        StubServerRule.await(() -> resumed(controller.get(), DiscussionBoardMembersActivity.DiscussionMembersFragment.class) != null
                && resumed(controller.get(), DiscussionBoardMembersActivity.DiscussionMembersFragment.class).adapter.getItemCount() > 0);
        // Pausing and resuming makes the screen fetch its members again, so the spinner must be
        // visible right after resume and gone once the fetch completes.
        controller.pause().resume();
        assertEquals(View.VISIBLE, controller.get().binding.progress.getVisibility());
        StubServerRule.await(() -> controller.get().binding.progress.getVisibility() == View.GONE);
        controller.pause().stop().destroy();
    }
}
