/*
 * Specializes the inherited chat messages screen for a pathway's collaborate tab. It tags media
 * with the collaborate scope and returns a fixed default request id. Unless the current user is
 * the book's author, it hides the source selector of the search autocomplete.
 */
package app.pathway;

import android.os.Bundle;
import android.view.View;

import com.solvoto.devel.model.media.MediaScopeEnum;

import app.community.chat.ChatMessagesFragment;

public class PathwayCollaborateFragment extends ChatMessagesFragment
{
    @Override
    public void initData()
    {
        super.initData();
        // This check runs after super.initData() has done the inherited setup. For non-authors,
        // both views use GONE, so they also stop taking up layout space.
        if (!mCommunityViewModel.chatModel.getBookUserState().isAuthor())
        {
            mBinding.searchAutocomplete.sourceLayout.setVisibility(View.GONE);
            mBinding.searchAutocomplete.offsetViewLeft.setVisibility(View.GONE);
        }
    }

    @Override
    public int getDefaultRequestId()
    {
        return 15;
    }

    @Override
    public MediaScopeEnum getMediaScope()
    {
        return MediaScopeEnum.COLLABORATE;
    }

    /**
     * The three ids are stored as fragment arguments, which Android restores when it re-creates
     * the fragment; constructor parameters would be lost.
     */
    public static PathwayCollaborateFragment newInstance(int bookId, int communityId, int topicId)
    {
        PathwayCollaborateFragment fragment = new PathwayCollaborateFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("book_id", bookId);
        bundle.putInt("community_id", communityId);
        bundle.putInt("topic_id", topicId);
        fragment.setArguments(bundle);
        return fragment;
    }
}
