/*
 * Closes the host activity whenever the observed folder-hash value arrives; its contents decide
 * nothing.
 */
package app.community.support;

import com.solvoto.devel.model.community.CommunityFoldersHashModel;

public final class TopicUpdateObserver implements androidx.lifecycle.Observer {
    public final SupportSettingsFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        SupportSettingsFragment supportSettingsFragment = this.fragment;
        CommunityFoldersHashModel communityFoldersHashModel = (CommunityFoldersHashModel) obj;
        // Ends the whole activity, not just this fragment, so the user goes back to the screen
        // below it.
        supportSettingsFragment.requireActivity().finish();
    }

    public TopicUpdateObserver(SupportSettingsFragment supportSettingsFragment) {
        this.fragment = supportSettingsFragment;
    }
}
