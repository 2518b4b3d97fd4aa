/*
 * Handles a click on a site row by returning the chosen site to whatever started the selection
 * screen. It reads the site from the fragment's adapter at the clicked position and puts its id
 * and the account session id into a result intent. It then finishes the activity with a back
 * transition.
 */
package app.holder.site;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.solvoto.devel.activity.startup.SiteSelectionActivity;
import com.solvoto.devel.model.site.SiteOverviewModel;

import app.ui.adapter.SiteAdapter;
import app.util.AppUtilsKt;

public final class SiteClickListener implements View.OnClickListener {
    public final SiteHolder holder;
    public final SiteAdapter.SiteClickListener callbacks;

    public SiteClickListener(SiteHolder holder, final SiteAdapter.SiteClickListener callbacks) {
        this.holder = holder;
        this.callbacks = callbacks;
    }

    @Override
    public final void onClick(View view) {
        RecyclerView.ViewHolder viewHolder = holder;
        SiteAdapter.SiteClickListener callbacks = this.callbacks;
        int adapterPosition = viewHolder.getAdapterPosition();
        // NO_POSITION means the row is no longer bound to data, and indexing the sites list with
        // it would throw.
        if (adapterPosition == RecyclerView.NO_POSITION) {
            return;
        }
        // The callbacks object must be the site selection fragment, because the adapter list and
        // session id are read from it.
        SiteSelectionActivity.SiteSelectionFragment siteSelectionFragment = (SiteSelectionActivity.SiteSelectionFragment) callbacks;

        SiteOverviewModel siteOverviewModel = siteSelectionFragment.adapter.sites.get(adapterPosition);
        Intent completeIntent = new Intent();

        completeIntent.putExtra("site_id", siteOverviewModel.getId());
        completeIntent.putExtra("session_id", siteSelectionFragment.accountSessionId);

        // The result code -1 is Activity.RESULT_OK; it is set before finish so the caller receives
        // both extras.
        siteSelectionFragment.requireActivity().setResult(-1, completeIntent);
        siteSelectionFragment.requireActivity().finish();

        // This runs right after finish, so the closing screen uses the back transition.
        AppUtilsKt.overridePendingTransitionBack(siteSelectionFragment.requireActivity());
    }
}
