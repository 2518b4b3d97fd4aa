/*
 * Shows a list of BaseSelectionModel rows in a RecyclerView, each a label with a checkbox. The
 * public items list is filled from outside, and the models' selected flags decide on every bind
 * what is checked. Checkbox clicks go from each holder through ViewHolderClickListener to an
 * ItemSelectClickListener built around this adapter. The listener passed to the constructor is
 * kept in a public field.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvoto.devel.model.ui.BaseSelectionModel;
import com.solvoto.devel.singleton.KnowledgeApp;
import com.solvoto.free_retrieve_prod_0000.R;

import e.j.holder.BindingViewHolder;
import app.util.AppUtilsKt;

import java.util.ArrayList;
import java.util.List;

public class CheckboxSelectionAdapter extends RecyclerView.Adapter {

    public List<BaseSelectionModel> items = new ArrayList<>();
    public SelectionListener listener;

    public CheckboxSelectionAdapter(SelectionListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        return items.get(position).getId();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the application context held by KnowledgeApp. The parent is still passed
        // so layout params are generated, and attachToRoot is false as RecyclerView requires.
        Context context = KnowledgeApp.appContext;
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.multi_selection_item, parent, false);
        SelectionViewHolder holder = new SelectionViewHolder(view, new ItemSelectClickListener(this));
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BaseSelectionModel baseModel = items.get(position);
        SelectionViewHolder mHolder = (SelectionViewHolder) holder;
        mHolder.applyBottomMargin(AppUtilsKt.isLastIndex(items, position));
        mHolder.text.setText(baseModel.getText());
        // setChecked does not fire the checkbox's click listener, so restoring state on bind
        // reports no selection change.
        mHolder.checkBox.setChecked(baseModel.isSelected());
    }

    public static class SelectionViewHolder extends BindingViewHolder {
        public TextView text;
        public CheckBox checkBox;

        public SelectionViewHolder(View itemView, SelectionListener listener) {
            super(itemView);
            text = (TextView) itemView.findViewById(R.id.text);
            checkBox = (CheckBox) itemView.findViewById(R.id.select);
            checkBox.setOnClickListener(new ViewHolderClickListener(this, listener));
        }
    }

    public interface SelectionListener {
        void onSelectionChanged(int position);
    }
}
