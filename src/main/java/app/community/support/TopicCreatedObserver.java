/*
 * Once a new topic with its first message is created, hides the keyboard and opens the message
 * screen for the fragment's book and community and the new topic's id. It then finishes the ticket
 * form's activity and applies the forward transition.
 */
package app.community.support;

import com.solvoto.devel.activity.support.SupportCreateTicketActivity;
import com.solvoto.devel.activity.support.SupportMessageControllerActivity;
import com.solvoto.devel.model.community.CommunityUserAddTopicWithMessageResponseModel;

import app.util.AppUtilsKt;

public final class TopicCreatedObserver implements androidx.lifecycle.Observer {
    public final SupportCreateTicketActivity.TicketFormFragment fragmentHolder;

    @Override
    public final void onChanged(Object obj) {
        SupportCreateTicketActivity.TicketFormFragment ticketFormFragment = this.fragmentHolder;
        CommunityUserAddTopicWithMessageResponseModel communityUserAddTopicWithMessageResponseModel = (CommunityUserAddTopicWithMessageResponseModel) obj;
        AppUtilsKt.hideKeyboard(ticketFormFragment.requireActivity());
        // The new topic id comes from the response; the book and community ids come from the
        // fragment.
        ticketFormFragment.startActivity(SupportMessageControllerActivity.createIntent(ticketFormFragment.getActivity(), ticketFormFragment.bookId, ticketFormFragment.communityId, communityUserAddTopicWithMessageResponseModel.getNewTopic().getId()));
        // Finishing after startActivity removes the form from the back stack, so pressing back
        // from the message screen does not return to it.
        ticketFormFragment.requireActivity().finish();
        AppUtilsKt.overridePendingTransitionForward(ticketFormFragment.requireActivity());
    }

    public TopicCreatedObserver(SupportCreateTicketActivity.TicketFormFragment ticketFormFragment) {
        this.fragmentHolder = ticketFormFragment;
    }
}
