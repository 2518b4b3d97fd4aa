/*
 * Hides the contents fragment's header on click; GONE also frees its layout space, and nothing
 * here shows it again.
 */
package app.book.callbacks;

import android.view.View;

public final class HideBannerListener implements View.OnClickListener {

    public final BookContentsFragment fragment;

    public HideBannerListener(BookContentsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.binding.header.setVisibility(View.GONE);
    }
}
