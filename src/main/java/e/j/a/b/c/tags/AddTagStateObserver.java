/*
 * When the book user state arrives, stores it on the tag view model and starts observing the
 * entity's tag details. TagInfoUpdateObserver then feeds each update into the tag list.
 */
package e.j.a.b.c.tags;

import com.solvoto.devel.activity.tags.AddTagActivity.AddTagFragment;
import com.solvoto.devel.database.model.BookUserState;

import androidx.lifecycle.Observer;

import app.viewmodel.EntityTagViewModel;

public final class AddTagStateObserver implements Observer {
    public final AddTagFragment host;

    public AddTagStateObserver(AddTagFragment addTagFragment) {
        this.host = addTagFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        BookUserState state = (BookUserState) obj;
        EntityTagViewModel viewModel = host.viewModel;
        viewModel.bookUserState = state;
        Integer entityTypeId = host.entityTypeId;
        Integer entityId = host.entityId;
        // Every state change calls getTagEntityDetails again and adds another observer bound to
        // the fragment's lifecycle.
        viewModel.tagRepository.getTagEntityDetails(entityTypeId, entityId).observe(host, new TagInfoUpdateObserver(host));
    }
}
