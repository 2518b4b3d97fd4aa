/*
 * Routes a tap on a library options menu row to the screen that matches its view type. The row's
 * model is fetched by adapter position. Type 5 starts DalraLinActivity for a result using the
 * fragment's scanRequestCode. Types 3, 4, 7 and 8 open account settings, library settings, library
 * organizing and technical assistance. Type 6 opens the URL from the login_eula_url string in a
 * viewer app. After any of these plain starts, the forward transition is applied and the fragment
 * is dismissed.
 */
package app.library.options;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.dialogs.LibraryOptionsFragment;
import app.ui.adapter.LibraryOptionsAdapter;
import app.util.AppUtilsKt;

import com.solvoto.devel.activity.library.OrganizeLibraryActivity;
import com.solvoto.devel.activity.qr.DalraLinActivity;
import com.solvoto.devel.activity.settings.AccountSettingsActivity;
import com.solvoto.devel.activity.settings.LibrarySettingsActivity;
import com.solvoto.devel.activity.startup.TechnicalAssistanceActivity;
import com.solvoto.devel.model.ui.BaseLibraryOptionsModel;
import com.solvoto.free_retrieve_prod_0000.R;

public final class MenuNavigationClickListener implements View.OnClickListener {
    public final NavigationItemViewHolder holder;
    public final LibraryOptionsAdapter.OptionsListener callback;

    public MenuNavigationClickListener(final NavigationItemViewHolder holder, final LibraryOptionsAdapter.OptionsListener callback) {
        this.holder = holder;
        this.callback = callback;
    }

    @Override
    public final void onClick(final View view) {
        final int adapterPosition = holder.getAdapterPosition();
        final LibraryOptionsFragment fragment = (LibraryOptionsFragment) callback;
        final BaseLibraryOptionsModel model = fragment.adapter.options.get(adapterPosition);
        // A null entry in the list ends the tap with no action.
        if (model == null) {
            return;
        }
        if (model.getViewType() == 5) {
            final Context context = fragment.requireContext();
            // Unlike the other types, this path neither dismisses the fragment nor reaches the
            // common start below.
            fragment.startActivityForResult(new Intent(context, DalraLinActivity.class), fragment.scanRequestCode);
            AppUtilsKt.applyForwardTransition(fragment.requireActivity());
            return;
        }
        Intent intent = null;
        switch (model.getViewType()) {
            case 3:
                intent = new Intent(fragment.getActivity(), AccountSettingsActivity.class);
                break;
            case 4:
                intent = new Intent(fragment.getActivity(), LibrarySettingsActivity.class);
                break;
            case 6:
                intent = new Intent("android.intent.action.VIEW")
                        .setData(Uri.parse(fragment.getString(R.string.login_eula_url)));
                // If canResolveIntent reports false, an error message is shown and no activity is
                // started.
                if (!AppUtilsKt.canResolveIntent(fragment.requireContext(), intent)) {
                    AppUtilsKt.showMessage(fragment.requireActivity(),
                            fragment.getString(R.string.error_intent_action_view_not_found));
                    return;
                }
                break;
            case 7:
                intent = new Intent(fragment.getActivity(), OrganizeLibraryActivity.class);
                break;
            case 8:
                intent = TechnicalAssistanceActivity.newIntent(fragment.getActivity());
                break;
        }
        // Any other view type leaves intent null, so the tap does nothing and the fragment stays
        // open.
        if (intent != null) {
            fragment.startActivity(intent);
            AppUtilsKt.applyForwardTransition(fragment.requireActivity());
            fragment.dismiss();
        }
    }
}
