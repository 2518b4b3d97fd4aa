/*
 * Saves a tag option as a single-select choice when a tag location row is tapped. The listener is
 * treated as the TagAdapter itself. The tapped model is looked up in the adapter's items by the
 * holder's position. The model's tag and option then go to the adapter's listener, which is cast
 * to AddTagActivity.AddTagFragment, with null as the third argument.
 */
package app.ui.delegates;

import android.view.View;

import app.ui.adapter.TagAdapter;
import com.solvoto.devel.activity.tags.AddTagActivity;
import com.solvoto.devel.model.delegate.TagLocationDelegateModel;
import com.solvoto.devel.model.tags.EntityTagDetailsModel;
import com.solvoto.devel.model.tags.EntityTagOptionDetailsModel;

public final class TagLocationDetailClickListener implements View.OnClickListener {
    public final TagLocationBinder.TagLocationViewHolder holder;
    public final TagLocationBinder.TagLocationListener listener;

    public TagLocationDetailClickListener(TagLocationBinder.TagLocationViewHolder holder, TagLocationBinder.TagLocationListener listener) {
        this.holder = holder;
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        int adapterPosition = this.holder.getAdapterPosition();
        // -1 means the holder has no current position, for example during removal, so the tap is
        // ignored instead of indexing the list with -1.
        if (adapterPosition == -1) {
            return;
        }
        // The listener must be a TagAdapter and its item here a TagLocationDelegateModel, or a
        // cast throws ClassCastException. The adapter's listener must also be an
        // AddTagActivity.AddTagFragment.
        TagAdapter tagAdapter = (TagAdapter) this.listener;
        // The model is fetched by position at click time, so the row's current item is used even
        // after the list changes.
        TagLocationDelegateModel model = (TagLocationDelegateModel) tagAdapter.getItems().get(adapterPosition);
        TagAdapter.Listener tagListener = tagAdapter.listener;
        EntityTagDetailsModel tag = model.getModel();
        EntityTagOptionDetailsModel option = model.getOption();
        ((AddTagActivity.AddTagFragment) tagListener).saveSingleSelectOption(tag, option, null);
    }
}
