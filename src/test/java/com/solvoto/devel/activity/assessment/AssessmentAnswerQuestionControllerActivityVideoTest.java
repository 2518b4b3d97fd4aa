/*
 * Answers a video upload question, reusing the helpers of
 * AssessmentAnswerQuestionControllerActivityTest but with a server of its own from this class's
 * rule. It first writes a progress row for user 13 on assessment 2502 with two answers. Starting
 * from the details therefore resumes at question 2516. It checks that next without a video sends
 * nothing, then hands a small mp4 file to the fragment and waits for a third stored answer with an
 * attachment before the screen moves on to 2517.
 */
package com.solvoto.devel.activity.assessment;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.solvoto.free_retrieve_prod_0000.R;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import e.j.a.session.SessionManager;
import testing.StubServerRule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Video upload answers (the only media kinds the answer screen takes are FILE and VIDEO; FILE is in AssessmentAnswerQuestionControllerActivityTest). */
@RunWith(RobolectricTestRunner.class)
public class AssessmentAnswerQuestionControllerActivityVideoTest {
    /**
     * This class's own server instance, so the progress row written below goes into this store
     * only.
     */
    @ClassRule
    public static final StubServerRule stub = new StubServerRule();

    /**
     * Gets the answers of the user's progress row on 2502.
     */
    static JsonArray answers(int userId) {
        for (com.google.gson.JsonElement e : stub.server.store.list("assessmentProgress")) {
            JsonObject p = e.getAsJsonObject();
            if (p.get("userId").getAsInt() == userId && p.get("assessmentId").getAsInt() == 2502) {
                return p.getAsJsonArray("answers");
            }
        }
        // With no row, an empty array is returned, so the size checks read 0 instead of failing on
        // null.
        return new JsonArray();
    }

    @Test
    public void answerAVideoQuestionWithAnUploadedVideo() throws Exception {
        // There is no @Before in this class, so the session is cleared inline.
        SessionManager.getInstance().setCurrentSession(null);
        // Cara's lab report has its text and file answers written, so the details resume at the video question.
        stub.server.store.list("assessmentProgress").add(JsonParser.parseString("{\"userId\": 13, \"assessmentId\": 2502, \"examState\": \"IN_PROGRESS\", \"score\": 0, \"correctAnswers\": [],"
                + " \"answers\": [{\"questionId\": 2514, \"textAnswer\": \"Onion cells.\"}, {\"questionId\": 2515}]}"));
        // The progress row is added before sign-in and before the details load, so the details see
        // the attempt as in progress.
        AssessmentAnswerQuestionControllerActivityTest.signIn("cara@example.com", "teacher1");
        // The uploader is built once per process, for the server of the class that first used it.
        app.download.S3MediaUploader.instance = null;
        ActivityController<AssessmentAnswerQuestionControllerActivity> controller = AssessmentAnswerQuestionControllerActivityTest.startFromDetails(2502);
        AssessmentAnswerQuestionControllerActivity activity = controller.get();
        StubServerRule.await(() -> AssessmentAnswerQuestionControllerActivityTest.question(activity) != null
                && AssessmentAnswerQuestionControllerActivityTest.question(activity).questionId == 2516
                && AssessmentAnswerQuestionControllerActivityTest.question(activity).questionAdapter != null);
        AssessmentAnswerQuestionControllerActivity.AssessmentQuestionFragment fragment = AssessmentAnswerQuestionControllerActivityTest.question(activity);
        RecyclerView list = fragment.binding.list;

        // next without a video sends nothing
        AssessmentAnswerQuestionControllerActivityTest.row(list, R.id.next).performClick();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        // Still only the two answers written into the seeded row.
        assertEquals(2, answers(13).size());

        java.io.File file = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), "setup.mp4");
        // A few bytes are enough; the content type set below marks the file as video.
        java.nio.file.Files.write(file.toPath(), "video".getBytes());
        com.solvoto.devel.model.media.Attachment attachment = new com.solvoto.devel.model.media.Attachment();
        attachment.setFilePath(file.getPath());
        attachment.setContentType("video/mp4");
        fragment.onAttachmentReady(attachment);
        AssessmentAnswerQuestionControllerActivityTest.row(list, R.id.next).performClick();
        // The video goes to the S3 stand-in; its completion adds the media, then the answer is sent
        StubServerRule.await(() -> answers(13).size() == 3);
        JsonObject video = answers(13).get(2).getAsJsonObject();
        assertEquals(2516, video.get("questionId").getAsInt());
        // The third answer is the video answer, and it carries the attachment.
        assertTrue(video.has("attachment"));
        StubServerRule.await(() -> AssessmentAnswerQuestionControllerActivityTest.question(activity) != null
                && AssessmentAnswerQuestionControllerActivityTest.question(activity).questionId == 2517);
        controller.pause().stop().destroy();
    }
}
