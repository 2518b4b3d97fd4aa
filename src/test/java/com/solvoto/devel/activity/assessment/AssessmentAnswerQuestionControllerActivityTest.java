/*
 * Drives the question-answering screen in Robolectric against a stub server that the class rule
 * shares across all of this class's tests. Each test clears the session and signs in. It then
 * opens an assessment's details, presses start, and builds the answering activity from the intent
 * that start fires. From there it works the question fragment's list and polls the server store's
 * progress rows to see what was sent. The helpers lay the list out at a fixed size, so rows are
 * bound without a visible window, and `question` finds whichever fragment the container holds.
 */
package com.solvoto.devel.activity.assessment;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.solvoto.free_retrieve_prod_0000.R;

import android.content.Intent;

import com.solvoto.devel.activity.assessment.viewer.AssessmentDetailsActivity;
import com.solvoto.devel.activity.assessment.viewer.AssessmentDetailsActivityTest;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.ui.adapter.TabExpandableAdapter;
import app.ui.delegates.MultipleChoiceAdapterDelegate;
import e.j.a.session.SessionManager;
import testing.SignIn;
import testing.StubServerRule;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AssessmentAnswerQuestionControllerActivityTest {
    /**
     * The field is static, so one server and its store live for every test in this class, and any
     * progress a test writes stays for the tests after it.
     */
    @ClassRule
    public static final StubServerRule stub = new StubServerRule();

    @Before
    public void forgetTheLastTestsSession() {
        // If a session from an earlier test were left current, the wait in signIn would pass at
        // once, before the new sign-in had finished.
        SessionManager.getInstance().setCurrentSession(null);
    }

    static void signIn(String email, String password) throws Exception {
        SignIn.as(email, password, 1);
        SessionManager sessions = SessionManager.getInstance();
        // The sign-in finishes asynchronously, so this polls until the session list has an entry
        // and a current session is set.
        StubServerRule.await(() -> sessions.sessions != null && !sessions.sessions.isEmpty() && sessions.getCurrentSession() != null);
    }

    static AssessmentAnswerQuestionControllerActivity.AssessmentQuestionFragment question(AssessmentAnswerQuestionControllerActivity activity) {
        // The fragment is looked up afresh on each call because the container's fragment is
        // swapped as the questions change.
        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.container);
        // Returns null while the container is empty or holds another fragment type, so wait
        // conditions can call this repeatedly without a cast failing.
        return fragment instanceof AssessmentAnswerQuestionControllerActivity.AssessmentQuestionFragment
                ? (AssessmentAnswerQuestionControllerActivity.AssessmentQuestionFragment) fragment : null;
    }

    /** Lays the question list out and returns the first holder of the given class, waiting for it. */
    public static <T extends RecyclerView.ViewHolder> T holder(RecyclerView list, Class<T> type) {
        // A one-slot array lets the lambda hand the found holder back out, since a captured local
        // can't be reassigned.
        Object[] found = new Object[1];
        StubServerRule.await(() -> {
            // Exact specs of 1000 by 6000 force a measure and layout without an attached window,
            // and the tall height lets many rows be bound at once.
            list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1000, 6000);
            // The adapter is checked on every pass because it may not be set yet; the scan stops
            // at the first position whose holder is of the asked class.
            for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
                RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(i);
                if (type.isInstance(h)) {
                    found[0] = h;
                    return true;
                }
            }
            return false;
        });
        return type.cast(found[0]);
    }

    /** The view of the given id in the list's last row (the next or submit button). */
    public static View row(RecyclerView list, int viewId) {
        // Same one-slot trick as in holder, filled by the lambda below.
        View[] found = new View[1];
        StubServerRule.await(() -> {
            // Scrolling to the last item first makes sure that row is bound. This assumes an
            // adapter is already set, which callers ensure by waiting for questionAdapter.
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1000, 6000);
            // findViewById searches every laid-out row, so this returns the first view with the id
            // anywhere in the list, not only in the last row.
            return (found[0] = list.findViewById(viewId)) != null;
        });
        return found[0];
    }

    static JsonObject progress(int userId, int assessmentId) {
        // Scans the whole progress list of the shared store and returns the first row for this
        // user and assessment. Callers chain getAsJsonArray on the result, so they fail if no row
        // exists yet.
        for (JsonElement e : stub.server.store.list("assessmentProgress")) {
            JsonObject p = e.getAsJsonObject();
            if (p.get("userId").getAsInt() == userId && p.get("assessmentId").getAsInt() == assessmentId) {
                return p;
            }
        }
        return null;
    }

    /** Opens the assessment's details, presses start and opens the question screen it starts. */
    static ActivityController<AssessmentAnswerQuestionControllerActivity> startFromDetails(int assessmentId) {
        // The details test helper opens the assessment and waits for it to load.
        ActivityController<AssessmentDetailsActivity> details = AssessmentDetailsActivityTest.open(assessmentId);
        // Row 0 of the details holds the start action.
        AssessmentDetailsActivityTest.row(details.get(), 0).findViewById(R.id.action).performClick();
        Intent[] next = new Intent[1];
        // getNextStartedActivity takes the intent off the application's queue, so it is polled
        // until the start, which may follow a server reply, has happened.
        StubServerRule.await(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        // The details are torn down before the answering activity is built, so only one activity
        // stays alive.
        details.pause().stop().destroy();
        // setup runs create, start and resume, so the activity begins loading its question at
        // once.
        return Robolectric.buildActivity(AssessmentAnswerQuestionControllerActivity.class, next[0]).setup();
    }

    @Test
    public void answerAMultipleChoiceQuestionAndMoveToTheNext() throws Exception {
        signIn("eve@example.com", "quiet1");
        ActivityController<AssessmentAnswerQuestionControllerActivity> controller = startFromDetails(2501);
        AssessmentAnswerQuestionControllerActivity activity = controller.get();
        // The question and its adapter load asynchronously, so both are waited for before the list
        // is touched.
        StubServerRule.await(() -> question(activity) != null && question(activity).questionAdapter != null);
        RecyclerView list = question(activity).binding.list;
        MultipleChoiceAdapterDelegate.MultipleChoiceViewHolder choices = holder(list, MultipleChoiceAdapterDelegate.MultipleChoiceViewHolder.class);
        // Child 0 of the choice list is the first choice; clicking its select view marks it
        // chosen.
        choices.answerList.getChildAt(0).findViewById(R.id.select).performClick();
        row(list, R.id.next).performClick();
        // Sending is asynchronous, so this polls the stored row until the answer arrives; the row
        // must already exist or the chained call throws.
        StubServerRule.await(() -> progress(15, 2501).getAsJsonArray("answers").size() == 1);
        // The stored answer carries the id of the chosen option.
        assertEquals(2531, progress(15, 2501).getAsJsonArray("answers").get(0).getAsJsonObject().get("id").getAsInt());
        // After next, the fragment moves on to question 2512 of assessment 2501.
        StubServerRule.await(() -> question(activity) != null && question(activity).questionId == 2512);
        controller.pause().stop().destroy();
    }

    @Test
    public void aQuestionNotYetReachedPickedFromTheTabsIsRefused() throws Exception {
        signIn("eve@example.com", "quiet1");
        ActivityController<AssessmentAnswerQuestionControllerActivity> controller = startFromDetails(2501);
        AssessmentAnswerQuestionControllerActivity activity = controller.get();
        StubServerRule.await(() -> question(activity) != null && question(activity).questionAdapter != null);
        // The activity's expandable list holds the tabs, whose rows carry their view holders as
        // tags.
        ExpandableListView tabs = activity.binding.expandableListView;
        ((TabExpandableAdapter.TabGroupHolder) tabs.getChildAt(0).getTag()).binding.row.performClick();
        // Clicking group 0 expands it; more than three children means the child at index 3 has
        // been laid out.
        StubServerRule.await(() -> tabs.getChildCount() > 3);
        ((TabExpandableAdapter.TabChildHolder) tabs.getChildAt(3).getTag()).binding.rootLayout.performClick();
        // Running the main looper's pending tasks lets the refusal snackbar be added to the view
        // hierarchy before it is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.assessment_question_invalid_transition),
                ((TextView) activity.findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString());
        // Refusing the pick leaves the screen on the first question, 2511.
        assertEquals(2511, question(activity).questionId);
        controller.pause().stop().destroy();
    }

    /** Picks the choice at the given position on the shown question and presses its next or submit button. */
    static void answer(AssessmentAnswerQuestionControllerActivity activity, int questionId, int choice, int buttonId) {
        // Waiting for the given question id keeps successive calls from acting on the list of the
        // previous question while the next one loads.
        StubServerRule.await(() -> question(activity) != null && question(activity).questionId == questionId && question(activity).questionAdapter != null);
        RecyclerView list = question(activity).binding.list;
        MultipleChoiceAdapterDelegate.MultipleChoiceViewHolder choices = holder(list, MultipleChoiceAdapterDelegate.MultipleChoiceViewHolder.class);
        // The choice argument is an index into the choice list's children.
        choices.answerList.getChildAt(choice).findViewById(R.id.select).performClick();
        row(list, buttonId).performClick();
    }

    @Test
    public void submitTheLastAnswerScoresTheAssessmentAndOpensTheSubmittedScreen() throws Exception {
        signIn("ana@example.com", "secret");
        ActivityController<AssessmentAnswerQuestionControllerActivity> controller = startFromDetails(2501);
        AssessmentAnswerQuestionControllerActivity activity = controller.get();
        // Three calls answer 2511, 2512 and 2513 with their first choice; only the last uses the
        // submit button.
        answer(activity, 2511, 0, R.id.next);
        answer(activity, 2512, 0, R.id.next);
        answer(activity, 2513, 0, R.id.submit);
        Intent[] next = new Intent[1];
        // Submitting starts the next activity only after the server replies, so the started intent
        // is polled for.
        StubServerRule.await(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(AssessmentSubmittedActivity.class.getName(), next[0].getComponent().getClassName());
        // The check reads user 11's progress row on 2501.
        assertEquals("SUCCEEDED", progress(11, 2501).get("examState").getAsString());
        assertEquals(67, progress(11, 2501).get("score").getAsInt());
        controller.pause().stop().destroy();
    }

    @Test
    public void nextWithoutAChoiceAsksForOneAndSendsNothing() throws Exception {
        signIn("cara@example.com", "teacher1");
        ActivityController<AssessmentAnswerQuestionControllerActivity> controller = startFromDetails(2501);
        AssessmentAnswerQuestionControllerActivity activity = controller.get();
        StubServerRule.await(() -> question(activity) != null && question(activity).questionAdapter != null);
        // Next is pressed with no choice made.
        row(question(activity).binding.list, R.id.next).performClick();
        // Running the looper finishes any work the click posted, so the zero count below is read
        // after it.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The row still has no answers, and the screen below has not moved past question 2511.
        assertEquals(0, progress(13, 2501).getAsJsonArray("answers").size());
        assertEquals(2511, question(activity).questionId);
        controller.pause().stop().destroy();
    }

    @Test
    public void answerATextQuestionAndMoveToTheNext() throws Exception {
        signIn("dev@example.com", "learner1");
        ActivityController<AssessmentAnswerQuestionControllerActivity> controller = startFromDetails(2502);
        AssessmentAnswerQuestionControllerActivity activity = controller.get();
        // Assessment 2502 opens at its text question, 2514.
        StubServerRule.await(() -> question(activity) != null && question(activity).questionId == 2514 && question(activity).questionAdapter != null);
        RecyclerView list = question(activity).binding.list;
        // The text is set straight on the input view; the screen reads it from there when next is
        // pressed.
        holder(list, app.ui.delegates.TextInputDelegate.TextInputViewHolder.class).inputView.setText("We looked at onion cells.");
        row(list, R.id.next).performClick();
        StubServerRule.await(() -> progress(14, 2502).getAsJsonArray("answers").size() == 1);
        assertEquals("We looked at onion cells.", progress(14, 2502).getAsJsonArray("answers").get(0).getAsJsonObject().get("textAnswer").getAsString());
        StubServerRule.await(() -> question(activity) != null && question(activity).questionId == 2515);
        controller.pause().stop().destroy();
    }

    @Test
    public void answerAFileQuestionWithAnUploadedFile() throws Exception {
        signIn("ana@example.com", "secret");
        // The uploader is built once per process, for the server of the class that first used it.
        app.download.S3MediaUploader.instance = null;
        // Ana's lab report is in progress with its first answer written, so the details resume at the upload question.
        ActivityController<AssessmentAnswerQuestionControllerActivity> controller = startFromDetails(2502);
        AssessmentAnswerQuestionControllerActivity activity = controller.get();
        StubServerRule.await(() -> question(activity) != null && question(activity).questionId == 2515 && question(activity).questionAdapter != null);
        AssessmentAnswerQuestionControllerActivity.AssessmentQuestionFragment fragment = question(activity);
        // A small real file in the app's cache directory gives the upload actual bytes to send.
        java.io.File file = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), "report.pdf");
        java.nio.file.Files.write(file.toPath(), "report".getBytes());
        com.solvoto.devel.model.media.Attachment attachment = new com.solvoto.devel.model.media.Attachment();
        attachment.setFilePath(file.getPath());
        attachment.setContentType("application/pdf");
        // The attachment is handed straight to the fragment, as a picker's result would be.
        fragment.onAttachmentReady(attachment);
        row(fragment.binding.list, R.id.next).performClick();
        // The file goes to the S3 stand-in; its completion adds the media, then the answer is sent
        StubServerRule.await(() -> progress(11, 2502).getAsJsonArray("answers").size() == 2);
        // Index 1 is the answer just sent, after the one that was already stored.
        assertEquals(2515, progress(11, 2502).getAsJsonArray("answers").get(1).getAsJsonObject().get("questionId").getAsInt());
        // The flow then moves on to question 2516.
        StubServerRule.await(() -> question(activity) != null && question(activity).questionId == 2516);
        controller.pause().stop().destroy();
    }
}
