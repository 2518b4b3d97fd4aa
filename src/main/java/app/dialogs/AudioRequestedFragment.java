/*
 * Non-cancelable dialog built from audio_requested_dialog_fragment that carries a book id, a media
 * id, a language and a notify flag through its arguments. newInstance packs these values into a
 * Bundle. onCreate unpacks them into fields and attaches an ErrorStateObserver to the view model's
 * liveData. setupDialog wires three click targets and hides the checkbox when the flag is off.
 * Because setupDialog reads showNotify, it depends on onCreate having run first.
 */
package app.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import com.solvoto.free_retrieve_prod_0000.R;

import app.databinding.CheckboxFormBinding;
import app.viewmodel.RepositoryViewModel;

public class AudioRequestedFragment extends androidx.fragment.app.DialogFragment {

    public static final String TAG = AudioRequestedFragment.class.getName();

    public CheckboxFormBinding binding;
    public RepositoryViewModel viewModel;

    public int bookId;
    public int mediaId;
    public String language;
    public boolean showNotify;

    /**
     * The Bundle keys here must match the ones read in onCreate. Arguments survive fragment
     * recreation, which plain fields set by a constructor do not.
     */
    public static AudioRequestedFragment newInstance(final int bookId, final int mediaId,
                                                     final String language,
                                                     final boolean showNotify) {
        final AudioRequestedFragment fragment = new AudioRequestedFragment();

        Bundle args = new Bundle();
        args.putInt("book_id", bookId);
        args.putInt("media_id", mediaId);
        args.putString("language", language);
        args.putBoolean("show_notify", showNotify);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        bookId = getArguments().getInt("book_id");
        mediaId = getArguments().getInt("media_id");
        language = getArguments().getString("language");
        showNotify = getArguments().getBoolean("show_notify");

        // The view model is scoped to this fragment, so it lives as long as this dialog and not as
        // long as the host activity.
        viewModel = new androidx.lifecycle.ViewModelProvider(this).get(RepositoryViewModel.class);
        viewModel.liveData.observe(this, new ErrorStateObserver(this));
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);

        // Inflate layout
        View view = View.inflate(getContext(), R.layout.audio_requested_dialog_fragment, null);
        dialog.setContentView(view);

        // Not cancelable
        setCancelable(false);

        // Bind views
        binding = (CheckboxFormBinding) androidx.databinding.DataBindingUtil.bind(view);

        // Frame layout on click
        binding.container.setOnClickListener(new DismissableClickListenerB(this));

        // Name view on click
        binding.name.setOnClickListener(new DismissableClickListenerA(this));

        // Value view on click
        binding.value.setOnClickListener(new TranslateAudioClickListener(this));

        // Hide the notify option when not requested
        if (!showNotify) {
            // GONE, unlike INVISIBLE, makes the checkbox take no space in the layout.
            binding.checkBox.setVisibility(View.GONE);
        }
    }
}
