/*
 * Non-cancelable dialog listing library options in a RecyclerView. setupDialog binds the layout,
 * takes the activity-scoped LibraryHomeViewModel and attaches a LibraryOptionsAdapter with this
 * fragment as listener, then fills the options either directly through addOptions or through
 * SiteSummaryLoader on the disk I/O executor. A scan result opens VoucherCodeDialog targeted back
 * at this fragment, and a successful voucher result closes this dialog. While created, the
 * fragment is on the event bus, and an AnalyticsReportingCompleteEvent relaunches LauncherActivity
 * and finishes the host activity.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;


import com.solvoto.devel.activity.launcher.LauncherActivity;
import com.solvoto.devel.database.model.UserSession;
import com.solvoto.devel.model.events.AnalyticsReportingCompleteEvent;
import com.solvoto.devel.model.ui.BaseLibraryOptionsModel;
import com.solvoto.free_retrieve_prod_0000.R;

import app.databinding.ListContainerBinding;
import app.ui.adapter.LibraryOptionsAdapter;
import app.util.AppUtilsKt;
import app.viewmodel.SiteSummaryLoader;
import app.viewmodel.LibraryHomeViewModel;
import app.storage.AppExecutors;
import app.storage.ListDiffCallback;
import e.j.a.session.SessionManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class LibraryOptionsFragment extends androidx.fragment.app.DialogFragment implements LibraryOptionsAdapter.OptionsListener {
    public static final String TAG = LibraryOptionsFragment.class.getName();
    public LibraryOptionsAdapter adapter;
    public ListContainerBinding binding;
    public LibraryHomeViewModel viewModel;
    /**
     * Request codes that onActivityResult uses to tell the scan result from the voucher result.
     */
    public int scanRequestCode = 1001;
    public int voucherRequestCode = 1002;

    /**
     * Appends the fixed option entries to the given list, then makes that list the adapter's data;
     * the caller's list is kept, not copied.
     */
    public final void addOptions(List<BaseLibraryOptionsModel> options) {
        options.add(new BaseLibraryOptionsModel(0, getString(R.string.library_options_settings)));
        options.add(new BaseLibraryOptionsModel(3, getString(R.string.library_options_account_settings)));
        options.add(new BaseLibraryOptionsModel(4, getString(R.string.library_options_library_settings)));
        options.add(new BaseLibraryOptionsModel(5, getString(R.string.library_options_scan_qr_code)));
        options.add(new BaseLibraryOptionsModel(6, getString(R.string.library_options_eula)));
        options.add(new BaseLibraryOptionsModel(7, getString(R.string.library_options_organize_library)));
        options.add(new BaseLibraryOptionsModel(8, getString(R.string.library_options_technical_assistance)));
        // This last entry is built with only an id and no label, unlike the others.
        options.add(new BaseLibraryOptionsModel(9));
        LibraryOptionsAdapter optionsAdapter = this.adapter;
        // Dispatch the diff between the old and new option lists to the adapter
        androidx.recyclerview.widget.DiffUtil.calculateDiff(new ListDiffCallback<>(options, optionsAdapter.options)).dispatchUpdatesTo(new androidx.recyclerview.widget.AdapterListUpdateCallback(optionsAdapter));
        // The diff must be computed against the old list before it is replaced, or there would be
        // nothing to compare and no row updates would be dispatched.
        optionsAdapter.options = options;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On a scan result, -1 is Activity.RESULT_OK: a voucher code taken from the data Intent
        // opens VoucherCodeDialog; any other result shows an invalid QR code alert instead.
        if (requestCode == this.scanRequestCode) {
            if (resultCode == -1) {
                VoucherCodeDialog voucherModel = new VoucherCodeDialog();
                Bundle args = new Bundle();
                // Reads the extra from data, so a successful scan result needs a non-null Intent
                // or this line throws NullPointerException.
                args.putString("voucher_code", data.getStringExtra("extra_voucher_code"));
                voucherModel.setArguments(args);
                // Targeting this fragment with voucherRequestCode routes the voucher dialog's
                // result back into the else-if branch below.
                voucherModel.setTargetFragment(this, this.voucherRequestCode);
                voucherModel.show(getParentFragmentManager(), VoucherCodeDialog.TAG);
            } else {
                androidx.appcompat.app.AlertDialog.Builder alert2 = new androidx.appcompat.app.AlertDialog.Builder(requireContext());
                alert2.setCancelable(true);
                alert2.setMessage(getString(R.string.invalid_qr_code));
                String okText = getString(R.string.button_ok);
                androidx.appcompat.app.AlertDialog.Builder alertParams = alert2;
                alertParams.setPositiveButton(okText, DismissDialogListener.DISMISS_LISTENER);
                alert2.create().show();
            }
        } else if (requestCode == this.voucherRequestCode && resultCode == -1) {
            // Only a successful voucher result closes the options dialog; other voucher results
            // leave it open.
            dismiss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with unregisterSubscriber in onDestroy so onMessageEvent receives events only
        // between onCreate and onDestroy.
        AppUtilsKt.registerSubscriber(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AppUtilsKt.unregisterSubscriber(this);
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AnalyticsReportingCompleteEvent event) {
        timber.log.Timber.d("AnalyticsReportingCompleteEvent", new Object[0]);
        LauncherActivity.launch(requireContext());
        requireActivity().finish();
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        View contentView = View.inflate(getContext(), R.layout.library_options_fragment, null);
        dialog.setContentView(contentView);
        // Not cancelable, so the dialog is closed by the container click listener or the voucher
        // result rather than by back or outside taps.
        setCancelable(false);
        this.binding = (ListContainerBinding) androidx.databinding.DataBindingUtil.bind(contentView);
        this.viewModel = new androidx.lifecycle.ViewModelProvider(requireActivity()).get(LibraryHomeViewModel.class);
        LibraryOptionsAdapter libraryOptionsAdapter = new LibraryOptionsAdapter(this);
        this.adapter = libraryOptionsAdapter;
        this.binding.recyclerView.setAdapter(libraryOptionsAdapter);
        this.binding.container.setOnClickListener(new LogoutDismissClickListener(this));
        List<UserSession> sessions = SessionManager.getInstance().sessions;
        // With no sessions, a generic network error snackbar is shown and the list stays empty,
        // since neither branch below runs.
        if (sessions == null || sessions.size() <= 0) {
            AppUtilsKt.showSnackbar(requireActivity(), getString(R.string.network_generic_error));
            return;
        }
        ArrayList<BaseLibraryOptionsModel> options = new ArrayList<>();
        // When isEmptyString returns true, the sessions go to SiteSummaryLoader on the disk
        // executor together with a ListCallbackAdapter holding the empty list; otherwise the
        // options are added at once on this thread.
        if (AppUtilsKt.isEmptyString()) {
            AppExecutors.getInstance().diskIO.execute(new SiteSummaryLoader(this.viewModel, sessions, new ListCallbackAdapter(this, options)));
        } else {
            addOptions(options);
        }
    }

    /**
     * Confirmation alert titled for logout with name as the message; cancel only closes the alert,
     * while the confirm button passes the session to LogoutConfirmClickListener.
     */
    public final void showLogoutDialog(String name, UserSession session) {
        androidx.appcompat.app.AlertDialog.Builder alert = new androidx.appcompat.app.AlertDialog.Builder(requireActivity());
        androidx.appcompat.app.AlertDialog.Builder titleParams = alert;
        titleParams.setTitle(R.string.logout_title);
        androidx.appcompat.app.AlertDialog.Builder alertParams = alert;
        alertParams.setMessage(name);
        alertParams.setNegativeButton(R.string.logout_cancel, null);
        alert.setPositiveButton(R.string.logout_btn, new LogoutConfirmClickListener(this, session));
        alert.show();
    }
}
