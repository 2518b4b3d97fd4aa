/*
 * Handles a tap on the ticket form's attach control. When the book's features include STORAGE, it
 * shows a popup anchored on the header body layout that offers a file or storage, and
 * PopupMenuItemListener handles the choice. Otherwise it goes straight to the fragment's file
 * picker.
 */
package app.community.support;

import android.view.MenuItem;
import android.view.View;

import com.solvoto.devel.activity.support.SupportCreateTicketActivity;
import com.solvoto.devel.database.model.BookFeatures;
import com.solvoto.devel.model.book.BookFeatureTypeEnum;
import com.solvoto.free_retrieve_prod_0000.R;

import app.util.AppUtilsKt;

public final class AttachButtonClickListener implements View.OnClickListener {
    public final SupportCreateTicketActivity.TicketFormFragment fragmentHolder;

    @Override
    public final void onClick(View view) {
        SupportCreateTicketActivity.TicketFormFragment ticketFormFragment = this.fragmentHolder;
        // Reads the feature list held by the ticket view model's model; the same list is read
        // again below to relabel the storage item.
        if (AppUtilsKt.isFeatureEnabled(ticketFormFragment.ticketViewModel.ticketModel.getBookFeatures(), BookFeatureTypeEnum.STORAGE)) {
            // With storage enabled, offer a choice between a file and storage
            androidx.appcompat.widget.PopupMenu popupMenu = new androidx.appcompat.widget.PopupMenu(ticketFormFragment.requireActivity(), ticketFormFragment.binding.header.bodyLayout);
            popupMenu.getMenuInflater().inflate(R.menu.popup_attachment_options, popupMenu.getMenu());
            MenuItem findItem = popupMenu.getMenu().findItem(R.id.choose_storage);
            BookFeatures bookFeatures = ticketFormFragment.ticketViewModel.ticketModel.getBookFeatures();
            BookFeatureTypeEnum bookFeatureTypeEnum = BookFeatureTypeEnum.STORAGE;
            // The storage item title is the choose-storage string passed through
            // replaceStorageLabel together with the STORAGE feature found in the book's list.
            findItem.setTitle(AppUtilsKt.replaceStorageLabel(AppUtilsKt.findFeature(bookFeatures, bookFeatureTypeEnum), ticketFormFragment.getString(R.string.media_chooser_choose_storage)));
            popupMenu.setOnMenuItemClickListener(new PopupMenuItemListener(ticketFormFragment));
            popupMenu.show();
            // Returning here keeps pickFile from running while the popup is open; the popup
            // listener calls it later if the file item is chosen.
            return;
        }
        ticketFormFragment.pickFile();
    }

    public AttachButtonClickListener(SupportCreateTicketActivity.TicketFormFragment ticketFormFragment) {
        this.fragmentHolder = ticketFormFragment;
    }
}
