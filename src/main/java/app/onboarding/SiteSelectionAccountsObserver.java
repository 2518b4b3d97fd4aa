/*
 * Loads the account's site list into the selection screen's adapter. It clears the session
 * manager's lastSessionId, diffs the new sites against the adapter's current list to dispatch
 * item-level updates, and then swaps in the new list.
 */
package app.onboarding;

import com.solvoto.devel.activity.startup.SiteSelectionActivity;
import com.solvoto.devel.model.account.AccountLibraryModel;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.DiffUtil;

import e.j.a.session.SessionManager;
import app.storage.ListDiffCallback;
import app.ui.adapter.SiteAdapter;

import java.util.List;
import java.util.Objects;

public final class SiteSelectionAccountsObserver implements Observer {
    public final SiteSelectionActivity.SiteSelectionFragment fragment;

    public SiteSelectionAccountsObserver(SiteSelectionActivity.SiteSelectionFragment siteSelectionFragment) {
        this.fragment = siteSelectionFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        SiteSelectionActivity.SiteSelectionFragment siteSelectionFragment = this.fragment;
        AccountLibraryModel accountLibraryModel = (AccountLibraryModel) obj;
        Objects.requireNonNull(siteSelectionFragment);
        timber.log.Timber.d("onAccountsLibrary", new Object[0]);
        // Cleared on every library emission, not only the first.
        SessionManager.getInstance().lastSessionId = null;
        SiteAdapter siteAdapter = siteSelectionFragment.adapter;
        List sites = accountLibraryModel.getSites();
        // The diff must run before the assignment below, because it compares the new list with the
        // one the adapter still holds.
        DiffUtil.calculateDiff(new ListDiffCallback<>(sites, siteAdapter.sites)).dispatchUpdatesTo(new AdapterListUpdateCallback(siteAdapter));
        siteAdapter.sites = sites;
        // Runs after the dispatched updates and redraws every row as well.
        siteSelectionFragment.adapter.notifyDataSetChanged();
    }
}
