/*
 * Appends a fetched page of topics to the home view model and records whether more pages exist. It
 * then clears the loading-more flag so scrolling can request the next page, and rebuilds the list.
 */
package app.pathway.home;

import com.solvoto.devel.model.community.CommunityFoldersHashModel;

import androidx.lifecycle.Observer;

public final class HomeTopicsObserver implements Observer
{
    public final PathwayHomeFragment fragment;

    @Override public final void onChanged(Object value)
    {
        final PathwayHomeFragment fragment = this.fragment;
        CommunityFoldersHashModel models = (CommunityFoldersHashModel)value;

        fragment.viewModel.topics.addAll(models.getData().getTopics());
        fragment.viewModel.hasMoreTopics = models.getData().isHasMoreTopics();
        fragment.viewModel.loadingMore = false;
        fragment.setupList();
    }

    public HomeTopicsObserver(PathwayHomeFragment fragment)
    {
        this.fragment = fragment;
    }
}
