/*
 * Whenever a folders update arrives, reloads the agent list from its first page by calling
 * loadMembers with 0. The received value acts only as a signal.
 */
package app.community.support;

import com.solvoto.devel.model.community.CommunityFoldersHashModel;

public final class FoldersObserver implements androidx.lifecycle.Observer {
    public final AgentListFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        AgentListFragment agentListFragment = this.fragment;
        CommunityFoldersHashModel communityFoldersHashModel = (CommunityFoldersHashModel) obj;
        agentListFragment.loadMembers(0);
    }

    public FoldersObserver(AgentListFragment agentListFragment) {
        this.fragment = agentListFragment;
    }
}
