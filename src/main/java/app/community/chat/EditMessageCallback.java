/*
 * Takes edited message text from TextInputDialogFragment and sends it to the server as an update
 * to one message in the current community topic. It first clears the view model's isPolling flag,
 * which ChatMessageMenuListener raised when the edit dialog opened. For non-empty text it calls
 * apiService.updateMessage with the community, topic and message ids and a single "text"
 * parameter. Progress is reported through a RequestStatusCallback into the repository's viewState
 * and stateLiveData and a fresh status holder.
 */
package app.community.chat;

import android.text.TextUtils;

import com.solvoto.devel.model.delegate.ChatMessageDelegateModel;
import com.solvoto.devel.singleton.KnowledgeApp;

import app.dialogs.TextInputDialogFragment;
import app.request.RequestStatusCallback;
import app.sync.CommunityRepository;
import app.viewmodel.CommunityMessagesViewModel;
import util.AppStrings;

import java.util.HashMap;

public final class EditMessageCallback implements TextInputDialogFragment.TextInputCallback {
    public final ChatMessagesFragment fragment;
    public final ChatMessageDelegateModel messageModel;

    public /* synthetic */ EditMessageCallback(ChatMessagesFragment chatMessagesFragment,
                                               ChatMessageDelegateModel chatMessageDelegateModel) {
        this.fragment = chatMessagesFragment;
        this.messageModel = chatMessageDelegateModel;
    }

    @Override
    public final void onTextEntered(String str) {
        ChatMessagesFragment chatMessagesFragment = this.fragment;
        ChatMessageDelegateModel chatMessageDelegateModel = this.messageModel;
        // Cleared before the text check, so an empty entry also ends the editing state.
        chatMessagesFragment.mChatViewModel.isPolling = false;
        // TextUtils.isEmpty treats null and "" alike, so either ends the edit without sending a
        // request.
        if (!TextUtils.isEmpty(str)) {
            CommunityMessagesViewModel chatViewModel = chatMessagesFragment.mChatViewModel;
            int communityId = chatMessagesFragment.communityId;
            int topicId = chatMessagesFragment.topicId;
            int messageId = chatMessageDelegateModel.getCommunityMessage().getId();
            HashMap<String, String> params = new HashMap<>();
            params.put("text", str);
            CommunityRepository repository = chatViewModel.communityRepo;
            // A new holder is created for each edit; nothing in this method observes it.
            androidx.lifecycle.MutableLiveData statusHolder = AppStrings.createBookHolder(repository);
            KnowledgeApp.apiService.updateMessage(communityId, topicId, messageId, params)
                    .enqueue(new RequestStatusCallback<>("REQUEST_EDIT_MESSAGE", repository.viewState,
                            repository.stateLiveData, statusHolder));
        }
    }
}
