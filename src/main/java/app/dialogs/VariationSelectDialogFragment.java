/*
 * Shows a non-cancelable list dialog of audio variations and marks the one at the preselected
 * index. onCreate has to run first: it parses the list from variation_json with the app's shared
 * Gson instance and reads selected_index, and setupDialog builds the rows from those fields. Each
 * row's id is the variation's position in the list and its text is the variation name. Three views
 * in the layout each get their own listener class built around this fragment.
 */
package app.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.google.gson.reflect.TypeToken;
import com.solvoto.devel.model.ui.BaseAudioVariationModel;
import com.solvoto.devel.model.ui.BaseSelectionModel;
import com.solvoto.devel.singleton.KnowledgeApp;
import com.solvoto.free_retrieve_prod_0000.R;

import app.databinding.ListLayoutBinding;
import app.ui.adapter.SelectionAdapter;

import java.util.ArrayList;
import java.util.List;

public class VariationSelectDialogFragment extends DialogFragment {
    public static final String TAG = VariationSelectDialogFragment.class.getName();
    public SelectionAdapter adapter;
    public ListLayoutBinding binding;
    public int selectedIndex;
    public VariationSelectListener listener;
    public List<BaseAudioVariationModel> variations;

    public interface VariationSelectListener {
    }

    @Override
    public void setupDialog(Dialog dialog, int i) {
        super.setupDialog(dialog, i);
        View inflate = View.inflate(getContext(), R.layout.basic_list_dialog_fragment, null);
        dialog.setContentView(inflate);
        // Back press and outside taps are ignored, leaving the wired views as the only way out.
        setCancelable(false);
        this.binding = (ListLayoutBinding) androidx.databinding.DataBindingUtil.bind(inflate);
        this.binding.footerView.setText(R.string.video_player_language);
        this.adapter = new SelectionAdapter(null);
        this.binding.recyclerView.setAdapter(this.adapter);
        this.binding.frameContainer.setOnClickListener(new CloseAudioDialogClickListener(this));
        this.binding.titleView.setOnClickListener(new VariationSelectDismissClickListener(this));
        this.binding.descriptionView.setOnClickListener(new AudioTrackClickListener(this));
        // A missing variation_json argument makes Gson return null, so this block is skipped and
        // the list stays empty.
        if (this.variations != null) {
            ArrayList arrayList = new ArrayList();
            for (BaseAudioVariationModel next : this.variations) {
                // indexOf returns the first equal element; with selectedIndex 0 and variations [X,
                // Y], X gets id 0 and is checked, and Y gets id 1.
                arrayList.add(new BaseSelectionModel(this.variations.indexOf(next), next.getName(), this.selectedIndex == this.variations.indexOf(next)));
            }
            this.adapter.setItems(arrayList);
            this.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.variations = (List) KnowledgeApp.gson.fromJson(getArguments().getString("variation_json"), new TypeToken<ArrayList<BaseAudioVariationModel>>() {
        }.getType());
        this.selectedIndex = getArguments().getInt("selected_index");
    }
}
