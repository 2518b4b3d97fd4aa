/*
 * Builds a non-cancelable single-choice dialog that lists the caption languages from
 * CaptionLanguage.getStringArray() and marks the one saved in SharedPrefsHelper as selected.
 * setupDialog inflates and binds the layout, then wires three click listeners that each receive
 * this fragment. It then fills the SelectionAdapter with one BaseSelectionModel per language.
 */
package app.dialogs;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;

import com.solvoto.devel.model.captions.CaptionLanguage;
import com.solvoto.devel.model.ui.BaseSelectionModel;
import com.solvoto.free_retrieve_prod_0000.R;

import app.databinding.SingleSelectionDialogFragmentBinding;
import app.prefs.SharedPrefsHelper;
import app.ui.adapter.SelectionAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CaptionLanguageDialogFragment extends androidx.fragment.app.DialogFragment {
    public SingleSelectionDialogFragmentBinding binding;
    public SelectionAdapter adapter;

    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        View contentView = View.inflate(this.getContext(), R.layout.single_selection_dialog_fragment, null);
        dialog.setContentView(contentView);
        this.setCancelable(false);

        binding = (SingleSelectionDialogFragmentBinding) androidx.databinding.DataBindingUtil.bind(contentView);
        adapter = new SelectionAdapter(null);

        binding.recyclerView.setAdapter(adapter);
        binding.footerText.setText(R.string.account_settings_video_caption_title);
        binding.frame.setOnClickListener(new DismissCaptionLanguageClickListener(this));
        binding.titleText.setOnClickListener(new CancelCaptionLanguageClickListener(this));
        binding.subtitleText.setOnClickListener(new LanguageSelectClickListener(this));

        // The array is copied into an ArrayList so that indexOf can give each entry its position.
        // If a string appears twice, indexOf returns the first match, so both copies get the same
        // id.
        ArrayList languages = new ArrayList(Arrays.asList(CaptionLanguage.getStringArray()));
        final String selectedLanguage = SharedPrefsHelper.getVideoCaptions();

        List players = new ArrayList();
        for (Object language : languages) {
            String language1 = (String) language;
            // Each model's id is its position, and a model is selected when its text equals the
            // saved language exactly. For example, with languages [A, B, C] and B saved, the
            // models are (0, A, false), (1, B, true) and (2, C, false).
            players.add(new BaseSelectionModel(languages.indexOf(language1), language1, language1.equals(selectedLanguage)));
        }

        // with no saved language the first entry is selected
        if(TextUtils.isEmpty(selectedLanguage)) {
            ((BaseSelectionModel) players.get(0)).setSelected(true);
        }

        // The adapter gets the full list once and is then told to redraw every row.
        adapter.setItems(players);
        adapter.notifyDataSetChanged();
    }
}
