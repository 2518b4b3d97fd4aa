/*
 * Voucher screen that reads a book id and a voucher code from its launching intent, shows a
 * toolbar layout and starts a lookup timer once the views exist. A view model's live voucher state
 * is watched by a VoucherStateObserver that is given this activity, and redirectToLibraryOrBook
 * later leaves the screen. It opens either a single book, with the library beneath it on the back
 * stack, or the library home with the updated book ids. The timer is kept in a field so it can be
 * cancelled when the activity is destroyed.
 */
package com.solvoto.devel.activity.voucher;

import android.app.TaskStackBuilder;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import app.base.BaseActivity;
import app.databinding.ToolbarBaseBinding;
import app.viewmodel.VoucherViewModel;
import app.voucher.ui.VoucherLookupTimer;
import app.voucher.ui.VoucherStateObserver;

import com.solvoto.devel.activity.book.BookNavigationPagingActivity;
import com.solvoto.devel.activity.library.LibraryHomeActivity;
import com.solvoto.free_retrieve_prod_0000.R;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

public class VoucherActivity extends BaseActivity {

    public static final int REDIRECT_DELAY_MS = 0;

    public ToolbarBaseBinding binding;
    public VoucherViewModel viewModel;
    public CountDownTimer countDownTimer;

    /**
     * Book ID of Voucher.
     */
    public int bookId;

    /**
     * Voucher Code.
     */
    public String code;


    /**
     * The destination depends only on voucherBooks. Exactly one entry opens that book's page,
     * while null, empty or several entries go to the library; for example, three books take the
     * else branch. The book page is opened with bookId from the intent, not with an id read from
     * the list.
     */
    public final void redirectToLibraryOrBook() {
        final boolean redirectToBook = (this.viewModel.voucherBooks != null && this.viewModel.voucherBooks.size() == 1);
        if (redirectToBook) {
            /*
             * Provide the Back Stack of the Book Page, so the use can navigate back to the Library.
             */
            TaskStackBuilder.create(this)
                    .addNextIntentWithParentStack(LibraryHomeActivity.createIntent(this))
                    .addNextIntent(BookNavigationPagingActivity.createIntent(this, this.bookId))
                    .startActivities();
        } else {
            // CLEAR_TOP removes any activities above an existing library instance, and the library
            // receives the joined ids as a string extra.
            final String updatedIds = this.viewModel.joinBookIds();

            final Intent intent = new Intent(this, LibraryHomeActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("UPDATED_BOOK_IDS", updatedIds);

            this.startActivity(intent);
        }
        this.overridePendingTransition(R.anim.forward_right_to_left, R.anim.forward_left_to_right);
        // Both branches end here, so the voucher screen leaves the stack and the back key never
        // returns to it.
        this.finish();
    }

    @Override
    public void initViews() {
        // ViewModelProvider returns the same view model for this activity across configuration
        // changes, so a rotation keeps the voucher state.
        this.viewModel = new ViewModelProvider(this).get(VoucherViewModel.class);
        this.viewModel.voucherLiveData.observe(this, new VoucherStateObserver(this));
    }

    @Override
    public void initData() {
        // binding stays null until this runs, so showLoading and hideLoading must not be called
        // before it.
        this.binding = (ToolbarBaseBinding) DataBindingUtil.setContentView(this, R.layout.activity_voucher);
        this.setSupportActionBar(this.binding.toolbar);
        if (this.getSupportActionBar() != null) {
            this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            this.getSupportActionBar().setDisplayShowTitleEnabled(false);
        }

        this.hideLoading();

        // CountDownTimer.start returns the timer itself, which is stored so onDestroy can cancel
        // it.
        this.countDownTimer = new VoucherLookupTimer(this, 3000L, 3000L).start();
    }

    @Override
    public void showLoading() {
        this.binding.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        /*
         * Retrieve the Values from the Intent before super.onCreate().
         */
        this.bookId = this.getIntent().getIntExtra("book_id", 0);
        this.code = this.getIntent().getStringExtra("code");

        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The null check covers an activity destroyed before initData created the timer, and
        // cancelling stops further timer callbacks into a finished screen.
        if (this.countDownTimer != null) {
            this.countDownTimer.cancel();
        }
    }

    @Override
    public void hideLoading() {
        this.binding.progressBar.setVisibility(View.VISIBLE);
    }
}
