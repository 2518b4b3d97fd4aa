/*
 * Tracks an @-mention as it is typed into the chat input and asks the view model for users that
 * match it. All state lives on the view model: selectedId is -1 while no mention is open, or else
 * the cursor position where the mention began, and draft holds the characters typed since the '@'.
 * Android calls onTextChanged before afterTextChanged, so the draft already includes the new
 * keystroke when afterTextChanged sends the query.
 */
package app.community.chat;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import app.viewmodel.CommunityMessagesViewModel;
import util.AppStrings;

public class MentionTextWatcher implements TextWatcher {
    public final ChatMessagesFragment fragment;

    public MentionTextWatcher(ChatMessagesFragment fragment) {
        this.fragment = fragment;
    }

    @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
    @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
        CommunityMessagesViewModel vm = fragment.mChatViewModel;
        String draft = vm.draft;
        int selectedId = vm.selectedId;

        // Only track typed characters while a mention is in progress
        if (selectedId == -1) return;

        // A one-character insert appends that character to the draft, and a one-character delete
        // trims the draft's last character. A delete when the draft is already empty closes the
        // mention. Pastes and multi-character edits leave the draft unchanged.
        if (before == 0 && count == 1) {
            draft = AppStrings.newBuilderWith(vm.draft).append(s.charAt(start)).toString();
        } else if (before == 1 && count == 0 && vm.draft.length() > 0) {
            draft = vm.draft.substring(0, vm.draft.length() - 1);
        } else if (before == 1 && count == 0) {
            draft = null;
            selectedId = -1;
        }
        vm.draft = draft;
        vm.selectedId = selectedId;
    }

    @Override public void afterTextChanged(Editable e) {
        String _draft = e.toString();
        CommunityMessagesViewModel vm = fragment.mChatViewModel;
        String draft = vm.draft;
        int selectedId = vm.selectedId;
        
        // If the _draft isn't empty, handle the autocomplete state.
        if (!TextUtils.isEmpty(_draft)) {
            ChatMessagesFragment.updateSendIconColor(fragment, true);
            
            // If an '@' is preceding the cursor, attempt to load mentions
            final int cursor = fragment.mBinding.searchAutocomplete.cropImage.getSelectionStart();
            // Example: for the text "hi @" with the cursor at 4, index 3 is checked, an '@' is
            // found and a mention opens at selectedId 4 with an empty filter. With the cursor at
            // 0, the first character is checked instead.
            if (_draft.charAt(cursor > 0 ? cursor - 1 : 0) == '@') {
                // Start a new mention at the cursor with an empty filter
                if (selectedId == -1) {
                    draft = "";
                    selectedId = fragment.mBinding.searchAutocomplete.cropImage.getSelectionStart();
                }

                vm.loadMentionableUsers(fragment.communityId, fragment.topicId, draft, new MentionStartCallback(this));
            } else if (selectedId != -1) {
                vm.loadMentionableUsers(fragment.communityId, fragment.topicId, draft, new MentionQueryCallback(this));
            }
            
        // The _draft is empty: reset the mention state
        } else {
            ChatMessagesFragment.updateSendIconColor(fragment, false);
            // Clearing the text closes any open mention, but draft keeps its last value.
            if (selectedId != -1) selectedId = -1;
        }

        // Scrolls to the last adapter item after every edit.
        fragment.scrollToPosition(fragment.mAdapter.getItemCount() - 1);

        vm.draft = draft;
        vm.selectedId = selectedId;
    }
}
