/*
 * Turns a topic search response into the home fragment's pending topics and redraws its list.
 * Previous results are always cleared. If the response has no data or no topics, one placeholder
 * topic is added, and its owner's first name carries the "no results" text. Without it the list
 * would fall back to the unfiltered topics.
 */
package app.pathway.home;

import android.text.Editable;

import com.solvoto.devel.model.community.CommunityFoldersHashModel;
import com.solvoto.devel.model.community.CommunityFoldersModel;
import com.solvoto.devel.model.community.CommunityTopicModel;
import com.solvoto.devel.model.community.CommunityUserHashModel;
import com.solvoto.devel.model.community.CommunityUserModel;
import com.solvoto.free_retrieve_prod_0000.R;

import androidx.lifecycle.Observer;

import app.viewmodel.CommunityTopicListViewModel;

public final class TopicSearchObserver implements Observer
{
    public final PathwayHomeFragment owner;
    public final Editable text;
    @Override public final void onChanged(Object value)
    {
        final PathwayHomeFragment pathwayHomeFragment = this.owner;
        Editable text = this.text;
        CommunityFoldersHashModel communityFoldersHashModel = (CommunityFoldersHashModel)value;
        CommunityTopicListViewModel viewModel = pathwayHomeFragment.viewModel;
        // The query text is used only as the format argument of pathway_search_empty for the
        // placeholder.
        String searched = text.toString();
        CommunityFoldersModel folderModel = communityFoldersHashModel.getData();
        viewModel.pendingTopics.clear();
        if (folderModel != null && folderModel.getTopics() != null)
        {
            viewModel.pendingTopics.addAll(folderModel.getTopics());
        }
        if (viewModel.pendingTopics.size() == 0)
        {
            // Create empty topic to convey no results found
            CommunityTopicModel empty = new CommunityTopicModel();
            CommunityUserHashModel ownerHash = new CommunityUserHashModel();
            CommunityUserModel ownerUser = new CommunityUserModel();
            ownerUser.setFirstName(viewModel.getApplication().getString(R.string.pathway_search_empty, searched));
            ownerHash.setData(ownerUser);
            empty.setOwner(ownerHash);
            viewModel.pendingTopics.add(empty);
        }
        // By this point pendingTopics is never empty, so setupList always shows the search result
        // or the placeholder.
        pathwayHomeFragment.setupList();
    }

    public TopicSearchObserver(PathwayHomeFragment owner, Editable text)
    {
        this.owner = owner;
        this.text = text;
    }
}
