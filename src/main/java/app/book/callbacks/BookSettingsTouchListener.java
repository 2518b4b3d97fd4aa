/*
 * Sets isLocationRequested on the settings view model on every touch of the view.
 * LocationSharingCheckedListener ignores check changes until this flag is true.
 */
package app.book.callbacks;

import android.view.MotionEvent;
import android.view.View;

import com.solvoto.devel.activity.book.BookSettingsActivity.SettingsFragment;

public final class BookSettingsTouchListener implements View.OnTouchListener {
  public final SettingsFragment fragment;

  public BookSettingsTouchListener(final SettingsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public boolean onTouch(final View view, final MotionEvent motionEvent) {
    fragment.viewModel.isLocationRequested = true;
    // Returning false leaves the event unconsumed, so the view's own touch handling still runs.
    return false;
  }
}
