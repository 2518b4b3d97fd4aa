/*
 * Keeps the tags list in step with the book user state by saving each change on the view model and
 * then calling observeTags to set up tag observation again.
 */
package e.j.a.b.c.tags;

import com.solvoto.devel.activity.tags.ViewTagsActivity.TagsFragment;
import com.solvoto.devel.database.model.BookUserState;

import androidx.lifecycle.Observer;

public final class ViewTagsStateObserver implements Observer {
    public final TagsFragment host;

    public ViewTagsStateObserver(TagsFragment tagsFragment) {
        this.host = tagsFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        BookUserState state = (BookUserState) obj;
        // Stored before observeTags is called, on every change, including null.
        host.viewModel.userState = state;
        host.observeTags();
    }
}
