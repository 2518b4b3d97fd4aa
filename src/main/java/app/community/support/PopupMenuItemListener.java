/*
 * Routes the attachment popup's choices: the attachment item opens the file picker, the storage
 * item opens the book picker, and any other item does nothing.
 */
package app.community.support;

import android.view.MenuItem;

import com.solvoto.devel.activity.support.SupportCreateTicketActivity;
import com.solvoto.free_retrieve_prod_0000.R;

import java.util.Objects;

public final class PopupMenuItemListener implements androidx.appcompat.widget.PopupMenu.OnMenuItemClickListener {
    public final SupportCreateTicketActivity.TicketFormFragment activityAdapter;

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        SupportCreateTicketActivity.TicketFormFragment ticketFormFragment = this.activityAdapter;
        Objects.requireNonNull(ticketFormFragment);
        int itemId = menuItem.getItemId();
        if (itemId == R.id.choose_attachment) {
            ticketFormFragment.pickFile();
        } else if (itemId == R.id.choose_storage) {
            ticketFormFragment.openBookPicker();
        }
        // Returning false reports the click as not consumed; the action has already started above.
        return false;
    }

    public PopupMenuItemListener(SupportCreateTicketActivity.TicketFormFragment ticketFormFragment) {
        this.activityAdapter = ticketFormFragment;
    }
}
