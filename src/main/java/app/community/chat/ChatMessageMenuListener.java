/*
 * Routes popup-menu choices for one chat message to the matching action in the messages fragment:
 * adding or viewing tags, copying text, deleting, editing, or saving its attachment to storage.
 * The listener keeps the fragment and message model it was built with, and each branch reads tag
 * info, text or attachment from that message. Deletion and editing act only through dialogs whose
 * listeners (RemoveMessageClickListener, EditMessageCallback) do the work. Every branch, including
 * unknown ids, returns false.
 */
package app.community.chat;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.MenuItem;

import com.solvoto.devel.activity.tags.AddTagActivity;
import com.solvoto.devel.activity.tags.ViewTagsActivity;
import com.solvoto.devel.model.delegate.ChatMessageDelegateModel;
import com.solvoto.free_retrieve_prod_0000.R;

import app.dialogs.StorageFolderDialogFragment;
import app.dialogs.TextInputDialogFragment;
import app.util.AppUtilsKt;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import util.AppStrings;

public final class ChatMessageMenuListener implements androidx.appcompat.widget.PopupMenu.OnMenuItemClickListener {
    public final ChatMessagesFragment fragment;
    public final ChatMessageDelegateModel messageModel;

    public /* synthetic */ ChatMessageMenuListener(ChatMessagesFragment chatMessagesFragment,
                                                  ChatMessageDelegateModel chatMessageDelegateModel) {
        this.fragment = chatMessagesFragment;
        this.messageModel = chatMessageDelegateModel;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        ChatMessagesFragment chatMessagesFragment = this.fragment;
        ChatMessageDelegateModel chatMessageDelegateModel = this.messageModel;

        switch(menuItem.getItemId()) {
            case R.id.add_tag:
                Context context = chatMessagesFragment.getContext();
                int bookId = chatMessagesFragment.bookId;
                // getCommunityMessage and getTagInfo must be non-null here, or this branch throws
                // a NullPointerException.
                int entityTypeId = chatMessageDelegateModel.getCommunityMessage().getTagInfo().getEntityTypeId();
                int entityId = chatMessageDelegateModel.getCommunityMessage().getTagInfo().getEntityId();
                // intentWithExtra builds the AddTagActivity intent with book_id already set, and
                // the entity type and id extras are added after it.
                Intent createIntent = AppStrings.intentWithExtra(context, AddTagActivity.class, "book_id",
                        bookId);
                createIntent.putExtra("entity_type_id", entityTypeId);
                createIntent.putExtra("entity_id", entityId);
                // Request code 11 is also used by the view-tags branch, so both tag screens report
                // back to the fragment under the same code.
                chatMessagesFragment.startActivityForResult(createIntent, 11);
                AppUtilsKt.overridePendingTransitionForward(chatMessagesFragment.requireActivity());
                return false;
            case R.id.copy_text:

                // getSystemService can return null, which is why the clipboard is checked before
                // use.
                ClipboardManager clipboardManager = (ClipboardManager) chatMessagesFragment.requireActivity()
                        .getSystemService("clipboard");

                if (clipboardManager != null) {
                    // Html.fromHtml turns the stored HTML message text into styled text, so markup
                    // tags are not copied literally.
                    ClipData clipData = ClipData.newPlainText("label",
                            Html.fromHtml(chatMessageDelegateModel.getCommunityMessage().getText()));
                    clipboardManager.setPrimaryClip(clipData);
                }
                return false;
            case R.id.delete_message:
                MaterialAlertDialogBuilder confirmBuilder = new MaterialAlertDialogBuilder(chatMessagesFragment.requireContext(), 0);
                confirmBuilder.setTitle(R.string.community_topic_message_confirm_delete);
                confirmBuilder.setMessage(R.string.community_topic_message_confirm_delete_content);
                // OK hands deletion to RemoveMessageClickListener; Cancel gets a null listener and
                // only dismisses.
                confirmBuilder.setPositiveButton(android.R.string.ok, new RemoveMessageClickListener(chatMessagesFragment, chatMessageDelegateModel)).setNegativeButton(android.R.string.cancel, null).show();
                return false;
            case R.id.edit_message:
                // isPolling is raised before the edit dialog opens; EditMessageCallback sets it
                // back to false when text is entered.
                chatMessagesFragment.mChatViewModel.isPolling = true;
                TextInputDialogFragment textInputDialogFragment = TextInputDialogFragment.newInstance(chatMessagesFragment.getString(R.string.community_topic_message_edit), chatMessagesFragment.getString(R.string.community_topic_message), null, chatMessageDelegateModel.getCommunityMessage().getText(), true);
                textInputDialogFragment.callback = new EditMessageCallback(chatMessagesFragment, chatMessageDelegateModel);
                textInputDialogFragment.show(chatMessagesFragment.getParentFragmentManager(), TextInputDialogFragment.TAG);
                return false;
            case R.id.save_to_storage:
                // The attachment id is kept on the shared view model, because the folder dialog
                // only receives the book id.
                chatMessagesFragment.mChatViewModel.attachmentId = chatMessageDelegateModel.getCommunityMessage().getAttachment().getId();
                StorageFolderDialogFragment newInstance = StorageFolderDialogFragment.newInstance(chatMessagesFragment.bookId);
                // setTargetFragment with code 12 sends the folder dialog's result back to this
                // fragment.
                newInstance.setTargetFragment(chatMessagesFragment, 12);
                newInstance.show(chatMessagesFragment.getParentFragmentManager(), StorageFolderDialogFragment.TAG);
                return false;
            case R.id.view_tags:
                // Unlike the add-tag branch, this also passes the message's isCanTag flag to the
                // tags screen.
                Intent createIntent2 = ViewTagsActivity.createIntent(chatMessagesFragment.getContext(),
                        chatMessagesFragment.bookId, chatMessageDelegateModel.getCommunityMessage().getTagInfo().getEntityTypeId(),
                        chatMessageDelegateModel.getCommunityMessage().getTagInfo().getEntityId(),
                        chatMessageDelegateModel.getCommunityMessage().getTagInfo().isCanTag());
                chatMessagesFragment.startActivityForResult(createIntent2, 11);
                AppUtilsKt.overridePendingTransitionForward(chatMessagesFragment.requireActivity());
                return false;
            default:
                return false;
        }
    }
}
