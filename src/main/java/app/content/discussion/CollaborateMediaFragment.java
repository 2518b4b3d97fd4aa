/*
 * Reuses the chat message screen for the collaborate media scope, with no default request id. The
 * input area is hidden for users who are not the book's author.
 */
package app.content.discussion;

import android.view.View;

import com.solvoto.devel.model.media.MediaScopeEnum;

import app.community.chat.ChatMessagesFragment;

public class CollaborateMediaFragment extends ChatMessagesFragment {

    @Override
    public void initData() {
        // Runs the parent setup first. The author check below then reads the chat model's book
        // user state.
        super.initData();
        // Hide the media button for non-authors
        if (!mCommunityViewModel.chatModel.getBookUserState().isAuthor()) {
            mBinding.searchAutocomplete.bodyLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public MediaScopeEnum getMediaScope() {
        return MediaScopeEnum.COLLABORATE;
    }

    @Override
    public int getDefaultRequestId() {
        return 0;
    }
}
