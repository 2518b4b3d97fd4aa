/*
 * Applies tag updates to the tags list. It stores the new tags, sets the dirty flag (which
 * ViewTagsInfoObserver leaves unset) and then reloads the list.
 */
package e.j.a.b.c.tags;

import com.solvoto.devel.activity.tags.ViewTagsActivity.TagsFragment;
import com.solvoto.devel.model.tags.EntityTagInfoDetailsModel;

import androidx.lifecycle.Observer;

public final class ViewTagsUpdateObserver implements Observer {
    public final TagsFragment host;

    public ViewTagsUpdateObserver(TagsFragment tagsFragment) {
        this.host = tagsFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        EntityTagInfoDetailsModel model = (EntityTagInfoDetailsModel) obj;
        host.viewModel.tags = model.getTags();
        host.viewModel.dirty = true;
        host.loadTags();
    }
}
