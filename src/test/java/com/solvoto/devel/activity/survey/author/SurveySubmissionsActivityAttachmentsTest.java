/*
 * Shows the author's path through a survey's submissions to a learner's media answers. Survey 2604
 * with media answers is added to this class's server before the author signs in and the book's
 * surveys are fetched. The submissions screen for 2604 is opened and awaited, then a learner is
 * picked through the member picker. The learner's image answer must open the image viewer with the
 * server's file URL, and the file answer must be queued once in the DownloadManager with its URL.
 */
package com.solvoto.devel.activity.survey.author;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.solvoto.devel.activity.assessment.AssessmentAnswerQuestionControllerActivityTest;
import com.solvoto.devel.activity.assessment.viewer.AssessmentDetailsActivityTest;
import com.solvoto.devel.activity.image.ImageViewerActivity;
import com.solvoto.devel.activity.survey.SurveyDetailsActivityTest;
import com.solvoto.devel.activity.survey.viewer.SurveyResponsesActivityAttachmentsTest;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.dialogs.CommunityMemberSelectFragment;
import app.ui.adapter.SelectUserAdapter;
import app.ui.delegates.FileAttachmentDelegate;
import app.ui.delegates.ImageSectionAdapterDelegate;
import e.j.a.session.SessionManager;
import testing.StubServerRule;

import static com.solvoto.devel.activity.assessment.AssessmentSubmittedActivityTest.shown;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The author picks a learner on a survey's submissions and opens the picture and the file the learner answered with. */
@RunWith(RobolectricTestRunner.class)
public class SurveySubmissionsActivityAttachmentsTest {
    @ClassRule
    public static final StubServerRule stub = new StubServerRule();

    @Test
    public void pickALearnerAndOpenTheirPictureAndFile() throws Exception {
        // Clears any session left by another test class before this author signs in.
        SessionManager.getInstance().setCurrentSession(null);
        // The survey has to be in the store before openBook fetches the book's surveys.
        SurveyResponsesActivityAttachmentsTest.addSurveyWithMediaAnswers(stub);
        AssessmentDetailsActivityTest.signIn("cara@example.com", "teacher1");
        SurveyDetailsActivityTest.openBook(13);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SurveySubmissionsActivity.class);
        intent.putExtra("book_id", 501);
        intent.putExtra("survey_id", 2604);
        ActivityController<SurveySubmissionsActivity> controller = Robolectric.buildActivity(SurveySubmissionsActivity.class, intent).setup();
        SurveySubmissionsActivity.SubmissionsFragment[] fragment = new SurveySubmissionsActivity.SubmissionsFragment[1];
        // Waits until the fragment is shown and its adapter holds at least one row before the
        // picker is opened.
        StubServerRule.await(() -> (fragment[0] = shown(controller.get(), SurveySubmissionsActivity.SubmissionsFragment.class)) != null
                && fragment[0].adapter != null && fragment[0].adapter.getItemCount() > 0);

        // the member picker lists who answered; dev is chosen
        fragment[0].binding.searchInput.performClick();
        CommunityMemberSelectFragment[] picker = new CommunityMemberSelectFragment[1];
        // The picker is found by its TAG in the parent fragment manager, and the wait lasts until
        // its list has rows to choose from.
        StubServerRule.await(() -> (picker[0] = (CommunityMemberSelectFragment) fragment[0].getParentFragmentManager().findFragmentByTag(CommunityMemberSelectFragment.TAG)) != null
                && picker[0].adapter != null && picker[0].adapter.getItemCount() > 0);
        // Ticks a member's radio button and then presses subtitleView, which applies the choice
        // and swaps the list to that member's answers.
        AssessmentAnswerQuestionControllerActivityTest.holder(picker[0].binding.recyclerView, SelectUserAdapter.SelectUserViewHolder.class).itemBinding.radioButton.performClick();
        picker[0].binding.subtitleView.performClick();

        // dev's answers replace the all-users list: the picture opens in the image viewer, the file is downloaded
        RecyclerView list = fragment[0].binding.recyclerView;
        ImageSectionAdapterDelegate.ImageSectionViewHolder picture = AssessmentAnswerQuestionControllerActivityTest.holder(list, ImageSectionAdapterDelegate.ImageSectionViewHolder.class);
        picture.thumbnail.performClick();
        Intent viewer = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ImageViewerActivity.class.getName(), viewer.getComponent().getClassName());
        // The extra must equal the store's baseUrl plus the file path, showing that the viewer
        // receives the server URL as given.
        assertEquals(stub.server.store.baseUrl + "/files/answers/slide.jpg", viewer.getParcelableExtra(ImageViewerActivity.URI_DATA).toString());

        FileAttachmentDelegate.FileAttachmentViewHolder file = AssessmentAnswerQuestionControllerActivityTest.holder(list, FileAttachmentDelegate.FileAttachmentViewHolder.class);
        assertEquals("notes.pdf", file.nameView.getText().toString());
        file.containerView.performClick();
        DownloadManager downloads = (DownloadManager) RuntimeEnvironment.getApplication().getSystemService(Context.DOWNLOAD_SERVICE);
        // Exactly one download request must be queued by the click, and its URI is the file's
        // server URL.
        assertEquals(1, shadowOf(downloads).getRequestCount());
        assertEquals(stub.server.store.baseUrl + "/files/answers/notes.pdf", shadowOf(shadowOf(downloads).getRequest(0)).getUri().toString());
        controller.pause().stop().destroy();
    }
}
