/*
 * A non-cancelable dialog that reads a book id, a media id and a metric feature id from its
 * arguments, loads the media summary through a MediaReadyViewModel, and lets the user open the
 * video player for that media. onCreate reads the arguments and starts the LiveData observations.
 * setupDialog inflates the layout, binds it and wires the click listeners. openVideoPlayer
 * launches the player with the attachment model the view model holds.
 */
package app.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import com.solvoto.devel.activity.video.VideoPlayerActivity;
import com.solvoto.free_retrieve_prod_0000.R;

import app.databinding.ProgressListBinding;
import app.viewmodel.MediaReadyViewModel;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

public class MediaReadyDialogFragment extends androidx.fragment.app.DialogFragment {

    public static final String TAG = MediaReadyDialogFragment.class.getName();

    public ProgressListBinding binding;
    public MediaReadyViewModel viewModel;

    /**
     * Read in onCreate from the keys book_id, media_id and metric_feature_id; a missing key gives
     * 0 from getInt.
     */
    public int bookId;
    public int mediaId;
    public int metricFeatureId;

    public MediaReadyDialogFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        bookId = getArguments().getInt("book_id");
        mediaId = getArguments().getInt("media_id");
        metricFeatureId = getArguments().getInt("metric_feature_id");
        getArguments().getString("language");

        // Scoped to this fragment, so the view model lives as long as this dialog's fragment
        // rather than the activity.
        viewModel = new ViewModelProvider(this).get(MediaReadyViewModel.class);
        viewModel.bookLiveData.observe(this, new MediaReadyErrorObserver(this));

        viewModel.bookRepository.getMediaSummary(bookId, mediaId).observe(this, new AttachmentThumbnailObserver(this));
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);

        View contentView = View.inflate(getContext(), R.layout.media_ready_dialog_fragment, null);
        dialog.setContentView(contentView);
        // Back presses and outside touches no longer close the dialog, so closing depends on
        // explicit dismiss() calls such as those made by the listeners below.
        setCancelable(false);

        binding = (ProgressListBinding) DataBindingUtil.bind(contentView);

        binding.frameLayout.setOnClickListener(new DismissClickListener(this));

        binding.titleView.setOnClickListener(new MediaReadyDismissClickListener(this));
        binding.subtitleView.setOnClickListener(new OpenPlayerClickListener(this));

        binding.emptyState.contentFrame.setOnClickListener(new SheetDismissClickListener(this));
    }

    /**
     * This passes whatever attachmentModel the view model holds at click time; dismiss()
     * runs only after the activity is started.
     */
    public final void openVideoPlayer() {
        startActivity(VideoPlayerActivity.createAttachmentIntent(requireContext(), bookId, metricFeatureId, viewModel.attachmentModel));
        dismiss();
    }

}
