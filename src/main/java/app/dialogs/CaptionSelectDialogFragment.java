/*
 * Shows a non-cancelable list dialog of video caption tracks and marks the one at the preselected
 * index. onCreate must run before setupDialog: it parses the caption list from the caption_json
 * argument with the app's shared Gson instance and reads selected_index. setupDialog then turns
 * each caption into a selection row whose id is its list position and whose text is the readable
 * language. Three views in the layout each get their own listener class built around this
 * fragment.
 */
package app.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.google.gson.reflect.TypeToken;
import com.solvoto.devel.model.ui.BaseSelectionModel;
import com.solvoto.devel.model.ui.BaseVideoCaptionModel;
import com.solvoto.devel.singleton.KnowledgeApp;
import com.solvoto.free_retrieve_prod_0000.R;

import app.databinding.ListLayoutBinding;
import app.ui.adapter.SelectionAdapter;

import java.util.ArrayList;
import java.util.List;

public class CaptionSelectDialogFragment extends DialogFragment {
    public static final String TAG = CaptionSelectDialogFragment.class.getName();
    public List<BaseVideoCaptionModel> captions;
    public SelectionAdapter adapter;
    public ListLayoutBinding binding;
    public CaptionSelectListener listener;
    public int selectedIndex;

    public interface CaptionSelectListener {
    }

    @Override
    public void setupDialog(Dialog dialog, int i) {
        super.setupDialog(dialog, i);
        View inflate = View.inflate(getContext(), R.layout.basic_list_dialog_fragment, null);
        dialog.setContentView(inflate);
        // Back press and outside taps no longer close the dialog, so the wired click listeners are
        // the only way to end it.
        setCancelable(false);
        this.binding = (ListLayoutBinding) androidx.databinding.DataBindingUtil.bind(inflate);
        this.binding.footerView.setText(R.string.video_player_captions);
        this.adapter = new SelectionAdapter(null);
        this.binding.recyclerView.setAdapter(this.adapter);
        this.binding.frameContainer.setOnClickListener(new CloseCaptionsListener(this));
        this.binding.titleView.setOnClickListener(new CaptionSelectDismissClickListener(this));
        this.binding.descriptionView.setOnClickListener(new PlayerPlayClickListener(this));
        // A missing caption_json argument makes Gson return null, so this block is skipped and the
        // list stays empty.
        if (this.captions != null) {
            ArrayList arrayList = new ArrayList();
            for (BaseVideoCaptionModel next : this.captions) {
                // The id and the checked flag both come from indexOf, which returns the first
                // equal element; with captions [A, B] and selectedIndex 1, A gets id 0 unchecked
                // and B gets id 1 checked.
                arrayList.add(new BaseSelectionModel(this.captions.indexOf(next), next.getReadableLanguage(), this.selectedIndex == this.captions.indexOf(next)));
            }
            this.adapter.setItems(arrayList);
            this.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.captions = (List) KnowledgeApp.gson.fromJson(getArguments().getString("caption_json"), new TypeToken<ArrayList<BaseVideoCaptionModel>>() {
        }.getType());
        this.selectedIndex = getArguments().getInt("selected_index");
    }
}
