/*
 * Replaces the view model's tags with those from each tag info emission and reloads the list.
 * Unlike ViewTagsUpdateObserver, it leaves the dirty flag unchanged.
 */
package e.j.a.b.c.tags;

import com.solvoto.devel.activity.tags.ViewTagsActivity.TagsFragment;
import com.solvoto.devel.model.tags.EntityTagInfoDetailsModel;

import androidx.lifecycle.Observer;

public final class ViewTagsInfoObserver implements Observer {
    public final TagsFragment host;

    public ViewTagsInfoObserver(TagsFragment tagsFragment) {
        this.host = tagsFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        EntityTagInfoDetailsModel model = (EntityTagInfoDetailsModel) obj;
        host.viewModel.tags = model.getTags();
        host.loadTags();
    }
}
