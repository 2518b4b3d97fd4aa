/*
 * When new tag info arrives, first re-saves the pending option if the selected tag's type id is 2,
 * 4 or 5. It then replaces the view model's entity tags, marks them updated and refreshes the
 * fragment's tag list.
 */
package e.j.a.b.c.tags;

import com.solvoto.devel.activity.tags.AddTagActivity.AddTagFragment;
import com.solvoto.devel.model.tags.EntityTagDetailsModel;
import com.solvoto.devel.model.tags.EntityTagInfoDetailsModel;
import com.solvoto.devel.model.tags.EntityTagOptionDetailsModel;

import androidx.lifecycle.Observer;

public final class TagInfoObserver implements Observer {
    public final AddTagFragment host;
    public final EntityTagOptionDetailsModel option;
    public final EntityTagDetailsModel selection;

    public TagInfoObserver(AddTagFragment addTagFragment, EntityTagOptionDetailsModel entityTagOptionDetailsModel, EntityTagDetailsModel entityTagDetailsModel) {
        this.host = addTagFragment;
        this.option = entityTagOptionDetailsModel;
        this.selection = entityTagDetailsModel;
    }

    @Override
    public final void onChanged(Object obj) {
        EntityTagInfoDetailsModel model = (EntityTagInfoDetailsModel) obj;
        // A null option skips the save, and the selection is read only when the option is
        // non-null.
        if (option != null && (2 == selection.getTypeId() || 5 == selection.getTypeId() || 4 == selection.getTypeId())) {
            host.saveTagOption(selection, option);
        }
        host.viewModel.entityTags = model.getTags();
        // TagInfoUpdateObserver does not set this flag; only this path does.
        host.viewModel.tagsUpdated = true;
        host.updateTagList();
    }
}
