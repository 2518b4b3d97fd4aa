package app.book.callbacks;

import com.solvoto.devel.activity.book.BookSettingsActivity.SettingsFragment;

import app.viewmodel.BookSettingsViewModel;

/**
 * Keeps a SettingsFragment reference so it can serve as the BookSettingsViewModel.Callback; it
 * declares no methods of its own.
 */
public final class BookSettingsPagingListener implements BookSettingsViewModel.Callback {
  public final SettingsFragment fragment;

  public BookSettingsPagingListener(final SettingsFragment fragment) {
    this.fragment = fragment;
  }
}
