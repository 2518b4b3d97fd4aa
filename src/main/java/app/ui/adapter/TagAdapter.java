/*
 * Renders tag-editing rows through adapterdelegates4: the constructor registers one delegate per
 * row kind, and list updates are diffed off the main thread with BaseDelegateDiffCallback. The
 * adapter itself is the listener for every tag delegate. Each callback looks up the model at the
 * given position and forwards its tag and option to the fragment held in listener.
 */
package app.ui.adapter;

import com.solvoto.devel.activity.tags.AddTagActivity;
import com.solvoto.devel.model.delegate.BaseAdapterDelegateModel;
import com.solvoto.devel.model.delegate.TagMultiSelectDelegateModel;
import com.solvoto.devel.model.delegate.TagSingleSelectDelegateModel;
import com.solvoto.devel.model.delegate.TagTextDelegateModel;
import com.solvoto.devel.model.tags.EntityTagDetailsModel;
import com.solvoto.devel.model.tags.EntityTagOptionDetailsModel;
import com.solvoto.free_retrieve_prod_0000.R;

import app.ui.delegates.BaseDelegateDiffCallback;
import app.ui.delegates.HeadingDelegate;
import app.ui.delegates.TagDateBinder;
import app.ui.delegates.TagLocationBinder;
import app.ui.delegates.TagMultiSelectDelegate;
import app.ui.delegates.TagSingleSelectAdapterDelegate;
import app.ui.delegates.TagTextAdapterDelegate;

import java.util.List;

public class TagAdapter extends com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter<BaseAdapterDelegateModel> implements TagTextAdapterDelegate.TagTextListener, TagSingleSelectAdapterDelegate.TagSingleSelectListener, TagMultiSelectDelegate.TagMultiSelectListener, TagDateBinder.TagDateListener, TagLocationBinder.TagLocationListener {
    /**
     * Every callback casts this to the add-tag fragment, so it must be that fragment.
     */
    public final Listener listener;

    public interface Listener {
        void onOptionClicked(EntityTagDetailsModel tag, EntityTagOptionDetailsModel option);
    }

    @Override
    public void onTagTextPressed(int pos) {
        // Reads from the differ's current list, so the position must refer to that list; a press
        // saves the option with null as the third argument.
        TagTextDelegateModel model = (TagTextDelegateModel) this.getItems().get(pos);
        Listener listener2 = this.listener;
        EntityTagDetailsModel entityTagDetailsModel = model.getModel();
        EntityTagOptionDetailsModel option = model.getOption();
        ((AddTagActivity.AddTagFragment) listener2).saveSingleSelectOption(entityTagDetailsModel, option, null);
    }

    @Override
    public void onTagTextRemoved(int pos) {
        // -1 is RecyclerView.NO_POSITION, reported when a holder is no longer tied to an item, and
        // such clicks are dropped.
        if (pos == -1) {
            return;
        }
        // Removing a text tag goes through the same option-click handler that single and multi
        // selections use.
        TagTextDelegateModel model = (TagTextDelegateModel) this.getItems().get(pos);
        Listener listener2 = this.listener;
        EntityTagDetailsModel entityTagDetailsModel = model.getModel();
        EntityTagOptionDetailsModel option = model.getOption();
        ((AddTagActivity.AddTagFragment) listener2).onOptionClicked(entityTagDetailsModel, option);
    }

    public void onSingleSelectClick(int pos) {
        if (pos == -1) {
            return;
        }
        TagSingleSelectDelegateModel model = (TagSingleSelectDelegateModel) this.getItems().get(pos);
        Listener listener2 = this.listener;
        EntityTagDetailsModel entityTagDetailsModel = model.getModel();
        EntityTagOptionDetailsModel option = model.getOption();
        ((AddTagActivity.AddTagFragment) listener2).onOptionClicked(entityTagDetailsModel, option);
    }

    public void onMultiSelectClick(int pos) {
        if (pos == -1) {
            return;
        }
        TagMultiSelectDelegateModel model = (TagMultiSelectDelegateModel) this.getItems().get(pos);
        Listener listener2 = this.listener;
        EntityTagDetailsModel entityTagDetailsModel = model.getModel();
        EntityTagOptionDetailsModel option = model.getOption();
        ((AddTagActivity.AddTagFragment) listener2).onOptionClicked(entityTagDetailsModel, option);
    }

    public TagAdapter(Listener listener2) {
        // The diff callback goes to the differ, which compares the old and new lists before it
        // dispatches changes.
        super(new BaseDelegateDiffCallback());
        this.listener = listener2;
        // The manager asks each registered delegate whether it handles an item; the heading
        // delegate uses the tag_header_item layout, and the other five receive this adapter as
        // their listener.
        com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager<List<BaseAdapterDelegateModel>> delegates = this.delegatesManager;
        delegates.addDelegate(new HeadingDelegate(R.layout.tag_header_item));
        delegates.addDelegate(new TagTextAdapterDelegate(this));
        delegates.addDelegate(new TagSingleSelectAdapterDelegate(this));
        delegates.addDelegate(new TagMultiSelectDelegate(this));
        delegates.addDelegate(new TagDateBinder(this));
        delegates.addDelegate(new TagLocationBinder(this));
    }
}
