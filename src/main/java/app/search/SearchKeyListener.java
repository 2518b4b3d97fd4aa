/*
 * Key listener on the search field that turns the typed text into a TEXT filter when Enter is
 * pressed.
 */
package app.search;

import android.view.KeyEvent;
import android.view.View;

import com.solvoto.devel.activity.search.SearchActivity;
import com.solvoto.devel.model.search.SearchFilterTypeEnum;

import java.util.Objects;

public final class SearchKeyListener implements View.OnKeyListener {
    public final SearchActivity activity;

    @Override
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        SearchActivity activity = this.activity;
        Objects.requireNonNull(activity);
        boolean z = false;
        // Enter key pressed down
        if (keyEvent.getAction() == 0 && i == 66) {
            activity.addTextFilter(activity.searchEditText.getText().toString(), SearchFilterTypeEnum.TEXT.getId());
            // Returning true consumes the key press so it goes no further; every other key, and
            // the release of Enter, returns false.
            z = true;
        }
        return z;
    }

    public SearchKeyListener(SearchActivity activity) {
        this.activity = activity;
    }
}
