/*
 * Lists video quality variations in a non-cancelable single-choice dialog. onCreate parses the
 * variation_json argument with the app's Gson into BaseVideoVariationModel objects and reads
 * selected_index. setupDialog then binds the layout, wires three click listeners that receive this
 * fragment, and builds one selection row per variation, marking the row whose position equals
 * selectedIndex.
 */
package app.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import com.solvoto.devel.model.ui.BaseSelectionModel;
import com.solvoto.devel.model.ui.BaseVideoVariationModel;
import com.solvoto.devel.singleton.KnowledgeApp;
import com.solvoto.free_retrieve_prod_0000.R;

import app.databinding.ListLayoutBinding;
import app.ui.adapter.SelectionAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Lets the person pick a video quality among the variations passed in the arguments.
 */
public class VideoQualityDialogFragment extends androidx.fragment.app.DialogFragment {
    public static final String TAG = VideoQualityDialogFragment.class.getName();

    public ListLayoutBinding binding;
    public SelectionAdapter adapter;
    public List<BaseVideoVariationModel> variations;
    public VideoQualityCallback callback;
    /**
     * Position in variations of the chosen quality. A missing argument gives 0, which marks the
     * first row.
     */
    public int selectedIndex;

    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        View contentView = View.inflate(this.getContext(), R.layout.basic_list_dialog_fragment, null);
        dialog.setContentView(contentView);
        this.setCancelable(false);
        this.binding = (ListLayoutBinding) androidx.databinding.DataBindingUtil.bind(contentView);
        this.binding.footerView.setText(R.string.video_player_quality);

        this.adapter = new SelectionAdapter(null);
        this.binding.recyclerView.setAdapter(this.adapter);
        this.binding.frameContainer.setOnClickListener(new DismissVideoQualityClickListener(this));
        this.binding.titleView.setOnClickListener(new ShareDismissClickListener(this));
        this.binding.descriptionView.setOnClickListener(new ApplyPlaybackPositionClickListener(this));

        // variations is null when the JSON argument is missing, and then the adapter is never
        // filled.
        if(this.variations != null) {
            ArrayList<BaseSelectionModel> list = new ArrayList<>();

            for (BaseVideoVariationModel variation : this.variations) {
                // indexOf returns the first equal element, so the id is the position unless two
                // variations are equal, in which case both get the first one's index. For example,
                // with three distinct variations and selectedIndex 2, the rows get ids 0, 1 and 2
                // and only the last is selected.
                int index = this.variations.indexOf(variation);
                BaseSelectionModel selectionModel = new BaseSelectionModel(index,
                                variation.getName(),
                                this.selectedIndex == index);

                list.add(selectionModel);
            }

            this.adapter.setItems(list);
            this.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String fileJson = getArguments().getString("variation_json");
        // The TypeToken keeps the element type, so Gson builds BaseVideoVariationModel objects
        // rather than generic maps.
        this.variations = (List) KnowledgeApp.gson.fromJson(fileJson,
                new com.google.gson.reflect.TypeToken<ArrayList<BaseVideoVariationModel>>(){}.getType());

        this.selectedIndex = getArguments().getInt("selected_index");
    }

    public interface VideoQualityCallback {
    }

}
