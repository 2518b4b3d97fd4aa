/*
 * Copies the tags from each entity tag info update into the add-tag view model and redraws the tag
 * list, without setting tagsUpdated and without saving anything.
 */
package e.j.a.b.c.tags;

import com.solvoto.devel.activity.tags.AddTagActivity.AddTagFragment;
import com.solvoto.devel.model.tags.EntityTagInfoDetailsModel;

import androidx.lifecycle.Observer;

public final class TagInfoUpdateObserver implements Observer {
    public final AddTagFragment host;

    public TagInfoUpdateObserver(AddTagFragment addTagFragment) {
        this.host = addTagFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        EntityTagInfoDetailsModel model = (EntityTagInfoDetailsModel) obj;
        host.viewModel.entityTags = model.getTags();
        host.updateTagList();
    }
}
