/*
 * When no topic is set (topicId is 0), shows the empty view and hides loading without making a
 * request; any other id loads attachment pages as the base fragment does.
 */
package app.assessment.callbacks;

import android.view.View;

import app.community.chat.TopicAttachmentsFragment;

public class AssessmentTopicAttachmentsFragment extends TopicAttachmentsFragment {

    @Override
    public void loadAttachments( int page ) {
        if(topicId == 0) {
            binding.emptyView.setVisibility(View.VISIBLE);
            hideLoading();
        } else {
            super.loadAttachments( page );
        }
    }

}
