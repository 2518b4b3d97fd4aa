/*
 * Tests image-answer survey questions with surveys added to this class's server store at test
 * time. Survey 2603 has one tagged image question, and survey 2604 has two image questions reached
 * through the tabs. Both tests reset the media uploader before opening screens and hand the
 * question fragment an attachment made from a small cached file. Progress is checked through
 * answers, which reads the store's surveyProgress. The first test checks the tags, that a submit
 * without an image records nothing, and that a submit with one records an answer for user 14. The
 * second gives question 2616 an image, moves to 2617 and expects a prompt for an image instead of
 * an upload.
 */
package com.solvoto.devel.activity.survey.viewer;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.solvoto.devel.activity.assessment.AssessmentAnswerQuestionControllerActivityTest;
import com.solvoto.devel.activity.assessment.viewer.AssessmentDetailsActivityTest;
import com.solvoto.devel.activity.survey.SurveyDetailsActivity;
import com.solvoto.devel.activity.survey.SurveyDetailsActivityTest;
import com.solvoto.free_retrieve_prod_0000.R;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.ui.delegates.SurveyTagAdapter;
import e.j.a.session.SessionManager;
import testing.StubServerRule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Survey questions that take an image answer: one that carries tags (survey 2603) and two picked between from the tabs (survey 2604), added to this test's own server. */
@RunWith(RobolectricTestRunner.class)
public class SurveyAnswerQuestionControllerActivityMediaTest {
    @ClassRule
    public static final StubServerRule stub = new StubServerRule();

    static SurveyAnswerQuestionControllerActivity.QuestionFragment question(SurveyAnswerQuestionControllerActivity activity) {
        // Yields null while the container holds no fragment or a different one, so callers poll
        // it.
        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.container);
        return fragment instanceof SurveyAnswerQuestionControllerActivity.QuestionFragment
                ? (SurveyAnswerQuestionControllerActivity.QuestionFragment) fragment : null;
    }

    /**
     * Returns the answers array of the first progress record for that user and survey, as the
     * store's live array. When there is no record it returns a new empty array, so a size of 0
     * covers both no record and no answers.
     */
    static JsonArray answers(int userId, int surveyId) {
        for (JsonElement e : stub.server.store.list("surveyProgress")) {
            JsonObject p = e.getAsJsonObject();
            if (p.get("userId").getAsInt() == userId && p.get("surveyId").getAsInt() == surveyId) {
                return p.getAsJsonArray("answers");
            }
        }
        return new JsonArray();
    }

    @Test
    public void answerAnImageQuestionWithTags() throws Exception {
        SessionManager.getInstance().setCurrentSession(null);
        // The survey is added to the store before the details screen opens, so it can load survey
        // 2603 from this class's server.
        stub.server.store.list("surveys").add(JsonParser.parseString("{\"id\": 2603, \"bookId\": 501, \"title\": \"Lab photos\", \"state\": \"PUBLISHED\","
                + " \"allowResultsToBeViewed\": false, \"allowRetake\": false, \"recordAnonymously\": false, \"distributedToEveryone\": true, \"completionText\": \"Thanks!\","
                + " \"questions\": [{\"id\": 2615, \"answerType\": \"IMAGE\", \"required\": true,"
                + " \"tagInfo\": {\"canTag\": true, \"entityId\": 2615, \"entityTypeId\": 12, \"tags\": [{\"id\": 2681, \"label\": \"Lab\", \"typeId\": 1, \"options\": [{\"value\": \"Biology\"}]}]},"
                + " \"questionPage\": {\"id\": 2655, \"sections\": [{\"id\": 2665, \"typeId\": 1, \"title\": \"\", \"bodyHtml\": \"<p>Photograph your microscope.</p>\", \"attachments\": []}]}, \"answerChoices\": []}]}"));
        AssessmentDetailsActivityTest.signIn("dev@example.com", "learner1");
        // The uploader is built once per process, for the server of the class that first used it.
        app.download.S3MediaUploader.instance = null;
        ActivityController<SurveyDetailsActivity> details = SurveyDetailsActivityTest.open(2603);
        // The first row's action button opens the question screen, and its intent is taken from
        // the application's shadow.
        SurveyDetailsActivityTest.row(SurveyDetailsActivityTest.details(details.get()).binding.recyclerView, 0).findViewById(R.id.action).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The details screen is destroyed before the question screen is built from the captured
        // intent.
        details.pause().stop().destroy();
        ActivityController<SurveyAnswerQuestionControllerActivity> controller = Robolectric.buildActivity(SurveyAnswerQuestionControllerActivity.class, next).setup();
        SurveyAnswerQuestionControllerActivity activity = controller.get();
        // The fragment and its adapter are fetched only after the wait, because the list is read
        // straight away.
        StubServerRule.await(() -> question(activity) != null && question(activity).questionAdapter != null);
        SurveyAnswerQuestionControllerActivity.QuestionFragment fragment = question(activity);
        RecyclerView list = fragment.binding.list;

        // the question's tags are shown above it
        SurveyTagAdapter.SurveyTagViewHolder tags = AssessmentAnswerQuestionControllerActivityTest.holder(list, SurveyTagAdapter.SurveyTagViewHolder.class);
        // One child is expected, matching the single tag in the question's tagInfo.
        assertEquals(1, tags.binding.flexContainer.getChildCount());
        // pressing a tag opens the question's tags
        ((e.j.a.tags.TagSummaryView) tags.binding.flexContainer.getChildAt(0)).binding.container.performClick();
        // The tag press starts the tags screen synchronously, so the started intent is read from
        // the activity's shadow without waiting.
        Intent tagsScreen = shadowOf(activity).getNextStartedActivity();
        assertEquals(com.solvoto.devel.activity.tags.ViewTagsActivity.class.getName(), tagsScreen.getComponent().getClassName());

        // submit without an image sends nothing
        AssessmentAnswerQuestionControllerActivityTest.row(list, R.id.submit).performClick();
        // Runs the main looper's pending work before counting. Without it, a count of 0 could
        // simply mean the send had not run yet.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(0, answers(14, 2603).size());

        java.io.File file = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), "microscope.jpg");
        // The file holds five bytes; only a real readable file with a JPEG content type is needed
        // for the upload.
        java.nio.file.Files.write(file.toPath(), "image".getBytes());
        com.solvoto.devel.model.media.Attachment attachment = new com.solvoto.devel.model.media.Attachment();
        attachment.setFilePath(file.getPath());
        attachment.setContentType("image/jpeg");
        // Hands the attachment straight to the fragment, as a finished picker would.
        fragment.onAttachmentReady(attachment);
        AssessmentAnswerQuestionControllerActivityTest.row(list, R.id.submit).performClick();
        // The image goes to the S3 stand-in; its completion adds the media, then the answer is sent
        StubServerRule.await(() -> answers(14, 2603).size() == 1);
        JsonObject image = answers(14, 2603).get(0).getAsJsonObject();
        assertEquals(2615, image.get("questionId").getAsInt());
        assertTrue(image.has("attachment"));
        controller.pause().stop().destroy();
    }

    @Test
    public void anImagePickedOnOneQuestionIsNotSentForAnotherPickedFromTheTabs() throws Exception {
        // Survey 2604 has two required image questions, 2616 and 2617, and no page or tags.
        stub.server.store.list("surveys").add(JsonParser.parseString("{\"id\": 2604, \"bookId\": 501, \"title\": \"Lab bench\", \"state\": \"PUBLISHED\","
                + " \"allowResultsToBeViewed\": false, \"allowRetake\": false, \"recordAnonymously\": false, \"distributedToEveryone\": true, \"completionText\": \"Thanks!\","
                + " \"questions\": [{\"id\": 2616, \"answerType\": \"IMAGE\", \"required\": true, \"answerChoices\": []},"
                + " {\"id\": 2617, \"answerType\": \"IMAGE\", \"required\": true, \"answerChoices\": []}]}"));
        SessionManager.getInstance().setCurrentSession(null);
        AssessmentDetailsActivityTest.signIn("eve@example.com", "quiet1");
        app.download.S3MediaUploader.instance = null;
        ActivityController<SurveyAnswerQuestionControllerActivity> controller = SurveyAnswerQuestionControllerActivityTest.continueFromDetails(2604);
        SurveyAnswerQuestionControllerActivity activity = controller.get();
        java.io.File file = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), "bench.jpg");
        java.nio.file.Files.write(file.toPath(), "image".getBytes());
        com.solvoto.devel.model.media.Attachment attachment = new com.solvoto.devel.model.media.Attachment();
        attachment.setFilePath(file.getPath());
        attachment.setContentType("image/jpeg");
        // The image goes to the question shown first; picking tab 1 then switches to the second
        // question, 2617.
        question(activity).onAttachmentReady(attachment);
        SurveyAnswerQuestionControllerActivityTest.pickFromTheTabs(activity, 1);
        // Waits for the fragment to show question 2617 with its adapter ready before pressing its
        // submit row.
        StubServerRule.await(() -> question(activity) != null && question(activity).questionId == 2617 && question(activity).questionAdapter != null);
        AssessmentAnswerQuestionControllerActivityTest.row(question(activity).binding.list, R.id.submit).performClick();
        // The second question has no image of its own, so it asks for one instead of uploading the first one's.
        assertEquals(activity.getString(R.string.survey_answer_not_selected),
                SurveyAnswerQuestionControllerActivityTest.snackbarOrAnswer(activity, () -> answers(15, 2604).size()));
        // The message is compared with survey_answer_not_selected, and answers for user 15 are the
        // alternative the helper reads if no snackbar is shown.
        controller.pause().stop().destroy();
    }
}
