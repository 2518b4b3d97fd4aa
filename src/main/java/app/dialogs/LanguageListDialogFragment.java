/*
 * Non-cancelable list dialog for choosing a transcript language from the "languages" argument,
 * with "selected_index" marking the current one. onCreate reads both arguments. setupDialog
 * inflates basic_list_dialog_fragment and fills a SelectionAdapter with one BaseSelectionModel per
 * label. It also attaches dismiss and select listeners to the frame container, the title and the
 * description view.
 */
package app.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import com.solvoto.devel.model.ui.BaseSelectionModel;
import com.solvoto.free_retrieve_prod_0000.R;

import app.databinding.ListLayoutBinding;
import app.ui.adapter.SelectionAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Dialog for selecting a transcript language.
 */
public class LanguageListDialogFragment extends androidx.fragment.app.DialogFragment {

    public static final String TAG = LanguageListDialogFragment.class.getName();

    public List<String> languages;
    public SelectionAdapter adapter;
    public ListLayoutBinding binding;
    public LanguageSelectListener listener;
    /**
     * Position in languages of the preselected label. getInt yields 0 when the argument is
     * missing, so in that case the first label is preselected.
     */
    public int selectedIndex;

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        languages = getArguments().getStringArrayList("languages");
        selectedIndex = getArguments().getInt("selected_index");
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);

        // Inflate layout
        View view = View.inflate(getContext(), R.layout.basic_list_dialog_fragment, null);
        dialog.setContentView(view);

        // Not cancelable
        setCancelable(false);

        // Bind views
        binding = (ListLayoutBinding) androidx.databinding.DataBindingUtil.bind(view);
        binding.footerView.setText(R.string.video_player_transcripts);

        // RecyclerView
        adapter = new SelectionAdapter(null);
        binding.recyclerView.setAdapter(adapter);

        // Frame container on click
        binding.frameContainer.setOnClickListener(new DismissListener(this));

        // Title view on click
        binding.titleView.setOnClickListener(new CaptionDismissClickListener(this));

        // Save view on click
        binding.descriptionView.setOnClickListener(new CaptionSelectClickListener(this));

        // Load data in
        if (languages != null) {
            List<BaseSelectionModel> selections = new ArrayList<>();
            for (String label : languages) {
                // indexOf returns the first match, so duplicate labels share an id. For example,
                // with [en, fr, en] both en rows get id 0: selectedIndex 0 marks both of them, and
                // selectedIndex 2 marks neither.
                selections.add(new BaseSelectionModel(languages.indexOf(label), label,
                        selectedIndex == languages.indexOf(label)));
            }
            adapter.setItems(selections);
            adapter.notifyDataSetChanged();
        }
    }

    public interface LanguageSelectListener {
    }
}
