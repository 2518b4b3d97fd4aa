/*
 * A RecyclerView adapter delegate for SectionContentAttachmentDelegateModel items. Each row shows
 * an attachment title, and taps on the row's container go to a
 * SectionContentAttachmentClickListener. The layout defaults to file_attachment_item but can be
 * replaced through the second constructor. The FileAttachmentListener given at construction is
 * kept on each view holder, which is handed to the click listener.
 */
package app.ui.delegates;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvoto.devel.model.book.AttachmentModel;
import com.solvoto.devel.model.delegate.SectionContentAttachmentDelegateModel;
import com.solvoto.devel.singleton.KnowledgeApp;
import com.solvoto.free_retrieve_prod_0000.R;

import e.j.holder.BindingViewHolder;
import app.util.AppUtilsKt;

import java.util.List;

public class FileAttachmentDelegate extends com.hannesdorfmann.adapterdelegates4.AdapterDelegate {

    public int layoutId;
    public FileAttachmentListener listener;

    public FileAttachmentDelegate(FileAttachmentListener listener) {
        this.listener = listener;
        this.layoutId = R.layout.file_attachment_item;
    }

    /**
     * Any layout passed here has to contain views with the ids attachment_name and
     * attachment_container, because the holder looks them up by those ids and otherwise gets null.
     */
    public FileAttachmentDelegate(FileAttachmentListener listener, int _layoutId) {
        this.listener = listener;
        this.layoutId = _layoutId;
    }

    @Override
    public boolean isForViewType(Object items, int position) {
        return ((List) items).get(position) instanceof SectionContentAttachmentDelegateModel;
    }

    @Override
    public void onBindViewHolder(Object itemList, int position, RecyclerView.ViewHolder holder, List payloads) {
        List items = (List) itemList;
        SectionContentAttachmentDelegateModel model = (SectionContentAttachmentDelegateModel) items.get(position);
        FileAttachmentViewHolder viewHolder = (FileAttachmentViewHolder) holder;

        viewHolder.applyBottomMargin(AppUtilsKt.isLastIndex(items, position));

        viewHolder.nameView.setText(model.getAttachmentModel().getTitle());
        // A new click listener that captures this position's model is set on every bind, so a
        // recycled holder does not keep the previous item's handler.
        viewHolder.containerView.setOnClickListener(new SectionContentAttachmentClickListener(viewHolder, model));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // Inflated with the application context instead of the parent's, so theme attributes
        // resolve against the application theme rather than the hosting activity's.
        View itemView = LayoutInflater.from(KnowledgeApp.appContext).inflate(layoutId, parent, false);

        return new FileAttachmentViewHolder(itemView, listener);
    }

    public static class FileAttachmentViewHolder extends BindingViewHolder {

        public TextView nameView;
        public RelativeLayout containerView;

        public FileAttachmentListener listener;

        public FileAttachmentViewHolder(View view, FileAttachmentListener listener) {
            super(view);
            this.listener = listener;
            nameView = view.findViewById(R.id.attachment_name);
            containerView = view.findViewById(R.id.attachment_container);
        }
    }

    public interface FileAttachmentListener {

        void onAttachmentSelected2(AttachmentModel model);
    }
}
