package app.book.callbacks;

import android.view.View;

import com.solvoto.devel.activity.book.BookNavigationPagingActivity;

public final class ShowProgressRunnable implements Runnable {

    public final BookNavigationPagingActivity activity;

    public ShowProgressRunnable(BookNavigationPagingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // This only shows the action button; it does not hide it again.
        activity.binding.actionButton.setVisibility(View.VISIBLE);
    }
}
