/*
 * Observer for a VoucherCodeDialog's apply result. It chooses the next screen from the view
 * model's voucherBooks, not from the response it receives. Exactly one book opens the library with
 * that book stacked on top. Any other count reopens the library with the joined book ids. The host
 * activity then gets result -1 and finishes.
 */
package app.dialogs;

import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;

import com.solvoto.devel.activity.book.BookNavigationPagingActivity;
import com.solvoto.devel.activity.library.LibraryHomeActivity;
import com.solvoto.devel.model.site.ApplyVoucherResponseModel;
import com.solvoto.devel.model.site.VoucherBookModel;

import app.util.AppUtilsKt;

import java.util.List;

/**
 * Opens the library, or the single redeemed book, once a voucher is applied
 */
public final class VoucherAppliedObserver implements androidx.lifecycle.Observer {
    public final VoucherCodeDialog fragment;

    public VoucherAppliedObserver(VoucherCodeDialog voucherDialog) {
        this.fragment = voucherDialog;
    }

    @Override
    public final void onChanged(Object obj) {
        VoucherCodeDialog voucherDialog = this.fragment;
        ApplyVoucherResponseModel applyVoucherResponseModel = (ApplyVoucherResponseModel) obj;
        List<VoucherBookModel> list = voucherDialog.viewModel.voucherBooks;
        if (list != null && list.size() == 1) {
            // TaskStackBuilder starts the library, with its parent stack, and the book together,
            // so Back from the book returns to the library.
            TaskStackBuilder.create(voucherDialog.requireActivity()).addNextIntentWithParentStack(LibraryHomeActivity.createIntent(voucherDialog.requireContext())).addNextIntent(BookNavigationPagingActivity.createIntent(voucherDialog.requireActivity(), voucherDialog.viewModel.voucherBooks.get(0).getBookId())).startActivities();
        } else {
            Context requireContext = voucherDialog.requireActivity();
            String updatedBookIds = voucherDialog.viewModel.joinBookIds();
            Intent intent = new Intent(requireContext, LibraryHomeActivity.class);
            intent.addFlags(67108864);
            // UPDATED_BOOK_IDS carries the ids joined by the view model's joinBookIds.
            intent.putExtra("UPDATED_BOOK_IDS", updatedBookIds);
            requireContext.startActivity(intent);
        }
        // The transition override is applied after the new activities start and before the host
        // finishes.
        AppUtilsKt.overridePendingTransitionForward(voucherDialog.requireActivity());
        voucherDialog.requireActivity().setResult(-1);
        voucherDialog.requireActivity().finish();
    }
}
