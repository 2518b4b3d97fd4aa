package app.community.chat;

import com.solvoto.free_retrieve_prod_0000.R;

import app.util.AppUtilsKt;

/**
 * Runs after a chat attachment was saved to storage and tells the user so.
 */
public final class StorageSaveObserver implements androidx.lifecycle.Observer {
    public final ChatMessagesFragment fragment;

    public StorageSaveObserver(ChatMessagesFragment chatMessagesFragment) {
        this.fragment = chatMessagesFragment;
    }

    @Override
    public final void onChanged(Object t) {
        ChatMessagesFragment chatMessagesFragment = this.fragment;
        AppUtilsKt.showSnackbar(chatMessagesFragment.requireActivity(), chatMessagesFragment.getString(R.string.storage_file_add_successful));
    }
}
