/*
 * Handles a click in the chat messages fragment by checking whether the book has the STORAGE
 * feature. If it does, a popup anchored on the search box's body layout offers attachment options.
 * The storage item's title comes from replaceStorageLabel, given the found feature and the default
 * label, and AttachmentMenuListener handles the choice. Without the feature, the fragment goes
 * straight to pickFile.
 */
package app.community.chat;

import android.view.MenuItem;
import android.view.View;

import com.solvoto.devel.database.model.BookFeatures;
import com.solvoto.devel.model.book.BookFeatureTypeEnum;
import com.solvoto.free_retrieve_prod_0000.R;

import app.util.AppUtilsKt;

public final class StorageOptionsClickListener implements View.OnClickListener {
    public final ChatMessagesFragment fragment;

    public /* synthetic */ StorageOptionsClickListener(ChatMessagesFragment chatMessagesFragment) {
        this.fragment = chatMessagesFragment;
    }

    @Override
    public final void onClick(View view) {
        String label;
        ChatMessagesFragment chatMessagesFragment = this.fragment;
        if (AppUtilsKt.isFeatureEnabled(chatMessagesFragment.mCommunityViewModel.chatModel.getBookFeatures(),
                BookFeatureTypeEnum.STORAGE)) {
            androidx.appcompat.widget.PopupMenu popupMenu = new androidx.appcompat.widget.PopupMenu(chatMessagesFragment.requireActivity(), chatMessagesFragment.mBinding.searchAutocomplete.bodyLayout);
            popupMenu.getMenuInflater().inflate(R.menu.popup_attachment_options, popupMenu.getMenu());
            // findItem returns null if the inflated menu has no choose_storage item, and the
            // setTitle call below would then throw.
            MenuItem findItem = popupMenu.getMenu().findItem(R.id.choose_storage);
            BookFeatures bookFeatures = chatMessagesFragment.mCommunityViewModel.chatModel.getBookFeatures();
            BookFeatureTypeEnum bookFeatureTypeEnum = BookFeatureTypeEnum.STORAGE;

            label = chatMessagesFragment.getString(R.string.media_chooser_choose_storage);

            findItem.setTitle(AppUtilsKt.replaceStorageLabel(AppUtilsKt.findFeature(bookFeatures,
                    bookFeatureTypeEnum), label));
            popupMenu.setOnMenuItemClickListener(new AttachmentMenuListener(chatMessagesFragment));
            popupMenu.show();
            // Returning here keeps pickFile from also running when the popup is shown.
            return;
        }
        chatMessagesFragment.pickFile();
    }
}
