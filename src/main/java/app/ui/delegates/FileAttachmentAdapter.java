/*
 * Renders file attachment rows in a RecyclerView through the adapter-delegates library.
 * isForViewType claims list items that are FileAttachmentDelegateModel, and onCreateViewHolder
 * inflates the row and hands it the listener. onBindViewHolder fills in the title, passes the
 * last-row flag and attaches open and delete click listeners. FileAttachmentListener is the
 * callback contract the screen supplies for opening and deleting an attachment.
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

import app.util.AppUtilsKt;

import com.solvoto.devel.model.book.AttachmentModel;
import com.solvoto.devel.model.delegate.FileAttachmentDelegateModel;
import com.solvoto.devel.singleton.KnowledgeApp;
import com.solvoto.free_retrieve_prod_0000.R;

import e.j.holder.BindingViewHolder;

import java.util.List;

public class FileAttachmentAdapter extends com.hannesdorfmann.adapterdelegates4.AdapterDelegate {

    public FileAttachmentListener listener;

    public FileAttachmentAdapter(FileAttachmentListener listener, int viewType) {

        this.listener = listener;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean isForViewType(@NonNull Object items, int position) {
        // The delegate receives the whole item list. The cast assumes it is a List, and the row is
        // claimed only when the item at this position is a FileAttachmentDelegateModel.
        return ((List<Object>)items).get(position) instanceof FileAttachmentDelegateModel;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        LayoutInflater ll = LayoutInflater.from(KnowledgeApp.appContext);
        // attachToRoot is false, so RecyclerView rather than the inflater adds the row to the
        // parent.
        View view = ll.inflate(R.layout.assessment_question_attachment_item, parent, false);
        return new FileAttachmentViewHolder(view, listener);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull Object models, int position,
                  @NonNull RecyclerView.ViewHolder holder, @NonNull List payloads) {

        List<Object> items = (List<Object>) models;

        FileAttachmentDelegateModel item = (FileAttachmentDelegateModel) items.get(position);

        FileAttachmentViewHolder attachmentViewHolder = (FileAttachmentViewHolder) holder;

        attachmentViewHolder.applyBottomMargin(AppUtilsKt.isLastIndex(items, position));

        attachmentViewHolder.nameView.setText(item.getAttachmentModel().getTitle());

        // Listeners are rebuilt on every bind, so a recycled holder's clicks carry the item now at
        // this position, not the one it showed before.
        attachmentViewHolder.containerView.setOnClickListener(new FileAttachmentOpenClickListener(attachmentViewHolder, item));
        attachmentViewHolder.deleteView.setOnClickListener(new FileAttachmentRemoveClickListener(attachmentViewHolder, item));
    }

    /**
     * Caches the row's title, container and delete views, looked up once at creation, and keeps
     * the listener alongside them.
     */
    public static class FileAttachmentViewHolder extends BindingViewHolder {

        public TextView nameView;

        public RelativeLayout containerView;

        public FrameLayout deleteView;

        public FileAttachmentListener listener;

        public FileAttachmentViewHolder(View view, FileAttachmentListener listener) {

            super(view);

            this.listener = listener;
            this.nameView = view.findViewById(R.id.attachment_name);
            this.containerView = view.findViewById(R.id.attachment_container);
            this.deleteView = view.findViewById(R.id.delete_layout);
        }

    }

    public interface FileAttachmentListener {

        void onAttachmentClick(AttachmentModel attachment);
        void onAttachmentDelete(int position, AttachmentModel attachment);
    }
}
