/*
 * Robolectric tests for answering a FILE question with a picked audio file or a picked picture,
 * run against the server from StubServerRule. atFileQuestion seeds an in-progress record holding
 * the answer to question 2514, signs in and starts the assessment from its details screen, then
 * waits until question 2515 is shown. The audio test checks the chooser intent, then picks a file
 * and presses next. It waits for a second stored answer of type FILE and for the move to question
 * 2516. The picture test instead waits for the not-supported snackbar, then checks that no answer
 * was added and that the screen stayed on 2515.
 */
package com.solvoto.devel.activity.assessment;

import android.Manifest;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.solvoto.free_retrieve_prod_0000.R;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.ui.delegates.UploadFileBinder;
import e.j.a.session.SessionManager;
import testing.StubServerRule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Image and audio answers. The assessment code knows the answer kinds MULTIPLE_CHOICE, LONG_TEXT, FILE
 * and VIDEO only: an audio recording or a picture is given to a FILE question through its file picker.
 */
@RunWith(RobolectricTestRunner.class)
public class AssessmentAnswerQuestionControllerActivityMediaTest {
    @ClassRule
    public static final StubServerRule stub = new StubServerRule();

    @Before
    public void forgetTheLastTestsSession() {
        // Clears the current session and grants the storage permissions before each test, so no
        // earlier test's sign-in carries over and file picking is not blocked by a permission
        // check.
        SessionManager.getInstance().setCurrentSession(null);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Opens the lab report with its text answer written, so it resumes at the file question 2515. */
    static AssessmentAnswerQuestionControllerActivity.AssessmentQuestionFragment atFileQuestion(int userId, String email, String password,
            ActivityController<AssessmentAnswerQuestionControllerActivity>[] controller) throws Exception {
        // The seeded record is IN_PROGRESS with only question 2514 answered, so the assessment
        // resumes at 2515. Each test passes its own userId, which keeps the two tests' records
        // apart.
        stub.server.store.list("assessmentProgress").add(JsonParser.parseString("{\"userId\": " + userId + ", \"assessmentId\": 2502, \"examState\": \"IN_PROGRESS\", \"score\": 0,"
                + " \"correctAnswers\": [], \"answers\": [{\"questionId\": 2514, \"textAnswer\": \"Onion cells.\"}]}"));
        AssessmentAnswerQuestionControllerActivityTest.signIn(email, password);
        // The uploader is built once per process, for the server of the class that first used it.
        app.download.S3MediaUploader.instance = null;
        // Starts the assessment from its details screen, then waits for the question fragment to
        // show question 2515 with its adapter ready.
        controller[0] = AssessmentAnswerQuestionControllerActivityTest.startFromDetails(2502);
        AssessmentAnswerQuestionControllerActivity activity = controller[0].get();
        StubServerRule.await(() -> AssessmentAnswerQuestionControllerActivityTest.question(activity) != null
                && AssessmentAnswerQuestionControllerActivityTest.question(activity).questionId == 2515
                && AssessmentAnswerQuestionControllerActivityTest.question(activity).questionAdapter != null);
        return AssessmentAnswerQuestionControllerActivityTest.question(activity);
    }

    /**
     * Returns the first progress record matching both userId and assessmentId, or null when none
     * matches.
     */
    static JsonObject progress(int userId, int assessmentId) {
        for (com.google.gson.JsonElement e : stub.server.store.list("assessmentProgress")) {
            JsonObject p = e.getAsJsonObject();
            if (p.get("userId").getAsInt() == userId && p.get("assessmentId").getAsInt() == assessmentId) {
                return p;
            }
        }
        return null;
    }

    /**
     * Writes a cache file whose content is its own name, and wraps its path with the given content
     * type, as the picker hands it over.
     */
    static com.solvoto.devel.model.media.Attachment picked(String name, String contentType) throws Exception {
        java.io.File file = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        java.nio.file.Files.write(file.toPath(), name.getBytes());
        com.solvoto.devel.model.media.Attachment attachment = new com.solvoto.devel.model.media.Attachment();
        attachment.setFilePath(file.getPath());
        attachment.setContentType(contentType);
        return attachment;
    }

    @Test
    @SuppressWarnings("unchecked")
    public void answerAFileQuestionWithAnAudioRecording() throws Exception {
        // A generic array cannot be created directly, hence the raw array and the unchecked
        // suppression; the helper fills slot 0 with the controller so the test can clean it up.
        ActivityController<AssessmentAnswerQuestionControllerActivity>[] controller = new ActivityController[1];
        AssessmentAnswerQuestionControllerActivity.AssessmentQuestionFragment fragment = atFileQuestion(14, "dev@example.com", "learner1", controller);
        RecyclerView list = fragment.binding.list;

        // the upload row opens the file chooser, which takes any kind of file (a files app is installed)
        android.content.ComponentName files = new android.content.ComponentName("org.example.files", "org.example.files.Picker");
        // Registers an activity with an ACTION_GET_CONTENT filter for any type, so the package
        // manager has an activity that answers the picker intent.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(files);
        android.content.IntentFilter filter = new android.content.IntentFilter(Intent.ACTION_GET_CONTENT);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataType("*/*");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(files, filter);
        AssessmentAnswerQuestionControllerActivityTest.holder(list, UploadFileBinder.UploadFileViewHolder.class).itemView.findViewById(R.id.upload).performClick();
        Intent chooser = shadowOf(controller[0].get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("*/*", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getType());

        fragment.onAttachmentReady(picked("voice-note.m4a", "audio/mp4"));
        AssessmentAnswerQuestionControllerActivityTest.row(list, R.id.next).performClick();
        // The recording goes to the S3 stand-in; its completion adds the media, then the answer is sent
        StubServerRule.await(() -> progress(14, 2502).getAsJsonArray("answers").size() == 2);
        // Index 1 is the new answer: it belongs to question 2515, and its attachment type is FILE.
        JsonObject audio = progress(14, 2502).getAsJsonArray("answers").get(1).getAsJsonObject();
        assertEquals(2515, audio.get("questionId").getAsInt());
        assertEquals("FILE", audio.getAsJsonObject("attachment").get("type").getAsString());
        StubServerRule.await(() -> AssessmentAnswerQuestionControllerActivityTest.question(controller[0].get()) != null
                && AssessmentAnswerQuestionControllerActivityTest.question(controller[0].get()).questionId == 2516);
        controller[0].pause().stop().destroy();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aPictureIsNotTakenAsAnAnswer() throws Exception {
        ActivityController<AssessmentAnswerQuestionControllerActivity>[] controller = new ActivityController[1];
        AssessmentAnswerQuestionControllerActivity.AssessmentQuestionFragment fragment = atFileQuestion(15, "eve@example.com", "quiet1", controller);
        fragment.onAttachmentReady(picked("microscope.jpg", "image/jpeg"));
        AssessmentAnswerQuestionControllerActivityTest.row(fragment.binding.list, R.id.next).performClick();
        // the picture goes to the S3 stand-in and the media is made, but an IMAGE is not an answer kind: the screen says so and sends nothing
        StubServerRule.await(() -> {
            // The snackbar's text view is found by the Material library's id and compared with the
            // not-supported string resource.
            TextView text = controller[0].get().findViewById(com.google.android.material.R.id.snackbar_text);
            return text != null && controller[0].get().getString(R.string.media_footer_attachment_not_supported).contentEquals(text.getText());
        });
        JsonArray answers = progress(15, 2502).getAsJsonArray("answers");
        // The answer list still holds only the seeded answer, and the question stays at 2515.
        assertEquals(1, answers.size());
        assertTrue(AssessmentAnswerQuestionControllerActivityTest.question(controller[0].get()).questionId == 2515);
        controller[0].pause().stop().destroy();
    }
}
