/*
 * Adapter delegate for locally picked file attachments in an assessment question list. It claims
 * rows holding LocalFileAttachmentDelegateModel and inflates assessment_question_attachment_item
 * into a LocalFileAttachmentViewHolder that finds its name, container and delete views once. On
 * each bind it sets the file name and bottom margin, and puts new click listeners carrying the
 * bound model on the container and the delete area. Every holder receives the same listener
 * instance that was given to the adapter.
 */
package app.ui.delegates;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solvoto.devel.model.delegate.LocalFileAttachmentDelegateModel;
import com.solvoto.devel.model.media.Attachment;
import com.solvoto.devel.singleton.KnowledgeApp;
import com.solvoto.free_retrieve_prod_0000.R;

import e.j.holder.BindingViewHolder;
import app.util.AppUtilsKt;

import java.util.List;

public class LocalFileAttachmentAdapter extends com.hannesdorfmann.adapterdelegates4.AdapterDelegate {

    public LocalFileAttachmentListener listener;

    public LocalFileAttachmentAdapter(LocalFileAttachmentListener listener, int viewType) {

        this.listener = listener;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean isForViewType(@NonNull Object items, int position) {
        return ((List<Object>)items).get(position) instanceof LocalFileAttachmentDelegateModel;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        // The inflater is built from the application context held by KnowledgeApp, not from
        // parent.getContext(). attachToRoot false leaves it to the RecyclerView to add the view.
        LayoutInflater ll = LayoutInflater.from(KnowledgeApp.appContext);
        View view = ll.inflate(R.layout.assessment_question_attachment_item, parent, false);
        return new LocalFileAttachmentViewHolder(view, listener);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull Object models, int position,
                  @NonNull RecyclerView.ViewHolder holder, @NonNull List payloads) {

        List<Object> items = (List<Object>) models;

        LocalFileAttachmentDelegateModel item = (LocalFileAttachmentDelegateModel) items.get(position);

        LocalFileAttachmentViewHolder attachmentViewHolder = (LocalFileAttachmentViewHolder) holder;

        // The flag comes from AppUtilsKt.isLastIndex over the whole list and is recomputed on
        // every bind, since a recycled holder can move between the last and other positions.
        attachmentViewHolder.applyBottomMargin(AppUtilsKt.isLastIndex(items, position));

        attachmentViewHolder.nameView.setText(item.getAttachment().getFilename());

        // New listeners are made on every bind because a recycled holder may now show a different
        // model. Each one captures both this holder and the current item.
        attachmentViewHolder.containerView.setOnClickListener(new LocalFileClickListener(attachmentViewHolder, item));
        attachmentViewHolder.deleteView.setOnClickListener(new LocalFileRemoveClickListener(attachmentViewHolder, item));
    }

    /**
     * Caches the three child views found by id, so binding does not search the view tree each
     * time.
     */
    public static class LocalFileAttachmentViewHolder extends BindingViewHolder {

        public TextView nameView;

        public RelativeLayout containerView;

        public FrameLayout deleteView;

        public LocalFileAttachmentListener listener;

        public LocalFileAttachmentViewHolder(View view, LocalFileAttachmentListener listener) {

            super(view);

            this.listener = listener;
            this.nameView = view.findViewById(R.id.attachment_name);
            this.containerView = view.findViewById(R.id.attachment_container);
            this.deleteView = view.findViewById(R.id.delete_layout);
        }

    }

    /**
     * Implemented by the host screen, and handed unchanged from the adapter to each holder.
     */
    public interface LocalFileAttachmentListener {

        void onAttachmentClick(Attachment attachment);
        void onAttachmentDelete(int position, Attachment attachment);
    }
}
