package app.viewmodel;

import app.contact.ui.ContactSharedFragment;
import app.contact.ui.SharedFieldListener;
import app.util.AppUtilsKt;
import com.solvoto.devel.activity.chat.ChatMessageControllerActivity;
import com.solvoto.devel.database.model.CommunityTopic;
import com.solvoto.devel.model.ui.BaseSharedContactChild;

/**
 * Looks up a topic by id and, when it exists, opens its chat screen from the fragment carried by
 * the listener.
 */
public final class OpenTopicChatTask implements Runnable {

    public final ContactProfileViewModel presenter;

    public final ContactProfileViewModel.ContactListener callback;

    public final int topicId;

    public OpenTopicChatTask(ContactProfileViewModel presenter, ContactProfileViewModel.ContactListener callback, int topicId) {
        this.presenter = presenter;
        this.callback = callback;
        this.topicId = topicId;
    }

    /**
     * When an object implementing interface <code>Runnable</code> is used
     * to create a thread, starting the thread causes the object's
     * <code>run</code> method to be called in that separately executing
     * thread.
     * <p>
     * The general contract of the method <code>run</code> is that it may
     * take any action whatsoever.
     *
     * @see Thread#run()
     */
    @Override
    public final void run() {
        ContactProfileViewModel presenter = this.presenter;
        ContactProfileViewModel.ContactListener callback = this.callback;
        int topicId = this.topicId;

        CommunityTopic topic = presenter.profileRepository.getTopicById(topicId);

        // The callback must be a SharedFieldListener. Its fragment supplies the context and book
        // id, and its field supplies the topic model.
        SharedFieldListener listener = (SharedFieldListener) callback;
        ContactSharedFragment fragment = listener.fragment;
        BaseSharedContactChild field = listener.field;

        // A missing topic opens nothing. The intent takes the community id from the looked-up
        // topic but the topic id from the field's model, not from topicId.
        if (topic != null) {
            fragment.startActivity(ChatMessageControllerActivity.makeIntent(fragment.requireContext(), fragment.bookId,
                    topic.getCommunityId(), field.getCommunityTopicModel().getId()));
            AppUtilsKt.applyOpenTransition(fragment.requireActivity());
        }
    }
}
