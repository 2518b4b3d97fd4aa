/*
 * Shows a library-organizing list of shelf headers and book rows from the public items list,
 * choosing the holder and the binding by each model's view type. Headers get the listener and book
 * rows get none. Both kinds receive a last-row flag for their bottom margin.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.solvoto.devel.model.ui.BaseOrganizeLibraryModel;
import com.solvoto.free_retrieve_prod_0000.R;

import app.util.AppUtilsKt;
import e.j.holder.BindingViewHolder;
import ui.library.organize.OrganizeViewHolder;
import ui.library.organize.OrganizeTextViewHolder;

import java.util.ArrayList;
import java.util.List;

public class OrganizeLibraryAdapter extends RecyclerView.Adapter {
    public List<BaseOrganizeLibraryModel> items = new ArrayList<>();
    public Listener listener;

    public interface Listener {
    }

    public OrganizeLibraryAdapter(Listener listener) {
        this.listener = listener;
    }

    /**
     * Plain index lookup that throws for a position outside items.
     */
    public BaseOrganizeLibraryModel getItem(int i) {
        return items.get(i);
    }

    @Override
    public int getItemViewType(int i) {
        return this.items.get(i).getViewType();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public long getItemId(int pos) {
        // Row ids come from the model, so two models sharing an id report the same item id.
        return this.items.get(pos).getId();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BindingViewHolder holder = null;
        // Type 0 returns its header holder directly; any type other than 0 or 1 falls through and
        // yields null.
        if (viewType == 0) {
            return new OrganizeViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.organize_library_header_item, parent, false).getRoot(), listener);
        } else {
            if (viewType == 1) {
                holder = new OrganizeTextViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.organize_library_item, parent, false).getRoot());
            }
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        BindingViewHolder holder = (BindingViewHolder) viewHolder;
        BaseOrganizeLibraryModel item = this.items.get(position);
        // 0 = shelf header, 1 = book row
        switch (item.getViewType()) {
            case 1:
                OrganizeTextViewHolder viewHolder2 = (OrganizeTextViewHolder) holder;
                // Sets the margin from isLastIndex, then the title, then loads the rounded icon
                // URL into the icon view with Glide, which fetches it asynchronously.
                viewHolder2.applyBottomMargin(AppUtilsKt.isLastIndex(this.items, position));
                viewHolder2.textBinding.text.setText(item.getBookSummaryModel().getTitle());
                com.bumptech.glide.Glide.with(viewHolder2.itemView.getContext()).load(item.getBookSummaryModel().getRoundedIconUrl()).into(viewHolder2.textBinding.icon);
                return;
            case 0:
                OrganizeViewHolder viewHolder3 = (OrganizeViewHolder) holder;
                viewHolder3.applyBottomMargin(AppUtilsKt.isLastIndex(this.items, position));
                viewHolder3.menuBinding.titleView.setText(item.getTitle());
                // 8 and 0 are View.GONE and View.VISIBLE: a header with shelf id 0 hides its frame
                // layout, and any other id shows it.
                viewHolder3.menuBinding.frameLayout.setVisibility(item.getShelfId() == 0 ? 8 : 0);
                return;
        }
    }
}
