/*
 * Adapter delegate that renders embedded PDF section items in a RecyclerView list. isForViewType
 * claims a position whose item is a SectionContentEmbeddedPdfSectionDelegateModel;
 * onCreateViewHolder inflates the chosen layout into an EmbeddedPdfViewHolder carrying the
 * attachment listener, and onBindViewHolder fills the title, bottom margin and click handling for
 * that position.
 */
package app.ui.delegates;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import e.j.holder.BindingViewHolder;
import app.util.AppUtilsKt;

import com.solvoto.devel.model.delegate.SectionContentEmbeddedPdfSectionDelegateModel;
import com.solvoto.devel.singleton.KnowledgeApp;
import com.solvoto.free_retrieve_prod_0000.R;

import java.util.List;

public class EmbeddedPdfAdapterDelegate extends com.hannesdorfmann.adapterdelegates4.AdapterDelegate {
    public FileAttachmentDelegate.FileAttachmentListener listener;
    /**
     * Default layout used by the one-argument constructor; the two-argument constructor replaces
     * it.
     */
    public int layoutRes = R.layout.item_sections_embedded_pdf_section;

    public EmbeddedPdfAdapterDelegate(FileAttachmentDelegate.FileAttachmentListener listener) {
        this.listener = listener;
    }

    public EmbeddedPdfAdapterDelegate(FileAttachmentDelegate.FileAttachmentListener listener, int layout) {
        this.listener = listener;
        this.layoutRes = layout;
    }

    @Override
    public boolean isForViewType(Object obj, int pos) {
        List items = (List) obj;

        // The items object is the adapter's full list, so pos indexes into it directly.
        return items.get(pos) instanceof SectionContentEmbeddedPdfSectionDelegateModel;
    }

    @Override
    public void onBindViewHolder(Object obj, int pos, RecyclerView.ViewHolder holder, List payloads){
        List items = (List) obj;
        SectionContentEmbeddedPdfSectionDelegateModel item = (SectionContentEmbeddedPdfSectionDelegateModel) items.get(pos);
        EmbeddedPdfViewHolder embeddedPdfViewHolder = (EmbeddedPdfViewHolder) holder;

        // Passes whether pos is the list's last index, so the final row can get a different bottom
        // margin.
        embeddedPdfViewHolder.applyBottomMargin(AppUtilsKt.isLastIndex(items, pos));
        embeddedPdfViewHolder.nameText.setText(item.getAttachmentModel().getTitle());
        // A new click listener is made on each bind so it captures the current item, not one from
        // an earlier bind of this recycled holder.
        embeddedPdfViewHolder.container.setOnClickListener(new EmbeddedPdfClickListener(embeddedPdfViewHolder, item));
    }

    public static class EmbeddedPdfViewHolder extends BindingViewHolder {
        public FileAttachmentDelegate.FileAttachmentListener listener;
        public TextView nameText;
        public RelativeLayout container;

        public EmbeddedPdfViewHolder(View view, FileAttachmentDelegate.FileAttachmentListener listener) {
            super(view);

            this.listener = listener;

            nameText = view.findViewById(R.id.attachment_name);
            container = view.findViewById(R.id.attachment_container);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        // Inflates with the application context and attachToRoot false, since RecyclerView
        // attaches the row view itself.
        View view = LayoutInflater.from(KnowledgeApp.appContext).inflate(layoutRes, viewGroup, false);
        return new EmbeddedPdfViewHolder(view, listener);
    }
}
