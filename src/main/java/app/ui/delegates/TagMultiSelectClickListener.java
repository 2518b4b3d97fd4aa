/*
 * Saves a tag option chosen in a multi-select row. The tapped row's model is taken from the
 * TagAdapter's items by the holder's position. Its tag and option are passed to
 * AddTagActivity.AddTagFragment.saveSingleSelectOption with null as the third argument. A tap on a
 * holder with no position does nothing.
 */
package app.ui.delegates;

import android.view.View;

import app.ui.adapter.TagAdapter;
import com.solvoto.devel.activity.tags.AddTagActivity;
import com.solvoto.devel.model.delegate.TagMultiSelectDelegateModel;
import com.solvoto.devel.model.tags.EntityTagDetailsModel;
import com.solvoto.devel.model.tags.EntityTagOptionDetailsModel;

public final class TagMultiSelectClickListener implements View.OnClickListener {
    public final TagMultiSelectDelegate.TagMultiSelectViewHolder holder;
    public final TagMultiSelectDelegate.TagMultiSelectListener listener;

    public TagMultiSelectClickListener(TagMultiSelectDelegate.TagMultiSelectViewHolder holder, TagMultiSelectDelegate.TagMultiSelectListener listener) {
        this.holder = holder;
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        // The listener must be a TagAdapter with an AddTagActivity.AddTagFragment listener,
        // and the item here must be a TagMultiSelectDelegateModel. The position must be a valid
        // index into items.
        int adapterPosition = this.holder.getAdapterPosition();
        // -1 (RecyclerView.NO_POSITION) appears when the holder is not bound to a current
        // position. Returning here avoids calling get with -1.
        if (adapterPosition == -1) {
            return;
        }
        TagAdapter tagAdapter = (TagAdapter) this.listener;
        // The item is read from the adapter's current list at click time rather than captured at
        // bind time, so it stays correct after inserts or removals.
        TagMultiSelectDelegateModel model = (TagMultiSelectDelegateModel) tagAdapter.getItems().get(adapterPosition);
        TagAdapter.Listener tagListener = tagAdapter.listener;
        EntityTagDetailsModel tag = model.getModel();
        // The tag and option both come from the same model, so the saved pair always belongs to
        // the row that was tapped.
        EntityTagOptionDetailsModel option = model.getOption();
        ((AddTagActivity.AddTagFragment) tagListener).saveSingleSelectOption(tag, option, null);
    }
}
