/*
 * On the dialog click, sends an update that sets deleted to true for the given message and watches
 * the outcome. The API call is made for the fragment's community and topic. Its callback reports
 * under REQUEST_REMOVE_MESSAGE to the repository's view state and state live data, and to a holder
 * made from the repository. An AddMessageObserver on that holder reacts when the result lands.
 */
package app.community.chat;

import android.content.DialogInterface;

import com.solvoto.devel.model.delegate.ChatMessageDelegateModel;
import com.solvoto.devel.singleton.KnowledgeApp;

import app.request.RequestStatusCallback;
import app.sync.CommunityRepository;
import util.AppStrings;

import java.util.HashMap;

/**
 * Deletes the message once the delete dialog is confirmed, through the same message update the
 * edit uses.
 */
public final class RemoveMessageClickListener implements DialogInterface.OnClickListener {
    public final ChatMessagesFragment fragment;
    public final ChatMessageDelegateModel messageModel;

    public RemoveMessageClickListener(ChatMessagesFragment chatMessagesFragment, ChatMessageDelegateModel chatMessageDelegateModel) {
        this.fragment = chatMessagesFragment;
        this.messageModel = chatMessageDelegateModel;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        ChatMessagesFragment chatMessagesFragment = this.fragment;
        // The id comes from the model given at construction, read at click time; the button index
        // is not read.
        int messageId = this.messageModel.getCommunityMessage().getId();
        HashMap<String, String> params = new HashMap<>();
        params.put("deleted", "true");
        CommunityRepository repository = chatMessagesFragment.mChatViewModel.communityRepo;
        androidx.lifecycle.MutableLiveData statusHolder = AppStrings.createBookHolder(repository);
        // The request runs asynchronously, and the holder passed to its callback is observed below
        // with the fragment as lifecycle owner, so that observer is removed once the fragment is
        // destroyed.
        KnowledgeApp.apiService.updateMessage(chatMessagesFragment.communityId, chatMessagesFragment.topicId, messageId, params)
                .enqueue(new RequestStatusCallback<>("REQUEST_REMOVE_MESSAGE", repository.viewState,
                        repository.stateLiveData, statusHolder));
        // The reload merges the changed message, which then drops out unless it is shown as
        // deleted.
        statusHolder.observe(chatMessagesFragment, new AddMessageObserver(chatMessagesFragment, ChatMessagesFragment.DEFAULT_ID));
    }
}
