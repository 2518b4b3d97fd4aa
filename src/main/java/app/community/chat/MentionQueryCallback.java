/*
 * Receives users for the mention dropdown and shows them: through the text watcher it reaches the
 * fragment's mention adapter and makes the given list its users.
 */
package app.community.chat;

import java.util.List;

import app.ui.adapter.MentionArrayAdapter;
import app.viewmodel.CommunityMessagesViewModel;

public final class MentionQueryCallback implements CommunityMessagesViewModel.UsersCallback {
    public final MentionTextWatcher holder;

    public /* synthetic */ MentionQueryCallback(MentionTextWatcher mentionTextWatcher) {
        this.holder = mentionTextWatcher;
    }

    @Override
    public final void onUsers(List list) {
        MentionTextWatcher mentionTextWatcher = this.holder;
        MentionArrayAdapter mentionArrayAdapter = mentionTextWatcher.fragment.mMentionAdapter;
        mentionArrayAdapter.users = list;
        // Without this, the dropdown keeps drawing the old users.
        mentionArrayAdapter.notifyDataSetChanged();
    }
}
