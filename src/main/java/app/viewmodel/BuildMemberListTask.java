package app.viewmodel;

import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.DiffUtil;

import app.community.support.AgentListFragment;
import app.community.support.UsersFetchCallback;
import app.storage.ListDiffCallback;
import app.ui.adapter.CommunityMembersAdapter;
import app.util.AppUtilsKt;
import com.solvoto.devel.database.model.CommunityConfig;
import com.solvoto.devel.database.model.CommunityUser;
import com.solvoto.devel.model.ui.BaseCommunityMemberModel;
import com.solvoto.free_retrieve_prod_0000.R;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;

/**
 * Main-thread step that turns a page of community users into adapter rows, with the topic owner
 * first, and swaps them into the agent list.
 */
public final class BuildMemberListTask implements Runnable {

    public final SettingsViewModel.SettingsCallback callback;

    public final List members;

    public BuildMemberListTask(SettingsViewModel.SettingsCallback callback, List members) {
        this.callback = callback;
        this.members = members;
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
        SettingsViewModel.SettingsCallback callback = this.callback;
        List members = this.members;

        AgentListFragment fragment = ((UsersFetchCallback) callback).fragment;
        timber.log.Timber.d("fetchAttachmentDetails", new Object[0]);

        ArrayList list = new ArrayList<>();
        // Owner rows are inserted at fixed indexes 0 to 2 and everyone else is appended. For [A,
        // Owner, B] the rows become [owner header, Owner, agents header, A, B].
        for (CommunityUser user : (List<CommunityUser>) members) {
            // The topic owner goes first, under its own header, followed by the agents header
            if (fragment.bookViewModel.chatModel.getCommunityTopic().getOwner() != null
                    && fragment.bookViewModel.chatModel.getCommunityTopic().getOwner().getId() == user.getId()) {
                String ownerHeader = AppUtilsKt.applyMemberBranding(fragment.bookViewModel.chatModel.getCommunityConfig(),
                        fragment.getString(R.string.community_topic_member_owner));
                list.add(0, new BaseCommunityMemberModel(ownerHeader));
                list.add(1, new BaseCommunityMemberModel(user));
                // The size check counts the owner, so a page holding only the owner gets no agents
                // header.
                if (members.size() > 1) {
                    CommunityConfig communityConfig = fragment.bookViewModel.chatModel.getCommunityConfig();
                    String string = fragment.getString(R.string.support_ticket_agents);
                    if (communityConfig != null) {
                        // The match ignores case. The branding is inserted literally, including
                        // any '$' or '\'.
                        string = string.replaceAll("(?i)agents", Matcher.quoteReplacement(communityConfig.getMemberBrandingPlural()));
                    }
                    list.add(2, new BaseCommunityMemberModel(string));
                }
                continue;
            }
            list.add(new BaseCommunityMemberModel(user));
        }

        CommunityMembersAdapter adapter = fragment.adapter;
        List oldItems = adapter.members;
        // The diff compares the new rows against the adapter's current items, so it must run
        // before items is reassigned.
        DiffUtil.calculateDiff(new ListDiffCallback<>(list, oldItems)).dispatchUpdatesTo(new AdapterListUpdateCallback(adapter));
        adapter.members = list;
        fragment.adapter.notifyDataSetChanged();
        // Clears the scroll listener's loading flag once the rows are in place.
        fragment.viewModel.isLoading = false;
    }
}
