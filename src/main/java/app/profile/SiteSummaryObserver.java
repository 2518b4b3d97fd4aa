/*
 * Fills the field list fragment's header from a site summary. The title is inserted into the
 * registration_info string, and Glide, bound to the fragment's lifecycle, loads the logo URL into
 * the icon view.
 */
package app.profile;

import com.solvoto.devel.activity.profile.SiteProfileFieldRegistrationActivity.FieldListFragment;
import com.solvoto.devel.database.model.SiteSummary;
import com.solvoto.free_retrieve_prod_0000.R;

import androidx.lifecycle.Observer;

public final class SiteSummaryObserver implements Observer {
    public final FieldListFragment fragment;

    @Override
    public final void onChanged(Object value) {
        FieldListFragment f = fragment;
        SiteSummary s = (SiteSummary) value;
        f.binding.titleView.setText(f.getString(R.string.registration_info, s.getTitle()));
        com.bumptech.glide.Glide.with(f).load(s.getLogoUrl()).into(f.binding.iconView);
    }

    public SiteSummaryObserver(FieldListFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
