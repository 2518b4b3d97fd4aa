/*
 * Renders TextInputDelegateModel rows as an editable field using the layout passed in. Binding
 * sets the hint and text from the model, and a TextInputWatcher added once in each holder's
 * constructor reports edits to TextChangeListener.
 */
package app.ui.delegates;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import com.solvoto.devel.model.delegate.TextInputDelegateModel;
import com.solvoto.devel.singleton.KnowledgeApp;
import com.solvoto.free_retrieve_prod_0000.R;

import e.j.holder.BindingViewHolder;
import app.util.AppUtilsKt;

import java.util.List;

public class TextInputDelegate extends com.hannesdorfmann.adapterdelegates4.AdapterDelegate {

    public final TextChangeListener listener;

    /**
     * The layout must contain an AppCompatEditText with the id input.
     */
    private final int layoutResId;

    public TextInputDelegate(TextChangeListener listener, int layoutResId) {
        this.listener = listener;
        this.layoutResId = layoutResId;
    }

    @Override
    public boolean isForViewType(Object o, int i) {
        return ((List)o).get(i) instanceof TextInputDelegateModel;
    }

    @Override
    public void onBindViewHolder(Object o, int i, RecyclerView.ViewHolder holder, List list) {
        List items = (List) o;
        TextInputDelegateModel item = (TextInputDelegateModel) items.get(i);
        TextInputViewHolder inputHolder = (TextInputViewHolder) holder;
        inputHolder.applyBottomMargin(AppUtilsKt.isLastIndex(items, i));

        inputHolder.inputView.setHint(item.getHintText());
        // The watcher is already attached when setText runs, so each bind also reports the model's
        // text as a change.
        inputHolder.inputView.setText(item.getText());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = LayoutInflater
                .from(KnowledgeApp.appContext)
                .inflate(layoutResId, parent,false);
        return new TextInputViewHolder(view, listener);
    }

    public static class TextInputViewHolder extends BindingViewHolder {

        public AppCompatEditText inputView;

        public TextInputViewHolder(View view, TextChangeListener callback) {
            super(view);
            inputView = view.findViewById(R.id.input);
            // The watcher is added only here, so a reused holder never stacks a second watcher.
            inputView.addTextChangedListener(new TextInputWatcher(this, callback));
        }
    }

    /**
     * Receives the field's new text as a String after an edit.
     */
    public interface TextChangeListener {

        void onTextChanged(String newText);
    }

}
