package app.book.addpage;

import android.view.View;

import com.solvoto.devel.activity.book.AddBookPageActivity;

import app.ui.adapter.AddBookPageAdapter;

/**
 * Whenever the Add button is selected, we trigger the selection on the host
 */
public final class AddPageButtonListener implements View.OnClickListener {

    public final AddBookPageAdapter.Listener callback;

    public AddPageButtonListener(final AddBookPageAdapter.Listener callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(View v) {
        // The click is ignored when there is no callback. Otherwise the callback is cast to the
        // AddBookPageFragment host, which adds the page.
        if(null != callback) ((AddBookPageActivity.AddBookPageFragment) callback).showChapterPicker();
    }
}
