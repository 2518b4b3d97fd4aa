/*
 * Hands the messages around a target message straight to the chat fragment's updateMessages, with
 * no other work.
 */
package app.community.chat;

import com.solvoto.devel.database.model.CommunityMessage;

import app.viewmodel.CommunityMessagesViewModel;

import java.util.List;

/**
 * Receives the messages around the target message and shows them.
 */
public final class SurroundingMessagesListener implements CommunityMessagesViewModel.MessagesCallback {
    public final ChatMessagesFragment fragment;

    public SurroundingMessagesListener(ChatMessagesFragment chatMessagesFragment) {
        this.fragment = chatMessagesFragment;
    }

    @Override
    public final void onMessages(List<CommunityMessage> list) {
        // The list goes over as received, an empty one included, always with the false flag.
        this.fragment.updateMessages(list, false);
    }
}
