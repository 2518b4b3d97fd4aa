/*
 * Runs when the site's profile field list arrives. It stores the list on the activity's view
 * model, then puts a new FieldListFragment into R.id.container in place of whatever is there,
 * passing the activity's site id as site_id. The list is stored before the transaction is built,
 * so it is already on the view model when the fragment is committed. Each emission commits a fresh
 * fragment.
 */
package app.profile;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.solvoto.devel.activity.profile.SiteProfileFieldRegistrationActivity;
import com.solvoto.devel.activity.profile.SiteProfileFieldRegistrationActivity.FieldListFragment;
import com.solvoto.devel.model.site.UserSiteProfileFieldListModel;
import com.solvoto.free_retrieve_prod_0000.R;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

public final class ProfileFieldsLoadedObserver implements Observer {
    public final SiteProfileFieldRegistrationActivity activity;

    @Override
    public final void onChanged(Object value) {
        SiteProfileFieldRegistrationActivity a = activity;
        UserSiteProfileFieldListModel m = (UserSiteProfileFieldListModel) value;
        a.viewModel.siteProfileFields = m;
        int siteId = a.siteId;
        Fragment fragment = new FieldListFragment();
        Bundle args = new Bundle();
        args.putInt("site_id", siteId);
        fragment.setArguments(args);
        androidx.fragment.app.FragmentManager fragmentManager = a.getSupportFragmentManager();
        androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.container, fragment);
        // commit() schedules the replacement asynchronously, and it throws if called after the
        // activity has saved its state.
        transaction.commit();
    }

    public ProfileFieldsLoadedObserver(SiteProfileFieldRegistrationActivity activity) {
        super();
        this.activity = activity;
    }
}
