package app.book.addpage;

import android.view.View;

import com.solvoto.devel.activity.book.AddBookPageActivity;

import app.ui.adapter.AddBookPageAdapter;

/**
 * Whenever the Add button is selected, we trigger the selection on the host
 */
public final class AddPageClickListener implements View.OnClickListener {

    public final AddBookPageAdapter.Listener callback;

    public AddPageClickListener(final AddBookPageAdapter.Listener callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(View v) {
        // With a null callback the click does nothing. Any other callback has to be the
        // AddBookPageFragment, or the cast throws.
        if(null != callback) ((AddBookPageActivity.AddBookPageFragment) callback).showChapterPicker();
    }
}
