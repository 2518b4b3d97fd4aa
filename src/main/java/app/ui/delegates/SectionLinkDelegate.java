/*
 * Renders SectionContentLinkSectionDelegateModel rows as a link card with a thumbnail, title,
 * description, upper-cased domain and a link button. The thumbnail is loaded with Glide, and the
 * link display options can hide each of the four main views independently, or all four are shown
 * when there are no options. The link button and the header container are wired once per holder
 * and report clicks to ItemClickListener.
 */
package app.ui.delegates;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvoto.devel.model.delegate.SectionContentLinkSectionDelegateModel;
import com.solvoto.devel.singleton.KnowledgeApp;
import com.solvoto.devel.widgets.ColoredButtonView;
import com.solvoto.free_retrieve_prod_0000.R;

import e.j.holder.BindingViewHolder;
import app.util.AppUtilsKt;

import java.util.List;

public class SectionLinkDelegate extends com.hannesdorfmann.adapterdelegates4.AdapterDelegate {

    /**
     * The layout is item_sections_link_section by default. Any replacement must supply every id
     * that LinkViewHolder looks up.
     */
    public int layoutResId;
    public ItemClickListener listener;

    public SectionLinkDelegate(ItemClickListener listener) {
        this.listener = listener;
        this.layoutResId = R.layout.item_sections_link_section;
    }
    public SectionLinkDelegate(ItemClickListener listener, int layoutResId) {
        this.listener = listener;
        this.layoutResId = layoutResId;
    }

    @Override
    public boolean isForViewType(Object o, int i) {
        return ((List)o).get(i) instanceof SectionContentLinkSectionDelegateModel;
    }

    @Override
    public void onBindViewHolder(Object o, int i, RecyclerView.ViewHolder holder, List list) {
        List items = (List) o;
        LinkViewHolder viewHolder = (LinkViewHolder)holder;
        SectionContentLinkSectionDelegateModel item = (SectionContentLinkSectionDelegateModel) items.get(i);
        // The last index in the list gets a different bottom margin from the others.
        viewHolder.applyBottomMargin(AppUtilsKt.isLastIndex(items, i));

        // Glide.with is given the item view's context, and the URL is read through getThumbnail,
        // so the attachment is expected to carry a thumbnail.
        com.bumptech.glide.Glide.with(viewHolder.itemView.getContext())
                .load(item.getAttachmentModel().getThumbnail().getUrl())
                .into(viewHolder.thumbnailView);

        viewHolder.titleView.setText(item.getAttachmentModel().getTitle());
        viewHolder.descriptionView.setText(item.getAttachmentModel().getDescription());
        // The domain is upper-cased before display, for example "example.org" becomes
        // "EXAMPLE.ORG".
        viewHolder.domainView.setText(item.getAttachmentModel().getDomain().toUpperCase());

        // Every view's visibility is set in both branches because holders are reused. A view
        // hidden for one link would otherwise stay hidden for the next.
        if (item.getAttachmentModel().getLinkDisplayOptions() != null) {

            if (item.getAttachmentModel().getLinkDisplayOptions().isHideTitle()) {
                viewHolder.titleView.setVisibility(View.GONE);
            }
            else {
                viewHolder.titleView.setVisibility(View.VISIBLE);
            }
            if (item.getAttachmentModel().getLinkDisplayOptions().isHideDescription()) {
                viewHolder.descriptionView.setVisibility(View.GONE);
            }
            else {
                viewHolder.descriptionView.setVisibility(View.VISIBLE);
            }
            if (item.getAttachmentModel().getLinkDisplayOptions().isHideLinkButton()) {
                viewHolder.linkButton.setVisibility(View.GONE);
            }
            else {
                viewHolder.linkButton.setVisibility(View.VISIBLE);
            }
            if (item.getAttachmentModel().getLinkDisplayOptions().isHideThumbnailImage()) {
                viewHolder.thumbnailView.setVisibility(View.GONE);
            }
            else {
                viewHolder.thumbnailView.setVisibility(View.VISIBLE);
            }
        }
        else {
            // With no display options, all four views are shown.
            viewHolder.titleView.setVisibility(View.VISIBLE);
            viewHolder.descriptionView.setVisibility(View.VISIBLE);
            viewHolder.thumbnailView.setVisibility(View.VISIBLE);
            viewHolder.linkButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(KnowledgeApp.appContext)
                .inflate(layoutResId, parent,false);
        return new LinkViewHolder(view, listener);
    }

    public static class LinkViewHolder extends BindingViewHolder {

        public RelativeLayout headerContainer;
        public ImageView thumbnailView;
        public TextView titleView;
        public TextView descriptionView;
        public TextView domainView;
        public ColoredButtonView linkButton;

        public LinkViewHolder(View view, ItemClickListener callback) {
            super(view);
            // The ids are resolved once per holder. R.id.view must be a ColoredButtonView and
            // R.id.section_header_container a RelativeLayout, or the assignments fail.
            headerContainer = view.findViewById(R.id.section_header_container);
            thumbnailView = view.findViewById(R.id.thumbnail);
            titleView = view.findViewById(R.id.title);
            descriptionView = view.findViewById(R.id.description);
            domainView = view.findViewById(R.id.domain);
            linkButton = view.findViewById(R.id.view);


            // The button and the header get different listener classes, both built with this
            // holder and the same callback.
            linkButton.setOnClickListener(new PositionClickListener(this, callback));
            headerContainer.setOnClickListener(new ItemPositionClickListener(this, callback));
        }
    }

    /**
     * Receives an int position when a link row's button or header is clicked.
     */
    public interface ItemClickListener {

        void onItemClick(int position);
    }
}
