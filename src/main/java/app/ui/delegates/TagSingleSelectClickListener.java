/*
 * Saves a tapped single-select tag option. The click listener looks up the tapped row in the
 * TagAdapter's current item list by the holder's adapter position. It takes that row's tag model
 * and option from the item and passes both to
 * AddTagActivity.AddTagFragment.saveSingleSelectOption, with null as the third argument. The
 * listener and the adapter's own listener must be those concrete types.
 */
package app.ui.delegates;

import android.view.View;

import app.ui.adapter.TagAdapter;
import com.solvoto.devel.activity.tags.AddTagActivity;
import com.solvoto.devel.model.delegate.BaseAdapterDelegateModel;
import com.solvoto.devel.model.delegate.TagSingleSelectDelegateModel;
import com.solvoto.devel.model.tags.EntityTagDetailsModel;
import com.solvoto.devel.model.tags.EntityTagOptionDetailsModel;

public final class TagSingleSelectClickListener implements View.OnClickListener {
    public final TagSingleSelectAdapterDelegate.TagSingleSelectListener listener;
    public final TagSingleSelectAdapterDelegate.TagSingleSelectViewHolder holder;

    public TagSingleSelectClickListener(TagSingleSelectAdapterDelegate.TagSingleSelectViewHolder holder,
                                        TagSingleSelectAdapterDelegate.TagSingleSelectListener listener) {
        this.holder = holder;
        this.listener = listener;
    }

    @Override
    public final void onClick(View v) {
        // Read once, so the same position is used for the check and for the lookup.
        int adapterPosition = holder.getAdapterPosition();
        // -1 is RecyclerView.NO_POSITION: the holder is not bound to a row, for example while it
        // is being removed, so the click is ignored instead of indexing the list with -1.
        if (adapterPosition == -1) {
            return;
        }
        // The listener must be a TagAdapter, and its own listener an
        // AddTagActivity.AddTagFragment. Otherwise the casts throw ClassCastException.
        TagAdapter adapter = (TagAdapter) listener;
        // Look up the clicked item in the adapter's current list
        TagSingleSelectDelegateModel item =
                (TagSingleSelectDelegateModel) (BaseAdapterDelegateModel) adapter.getItems().get(adapterPosition);
        // The TagAdapter's own callback field; the save goes through it, not through the adapter.
        TagAdapter.Listener adapterListener = adapter.listener;
        // The tag the row belongs to; the next line takes the option that the row represents.
        EntityTagDetailsModel model = item.getModel();
        EntityTagOptionDetailsModel option = item.getOption();
        ((AddTagActivity.AddTagFragment) adapterListener).saveSingleSelectOption(model, option, null);
    }
}
