/*
 * Reports a tap on a tag date row's option: at click time the row's TagDateDelegateModel is looked
 * up by adapter position in the TagAdapter's items, and its tag and current option go to the
 * AddTagFragment's onOptionClicked.
 */
package app.ui.delegates;

import android.view.View;

import app.ui.adapter.TagAdapter;
import com.solvoto.devel.activity.tags.AddTagActivity;
import com.solvoto.devel.model.delegate.TagDateDelegateModel;
import com.solvoto.devel.model.tags.EntityTagDetailsModel;
import com.solvoto.devel.model.tags.EntityTagOptionDetailsModel;

public final class TagOptionClickListener implements View.OnClickListener {
    public final TagDateBinder.TagDateViewHolder holder;
    public final TagDateBinder.TagDateListener listener;

    public TagOptionClickListener(TagDateBinder.TagDateViewHolder holder, TagDateBinder.TagDateListener listener) {
        this.holder = holder;
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        // The listener must be a TagAdapter whose own listener is an AddTagActivity.AddTagFragment,
        // and the item at this position must be a TagDateDelegateModel; otherwise a cast throws.
        int adapterPosition = this.holder.getAdapterPosition();
        // NO_POSITION (-1) means the row is leaving or its data is changing, so the tap is ignored
        // instead of indexing the item list with -1.
        if (adapterPosition == -1) {
            return;
        }
        TagAdapter tagAdapter = (TagAdapter) this.listener;
        TagDateDelegateModel model = (TagDateDelegateModel) tagAdapter.getItems().get(adapterPosition);
        TagAdapter.Listener tagListener = tagAdapter.listener;
        EntityTagDetailsModel tag = model.getModel();
        EntityTagOptionDetailsModel option = model.getOption();
        ((AddTagActivity.AddTagFragment) tagListener).onOptionClicked(tag, option);
    }
}
