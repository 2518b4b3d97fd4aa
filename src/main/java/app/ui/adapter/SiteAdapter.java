/*
 * Lists sites in a RecyclerView: one SiteHolder row per SiteOverviewModel, showing its title and a
 * logo fetched by Glide. Each holder receives the SiteClickListener when it is created. The sites
 * list starts empty and is a public field that callers replace or fill.
 */
package app.ui.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.solvoto.devel.model.site.SiteOverviewModel;
import com.solvoto.free_retrieve_prod_0000.R;

import app.databinding.SiteSelectionItemBinding;
import e.j.holder.BindingViewHolder;
import app.holder.site.SiteHolder;
import app.util.AppUtilsKt;
import util.AppStrings;

import java.util.ArrayList;
import java.util.List;

public class SiteAdapter extends RecyclerView.Adapter {
    public SiteClickListener listener;

    /**
     * Nothing here observes this list, so rows update only after the matching RecyclerView notify
     * call.
     */
    public List<SiteOverviewModel> sites = new ArrayList<>();

    public SiteAdapter(SiteClickListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BindingViewHolder viewHolder = null;

        SiteSelectionItemBinding binding = (SiteSelectionItemBinding) AppStrings.inflateBinding(
                parent, R.layout.site_selection_item, parent, false
        );

        // There is a single view type, so every row is a SiteHolder and the cast in
        // onBindViewHolder holds.
        viewHolder = new SiteHolder(binding.getRoot(), listener);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SiteOverviewModel site = sites.get(position);

        SiteHolder siteHolder = (SiteHolder) holder;

        siteHolder.applyBottomMargin(
                AppUtilsKt.isLastIndex(sites, position)
        );

        siteHolder.iconRowBinding.label.setText(
                site.getTitle()
        );

        // Loaded asynchronously; Glide cancels any earlier request on the recycled ImageView, so a
        // late logo does not land on the wrong row.
        com.bumptech.glide.Glide
                .with(siteHolder.itemView.getContext())
                .load(site.getLogoUrl())
                .into(siteHolder.iconRowBinding.icon);
    }

    @Override
    public int getItemCount() {
        return sites.size();
    }

    @Override
    public long getItemId(int position) {
        return sites.get(position).getId();
    }

    public interface SiteClickListener {

    }
}
