/*
 * Loads the book's rounded icon URL as a bitmap with Glide and passes the result to a
 * PinShortcutTarget bound to the same fragment.
 */
package app.book.callbacks;

import android.graphics.Bitmap;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.solvoto.devel.activity.book.BookSettingsActivity.SettingsFragment;

public final class RoundedIconClickListener implements View.OnClickListener {
  public final SettingsFragment fragment;

  public RoundedIconClickListener(final SettingsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(final View view) {
    final RequestBuilder<Bitmap> builder = Glide.with(fragment.requireContext())
        .asBitmap();
    builder.load(fragment.viewModel.settingsModel.getBookConfig().getRoundedIconUrl());
    // into starts Glide's asynchronous load. The target receives the bitmap later, after onClick
    // has returned.
    builder.into(new PinShortcutTarget(fragment));
  }
}
