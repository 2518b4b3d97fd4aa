/*
 * Handles a voucher validation response. The response's books are stored on the voucher dialog's
 * view model. A non-empty error message is shown in the footer. Otherwise, the action text is
 * filled with the first book's title, the site logo and the book image are loaded with Glide, the
 * subtitle view is enabled and the flipper switches to child 0.
 */
package app.dialogs;

import android.text.TextUtils;

import app.util.AppUtilsKt;

import com.solvoto.devel.model.site.VoucherValidationResponseModel;
import com.solvoto.free_retrieve_prod_0000.R;

public final class VoucherValidationObserver implements androidx.lifecycle.Observer {
   public final VoucherCodeDialog dialog;

   @Override
   public final void onChanged(Object value) {
      VoucherCodeDialog dialog = this.dialog;
      VoucherValidationResponseModel model = (VoucherValidationResponseModel) value;
      // Stored on every response, including responses that carry an error message.
      dialog.viewModel.voucherBooks = model.getBooks();
      if (!TextUtils.isEmpty(model.getErrorMessage())) {
         dialog.binding.footerText.setText(model.getErrorMessage());
      } else {
         // On success the book list must be non-empty, since only element 0 is read and its title
         // fills the description string.
         dialog.binding.actionText.setText(AppUtilsKt.fromHtml(dialog.getString(R.string.qr_code_add_title_description, dialog.viewModel.voucherBooks.get(0).getTitle())));
         // The site summary must already be on the view model from SiteSummaryObserver, because a
         // null summary throws here.
         com.bumptech.glide.Glide.with(dialog.requireActivity()).load(dialog.viewModel.siteSummary.getLogoUrl()).into(dialog.binding.actionIcon);
         // prefer the rounded icon, fall back to the wide cover
         String imageUrl = !TextUtils.isEmpty(dialog.viewModel.voucherBooks.get(0).getRoundedIconUrl())
               ? dialog.viewModel.voucherBooks.get(0).getRoundedIconUrl()
               : dialog.viewModel.voucherBooks.get(0).getWideCoverImageUrl();
         com.bumptech.glide.Glide.with(dialog.requireActivity()).load(imageUrl).into(dialog.binding.iconView);
         // The subtitle view is enabled only after a successful validation.
         dialog.binding.subtitleText.setEnabled(true);
         dialog.binding.flipper.setDisplayedChild(0);
      }
   }

   public VoucherValidationObserver(VoucherCodeDialog dialog) {
      this.dialog = dialog;
   }
}
