/*
 * Shows an entity's tags as text rows through a single delegate and handles their remove and press
 * actions. Removing a row builds request parameters from the row's tag and option. It then asks
 * the fragment's repository to update the entity's tags, with ViewTagsUpdateObserver watching the
 * result for the fragment. Pressing a location tag opens a location screen with the view_only flag
 * set.
 */
package app.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.solvoto.devel.activity.tags.TagLocationActivity;
import com.solvoto.devel.activity.tags.ViewTagsActivity;
import com.solvoto.devel.model.delegate.BaseAdapterDelegateModel;
import com.solvoto.devel.model.delegate.TagTextDelegateModel;
import com.solvoto.devel.model.tags.EntityTagDetailsModel;
import com.solvoto.devel.model.tags.EntityTagOptionDetailsModel;

import e.j.a.b.c.tags.ViewTagsUpdateObserver;
import app.ui.delegates.BaseDelegateDiffCallback;
import app.ui.delegates.TagTextAdapterDelegate;
import app.util.AppUtilsKt;
import app.viewmodel.TagsViewModel;

import java.util.HashMap;

/**
 * Tag text rows. The host must be a TagsFragment because both callbacks cast it to that type.
 */
public class TagsAdapter extends com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter<BaseAdapterDelegateModel> implements TagTextAdapterDelegate.TagTextListener {

    public final TagsHost host;

    public TagsAdapter(TagsHost host) {
        // Item lists given to this adapter are diffed by BaseDelegateDiffCallback through
        // AsyncListDiffer, and getItems returns the list the differ currently holds.
        super(new BaseDelegateDiffCallback());
        this.host = host;

        delegatesManager.addDelegate(new TagTextAdapterDelegate(this));
    }

    /* TAG TEXT LISTENER */

    @Override
    public void onTagTextRemoved(int adapterPosition) {
        // The row at this position must be a TagTextDelegateModel.
        TagTextDelegateModel item = (TagTextDelegateModel)getItems().get(adapterPosition);
        EntityTagDetailsModel tagModel = item.getModel();
        EntityTagOptionDetailsModel optionModel = item.getOption();
        ViewTagsActivity.TagsFragment fragment = (ViewTagsActivity.TagsFragment) this.host;
        String untagOptionIds;
        // An option id of 0 means no option, so no untag ids are sent; an option id of 17 gives
        // "17".
        if (optionModel.getId() != 0) {
            untagOptionIds = Integer.toString(optionModel.getId());
        } else {
            untagOptionIds = null;
        }
        TagsViewModel viewModel = fragment.viewModel;
        Integer bookId = fragment.bookId;
        Integer entityId = fragment.entityId;
        Integer tagId = tagModel.getId();
        HashMap<String, String> params = new HashMap<>();
        // The tag id is sent only when present and positive; for example, 5 becomes "5".
        if (tagId != null && tagId.intValue() > 0) {
            params.put("tagId", String.valueOf(tagId));
        }
        // No option is tagged from here, only untagged
        if (!TextUtils.isEmpty(null)) {
            params.put("tagOptionIds", null);
        }
        // Without an option id, the request carries only the tag id.
        if (!TextUtils.isEmpty(untagOptionIds)) {
            params.put("untagOptionIds", untagOptionIds);
        }
        // observe ties the result to the fragment's lifecycle.
        viewModel.stateRepo.updateMessageWithTag(fragment.entityTypeId, entityId, params).observe(fragment, new ViewTagsUpdateObserver(fragment));
    }

    @Override
    public void onTagTextPressed(int adapterPosition) {
        TagTextDelegateModel item = (TagTextDelegateModel)getItems().get(adapterPosition);
        EntityTagDetailsModel tagModel = item.getModel();
        EntityTagOptionDetailsModel optionModel = item.getOption();
        Fragment fragment = (ViewTagsActivity.TagsFragment) this.host;
        // Only location tags (type 4) open a view
        if (4 == tagModel.getTypeId()) {
            Context context = fragment.requireContext();
            double latitude = optionModel.getLatitude();
            double longitude = optionModel.getLongitude();
            // Coordinates come from the option as doubles, and the view_only extra is set to true.
            Intent intent = new Intent(context, TagLocationActivity.class);
            intent.putExtra("latitude", latitude);
            intent.putExtra("longitude", longitude);
            intent.putExtra("view_only", true);
            fragment.startActivity(intent);
            // The transition is applied only when a location screen was started.
            AppUtilsKt.applyOpenTransition(fragment.requireActivity());
        }
    }

    /**
     * Empty marker; both callbacks cast it to TagsFragment.
     */
    public interface TagsHost {
    }
}
