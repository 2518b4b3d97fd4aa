/*
 * Forwards an attachment chosen in a thumbnail view to the survey question submissions fragment,
 * which opens it; the fragment is reached by casting the stored listener to SurveyQuestionAdapter
 * and then to its host.
 */
package app.ui.delegates;

import com.solvoto.devel.activity.survey.author.SurveyQuestionSubmissionsActivity;
import com.solvoto.devel.model.book.AttachmentModel;

import app.camera.thumbnail.AttachmentThumbnailView;
import app.ui.adapter.SurveyQuestionAdapter;

public final class SurveyQuestionSubmitListener implements AttachmentThumbnailView.Listener {
    public final ImageThumbnailDelegate.Listener owner;

    public SurveyQuestionSubmitListener(ImageThumbnailDelegate.Listener adapter) {
        this.owner = adapter;
    }

    @Override
    public final void onAttachmentSelected(AttachmentModel attachment) {
        ((SurveyQuestionSubmissionsActivity.SurveyQuestionSubmissionsFragment)((SurveyQuestionAdapter)this.owner).host).openAttachment(attachment);
    }
}
