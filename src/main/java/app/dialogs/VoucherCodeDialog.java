/*
 * Shows a non-cancelable voucher confirmation sheet for the code passed in the voucher_code
 * argument. setupDialog binds the layout, observes the voucher request through
 * RequestStateObserver, wires the close, dismiss and apply views, and disables apply while the
 * progress view shows. It then observes the cached site summary for the current session's site
 * through SiteSummaryObserver. showLoading and hideLoading toggle that progress view, and
 * onDestroy cancels any running countdown timer.
 */
package app.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.solvoto.devel.database.model.UserSession;
import com.solvoto.free_retrieve_prod_0000.R;

import androidx.databinding.DataBindingUtil;

import app.base.BaseBindingFragment;
import app.databinding.ViewFlipperBinding;
import e.j.a.session.SessionManager;
import app.viewmodel.VoucherViewModel;

public class VoucherCodeDialog extends BaseBindingFragment {

    public static final String TAG = VoucherCodeDialog.class.getName();
    public ViewFlipperBinding binding;
    public CountDownTimer countDownTimer;
    public VoucherViewModel viewModel;
    public String voucherCode;

    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);

        View sheetView = View.inflate(getContext(), R.layout.qr_code_scan_confirm_fragment, null);
        dialog.setContentView(sheetView);

        setCancelable(false);

        binding = DataBindingUtil.bind(sheetView);

        // The view model is scoped to this fragment, so the voucher request state lasts only as
        // long as the fragment.
        viewModel = new ViewModelProvider(this).get(VoucherViewModel.class);

        viewModel.voucherLiveData.observe(this, new RequestStateObserver(this));

        binding.flipper.setDisplayedChild(1);

        binding.titleText.setOnClickListener(new VoucherDismissClickListener(this));

        binding.contentFrame.setOnClickListener(new CloseVoucherListener(this));

        binding.subtitleText.setOnClickListener(new ApplyVoucherListener(this));

        binding.subtitleText.setEnabled(false);
        binding.loadingProgress.setVisibility(View.VISIBLE);
        UserSession session = SessionManager.getInstance().getCurrentSessionOrDefault();
        // With no session, or no cached summary live data, nothing is observed, and the progress
        // view and the disabled apply button stay as set above.
        LiveData siteLiveData = null;
        if (null != session) {
            siteLiveData = viewModel.repository.getCachedSiteSummary(session.getSiteId());
        }
        if (null != siteLiveData) {
            siteLiveData.observe(this, new SiteSummaryObserver(this));
        }
    }

    @Override
    public void hideLoading() {
        // INVISIBLE keeps the progress view's space in the layout, so the content around it does
        // not shift.
        binding.loadingProgress.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment must be created with an arguments bundle; otherwise getArguments returns
        // null and this line fails.
        voucherCode = getArguments().getString("voucher_code");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != countDownTimer) {
            countDownTimer.cancel();
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void showLoading() {
        binding.loadingProgress.setVisibility(View.VISIBLE);
    }

    @Override
    public void initViews() {

    }
}
