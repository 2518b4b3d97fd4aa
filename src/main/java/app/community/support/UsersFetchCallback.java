/*
 * Implements SettingsViewModel.SettingsCallback and keeps the AgentListFragment it was built with
 * in a final field.
 */
package app.community.support;

import app.viewmodel.SettingsViewModel;

public final class UsersFetchCallback implements SettingsViewModel.SettingsCallback {
    public final AgentListFragment fragment;

    public UsersFetchCallback(AgentListFragment agentListFragment) {
        this.fragment = agentListFragment;
    }
}
