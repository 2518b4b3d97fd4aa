package app.community.chat;

import android.view.View;
import android.widget.AdapterView;

import com.solvoto.devel.database.model.CommunityUser;

import app.viewmodel.CommunityMessagesViewModel;

/**
 * Puts the chosen user into the message input as "@username " and ends the mention.
 */
public final class MentionItemClickListener implements AdapterView.OnItemClickListener {
    public final ChatMessagesFragment fragment;

    public MentionItemClickListener(ChatMessagesFragment chatMessagesFragment) {
        this.fragment = chatMessagesFragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        ChatMessagesFragment chatMessagesFragment = this.fragment;
        CommunityUser user = (CommunityUser) chatMessagesFragment.mMentionAdapter.getItem(position);
        CommunityMessagesViewModel viewModel = chatMessagesFragment.mChatViewModel;
        // The list's selection replaced the input text, so the mention is written in its place.
        String mention = "@" + user.getUsername() + " ";
        viewModel.selectedId = -1;
        viewModel.draft = null;
        chatMessagesFragment.mBinding.searchAutocomplete.cropImage.setText(mention);
        chatMessagesFragment.mBinding.searchAutocomplete.cropImage.setSelection(mention.length());
    }
}
