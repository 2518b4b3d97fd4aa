/*
 * Renders TextHeaderDelegateModel rows as a single header text in a HeaderHolder. The layout is
 * item_heading_section unless another resource is passed to the constructor. Binding sets the
 * header string and applies a bottom margin chosen by whether the row is last in the list.
 */
package app.ui.delegates;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.solvoto.devel.model.delegate.TextHeaderDelegateModel;
import com.solvoto.devel.singleton.KnowledgeApp;
import com.solvoto.free_retrieve_prod_0000.R;

import app.holder.header.HeaderHolder;
import app.util.AppUtilsKt;

import java.util.List;

public class HeadingDelegate extends com.hannesdorfmann.adapterdelegates4.AdapterDelegate {

    /**
     * Inflated for every new holder, so any layout given here must hold the views that
     * HeaderHolder looks up.
     */
    public int layoutResId;

    public HeadingDelegate() {
        this.layoutResId = R.layout.item_heading_section;
    }

    public HeadingDelegate(int layoutResId) {
        this.layoutResId = layoutResId;
    }

    @Override
    public boolean isForViewType(Object o, int i) {
        return ((List)o).get(i) instanceof TextHeaderDelegateModel;
    }

    @Override
    public void onBindViewHolder(Object o, int i, RecyclerView.ViewHolder holder, List list) {
        List items = (List) o;
        TextHeaderDelegateModel item = (TextHeaderDelegateModel) items.get(i);
        HeaderHolder headerHolder = (HeaderHolder) holder;
        // Whether i is the list's last index decides the margin, so the final heading can be
        // spaced differently.
        headerHolder.applyBottomMargin(AppUtilsKt.isLastIndex(items, i));
        headerHolder.header.setText(item.getHeader());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // The layout is inflated with the application context from KnowledgeApp, not the parent's
        // context.
        View view = LayoutInflater.from(KnowledgeApp.appContext).inflate(layoutResId, parent,false);
        return new HeaderHolder(view);
    }
}
