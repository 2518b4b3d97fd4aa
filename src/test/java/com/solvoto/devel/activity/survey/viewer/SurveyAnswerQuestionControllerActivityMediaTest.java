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

/** A survey question that takes an image answer and carries tags (survey 2603, added to this test's own server). */
@RunWith(RobolectricTestRunner.class)
public class SurveyAnswerQuestionControllerActivityMediaTest {
    @ClassRule
    public static final StubServerRule stub = new StubServerRule();

    static SurveyAnswerQuestionControllerActivity.QuestionFragment question(SurveyAnswerQuestionControllerActivity activity) {
        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.container);
        return fragment instanceof SurveyAnswerQuestionControllerActivity.QuestionFragment
                ? (SurveyAnswerQuestionControllerActivity.QuestionFragment) fragment : null;
    }

    static JsonArray answers(int userId) {
        for (JsonElement e : stub.server.store.list("surveyProgress")) {
            JsonObject p = e.getAsJsonObject();
            if (p.get("userId").getAsInt() == userId && p.get("surveyId").getAsInt() == 2603) {
                return p.getAsJsonArray("answers");
            }
        }
        return new JsonArray();
    }

    @Test
    public void answerAnImageQuestionWithTags() throws Exception {
        SessionManager.getInstance().setCurrentSession(null);
        stub.server.store.list("surveys").add(JsonParser.parseString("{\"id\": 2603, \"bookId\": 501, \"title\": \"Lab photos\", \"state\": \"PUBLISHED\","
                + " \"allowResultsToBeViewed\": false, \"allowRetake\": false, \"recordAnonymously\": false, \"distributedToEveryone\": true, \"completionText\": \"Thanks!\","
                + " \"questions\": [{\"id\": 2615, \"answerType\": \"IMAGE\", \"required\": true,"
                + " \"tagInfo\": {\"canTag\": true, \"entityId\": 2615, \"entityTypeId\": 12, \"tags\": [{\"id\": 2681, \"label\": \"Lab\", \"typeId\": 1, \"options\": [{\"value\": \"Biology\"}]}]},"
                + " \"questionPage\": {\"id\": 2655, \"sections\": [{\"id\": 2665, \"typeId\": 1, \"title\": \"\", \"bodyHtml\": \"<p>Photograph your microscope.</p>\", \"attachments\": []}]}, \"answerChoices\": []}]}"));
        AssessmentDetailsActivityTest.signIn("dev@example.com", "learner1");
        // The uploader is built once per process, for the server of the class that first used it.
        app.download.S3MediaUploader.instance = null;
        ActivityController<SurveyDetailsActivity> details = SurveyDetailsActivityTest.open(2603);
        SurveyDetailsActivityTest.row(SurveyDetailsActivityTest.details(details.get()).binding.recyclerView, 0).findViewById(R.id.action).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        details.pause().stop().destroy();
        ActivityController<SurveyAnswerQuestionControllerActivity> controller = Robolectric.buildActivity(SurveyAnswerQuestionControllerActivity.class, next).setup();
        SurveyAnswerQuestionControllerActivity activity = controller.get();
        StubServerRule.await(() -> question(activity) != null && question(activity).questionAdapter != null);
        SurveyAnswerQuestionControllerActivity.QuestionFragment fragment = question(activity);
        RecyclerView list = fragment.binding.list;

        // the question's tags are shown above it
        SurveyTagAdapter.SurveyTagViewHolder tags = AssessmentAnswerQuestionControllerActivityTest.holder(list, SurveyTagAdapter.SurveyTagViewHolder.class);
        assertEquals(1, tags.binding.flexContainer.getChildCount());
        // pressing a tag opens the question's tags
        ((e.j.a.tags.TagSummaryView) tags.binding.flexContainer.getChildAt(0)).binding.container.performClick();
        Intent tagsScreen = shadowOf(activity).getNextStartedActivity();
        assertEquals(com.solvoto.devel.activity.tags.ViewTagsActivity.class.getName(), tagsScreen.getComponent().getClassName());

        // submit without an image sends nothing
        AssessmentAnswerQuestionControllerActivityTest.row(list, R.id.submit).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(0, answers(14).size());

        java.io.File file = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), "microscope.jpg");
        java.nio.file.Files.write(file.toPath(), "image".getBytes());
        com.solvoto.devel.model.media.Attachment attachment = new com.solvoto.devel.model.media.Attachment();
        attachment.setFilePath(file.getPath());
        attachment.setContentType("image/jpeg");
        fragment.onAttachmentReady(attachment);
        AssessmentAnswerQuestionControllerActivityTest.row(list, R.id.submit).performClick();
        // The image goes to the S3 stand-in; its completion adds the media, then the answer is sent
        StubServerRule.await(() -> answers(14).size() == 1);
        JsonObject image = answers(14).get(0).getAsJsonObject();
        assertEquals(2615, image.get("questionId").getAsInt());
        assertTrue(image.has("attachment"));
        controller.pause().stop().destroy();
    }
}
