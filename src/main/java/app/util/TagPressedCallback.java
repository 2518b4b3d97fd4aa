/*
 * Forwards a tag tap in TagSummaryView to the chat message listener. The tag summary passed in is
 * ignored; instead it reports the entity type id, the entity id and the can-tag flag from the tag
 * info of the message it was built with.
 */
package app.util;

import com.solvoto.devel.model.delegate.ChatMessageDelegateModel;
import com.solvoto.devel.model.delegate.contracts.ChatMessageListener;
import com.solvoto.devel.model.tags.EntityTagSummaryModel;

import e.j.a.tags.TagSummaryView;

public final class TagPressedCallback implements TagSummaryView.OnTagClickListener {
    public final ChatMessageListener listener;
    public final ChatMessageDelegateModel message;

    public TagPressedCallback(ChatMessageListener listener, ChatMessageDelegateModel message) {
        this.listener = listener;
        this.message = message;
    }

    @Override
    public final void onTagClicked(EntityTagSummaryModel tagSummary) {
        ChatMessageListener listener = this.listener;
        ChatMessageDelegateModel message = this.message;
        listener.onTagPressed(message.getCommunityMessage().getTagInfo().getEntityTypeId(),
                message.getCommunityMessage().getTagInfo().getEntityId(), message.getCommunityMessage().getTagInfo().isCanTag());
    }
}
