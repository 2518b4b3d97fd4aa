/*
 * Routes taps on the chat screen's attachment popup menu to the chat fragment. The
 * choose_attachment item starts file picking and the choose_storage item opens the book picker;
 * any other item does nothing.
 */
package app.community.chat;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import app.attachment.ui.AttachmentPickerFragment;

import com.solvoto.free_retrieve_prod_0000.R;

public final class AttachmentMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final ChatMessagesFragment chatFragment;

    public AttachmentMenuListener(ChatMessagesFragment chatFragment) {
        this.chatFragment = chatFragment;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        final AttachmentPickerFragment fragment = chatFragment;
        int i = menuItem.getItemId();
        if (i == R.id.choose_attachment) {
            fragment.pickFile();
        } else if (i == R.id.choose_storage) {
            fragment.openBookPicker();
        }
        // Every item, handled or not, returns false, which tells PopupMenu the click was not
        // consumed.
        return false;
    }
}
