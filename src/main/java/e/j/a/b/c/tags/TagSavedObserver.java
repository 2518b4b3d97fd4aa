/*
 * Closes the add-tag screen once a save result arrives and reports RESULT_OK to the caller. The
 * returned tag info is not read, so any emission, even null, closes the activity.
 */
package e.j.a.b.c.tags;

import android.app.Activity;

import com.solvoto.devel.activity.tags.AddTagActivity.AddTagFragment;
import com.solvoto.devel.model.tags.EntityTagInfoDetailsModel;

import androidx.lifecycle.Observer;

public final class TagSavedObserver implements Observer {
    public final AddTagFragment host;

    public TagSavedObserver(AddTagFragment addTagFragment) {
        this.host = addTagFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        EntityTagInfoDetailsModel model = (EntityTagInfoDetailsModel) obj;
        host.requireActivity().setResult(Activity.RESULT_OK);
        host.requireActivity().finish();
    }
}
