/*
 * One Robolectric test, with its own stub server, covering a submitted survey whose answers are an
 * image and a file. It adds survey 2604 and user 14's submitted progress record to the store,
 * signs in, and opens the submitted-survey screen for book 501. From there it presses the button
 * that starts the responses screen and builds that screen from the captured intent. It then taps
 * the image answer's thumbnail and checks the image viewer intent's URL. Last, it taps the file
 * row and checks that the download manager received exactly one request for the file's URL.
 */
package com.solvoto.devel.activity.survey.viewer;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;


import com.google.gson.JsonParser;
import com.solvoto.devel.activity.assessment.AssessmentAnswerQuestionControllerActivityTest;
import com.solvoto.devel.activity.assessment.viewer.AssessmentDetailsActivityTest;
import com.solvoto.devel.activity.image.ImageViewerActivity;
import com.solvoto.devel.activity.survey.SurveyDetailsActivityTest;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.ui.delegates.FileAttachmentDelegate;
import app.ui.delegates.ImageSectionAdapterDelegate;
import e.j.a.session.SessionManager;
import testing.StubServerRule;

import static com.solvoto.devel.activity.assessment.AssessmentSubmittedActivityTest.shown;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The learner reviews a submitted survey whose answers are a picture and a file, and opens both. */
@RunWith(RobolectricTestRunner.class)
public class SurveyResponsesActivityAttachmentsTest {
    /**
     * This class's own server, so the survey and progress record added below stay out of the other
     * test classes.
     */
    @ClassRule
    public static final StubServerRule stub = new StubServerRule();

    /** Survey 2604 (a picture and a file question) with dev's submitted answers; kept to this test's own server. */
    public static void addSurveyWithMediaAnswers(StubServerRule stub) {
        // The attachment URLs are built on the stub server's base URL, and the assertions later
        // compare against the same prefix.
        String base = stub.server.store.baseUrl;
        // Two required questions of type IMAGE and FILE, with no answer choices. bookId 501 is the
        // book passed to createIntent in the test.
        stub.server.store.list("surveys").add(JsonParser.parseString("{\"id\": 2604, \"bookId\": 501, \"title\": \"Lab evidence\", \"state\": \"PUBLISHED\","
                + " \"allowResultsToBeViewed\": true, \"allowRetake\": false, \"recordAnonymously\": false, \"distributedToEveryone\": true, \"completionText\": \"Thanks!\", \"questions\": ["
                + "{\"id\": 2616, \"answerType\": \"IMAGE\", \"required\": true, \"answerChoices\": [],"
                + " \"questionPage\": {\"id\": 2656, \"sections\": [{\"id\": 2666, \"typeId\": 1, \"title\": \"\", \"bodyHtml\": \"<p>Photograph your slide.</p>\", \"attachments\": []}]}},"
                + "{\"id\": 2617, \"answerType\": \"FILE\", \"required\": true, \"answerChoices\": [],"
                + " \"questionPage\": {\"id\": 2657, \"sections\": [{\"id\": 2667, \"typeId\": 1, \"title\": \"\", \"bodyHtml\": \"<p>Attach your notes.</p>\", \"attachments\": []}]}}]}"));
        // Marked submitted, so the survey opens on the submitted screen. The image answer's
        // thumbnail URL is the same as its full URL, and the viewer is expected to receive the
        // full URL.
        stub.server.store.list("surveyProgress").add(JsonParser.parseString("{\"userId\": 14, \"surveyId\": 2604, \"submitted\": true, \"answers\": ["
                + "{\"questionId\": 2616, \"attachment\": {\"id\": 2691, \"type\": \"IMAGE\", \"title\": \"slide.jpg\", \"url\": \"" + base + "/files/answers/slide.jpg\","
                + " \"thumbnail\": {\"url\": \"" + base + "/files/answers/slide.jpg\"}}},"
                + "{\"questionId\": 2617, \"attachment\": {\"id\": 2692, \"type\": \"FILE\", \"title\": \"notes.pdf\", \"url\": \"" + base + "/files/answers/notes.pdf\"}}]}"));
    }

    @Test
    public void openThePictureAndTheFileOfMyAnswers() throws Exception {
        // Clears the singleton session, because this class has no @Before doing it.
        SessionManager.getInstance().setCurrentSession(null);
        // The data goes into the store before sign-in, so the screens load it from the start.
        addSurveyWithMediaAnswers(stub);
        AssessmentDetailsActivityTest.signIn("dev@example.com", "learner1");
        SurveyDetailsActivityTest.openBook(14);
        ActivityController<SurveySubmittedActivity> submitted = Robolectric.buildActivity(SurveySubmittedActivity.class,
                SurveySubmittedActivity.createIntent(RuntimeEnvironment.getApplication(), 501, 2604)).setup();
        // Waits for the fragment, its view model and a non-empty subtitle, so the button is
        // pressed only once the survey's data has reached the views.
        StubServerRule.await(() -> shown(submitted.get(), SurveySubmittedActivity.SurveySubmittedFragment.class) != null
                && shown(submitted.get(), SurveySubmittedActivity.SurveySubmittedFragment.class).viewModel != null
                && shown(submitted.get(), SurveySubmittedActivity.SurveySubmittedFragment.class).binding.subtitle.getText().length() > 0);
        shown(submitted.get(), SurveySubmittedActivity.SurveySubmittedFragment.class).binding.orderButton.performClick();
        // Robolectric records the started activity, and its intent is then used to build the
        // responses screen.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        submitted.pause().stop().destroy();
        ActivityController<SurveyResponsesActivity> responses = Robolectric.buildActivity(SurveyResponsesActivity.class, next).setup();
        // Waits until the responses adapter holds items, because the holders looked up below exist
        // only once rows are bound.
        StubServerRule.await(() -> shown(responses.get(), SurveyResponsesActivity.SurveyResponsesFragment.class) != null
                && shown(responses.get(), SurveyResponsesActivity.SurveyResponsesFragment.class).responsesAdapter != null
                && shown(responses.get(), SurveyResponsesActivity.SurveyResponsesFragment.class).responsesAdapter.getItemCount() > 0);
        androidx.recyclerview.widget.RecyclerView list = shown(responses.get(), SurveyResponsesActivity.SurveyResponsesFragment.class).binding.recyclerView;

        // the picture opens in the image viewer
        AssessmentAnswerQuestionControllerActivityTest.holder(list, ImageSectionAdapterDelegate.ImageSectionViewHolder.class).thumbnail.performClick();
        Intent viewer = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Only the target class is checked here; the image's address is checked on the next line.
        assertEquals(ImageViewerActivity.class.getName(), viewer.getComponent().getClassName());
        // The URI extra is compared through toString against the attachment's full URL from the
        // progress record.
        assertEquals(stub.server.store.baseUrl + "/files/answers/slide.jpg", viewer.getParcelableExtra(ImageViewerActivity.URI_DATA).toString());

        // the file is downloaded
        FileAttachmentDelegate.FileAttachmentViewHolder file = AssessmentAnswerQuestionControllerActivityTest.holder(list, FileAttachmentDelegate.FileAttachmentViewHolder.class);
        // The file row shows the attachment's title, not the file name taken from its URL,
        // although the two are the same here.
        assertEquals("notes.pdf", file.nameView.getText().toString());
        file.containerView.performClick();
        // Robolectric's shadow download manager records each enqueued request, so the count and
        // the request's URI can be read back.
        DownloadManager downloads = (DownloadManager) RuntimeEnvironment.getApplication().getSystemService(Context.DOWNLOAD_SERVICE);
        // Exactly one request: the tap on the file row enqueues one download and the image tap
        // enqueues none.
        assertEquals(1, shadowOf(downloads).getRequestCount());
        assertEquals(stub.server.store.baseUrl + "/files/answers/notes.pdf", shadowOf(shadowOf(downloads).getRequest(0)).getUri().toString());
        responses.pause().stop().destroy();
    }
}
