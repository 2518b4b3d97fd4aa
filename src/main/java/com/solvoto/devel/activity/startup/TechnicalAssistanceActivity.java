/*
 * Lets the user compose a technical assistance request with attachments. The activity passes a
 * book id, 0 by default, and an optional error string to a fragment. The fragment builds a list
 * with an optional first row when there is no session, a fixed row and a trailing add button, and
 * then inserts picked attachments just before that button. Attachments that pass the size check
 * are also kept in an activity-scoped view model, and removing a row removes its attachment there.
 * The action-bar create button hands off to a submit listener, and the upload progress layout is
 * wired into fields the base fragment holds.
 */
package com.solvoto.devel.activity.startup;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.DiffUtil;

import com.solvoto.devel.database.model.UserSession;
import com.solvoto.devel.model.media.Attachment;
import com.solvoto.devel.model.ui.BaseTechnicalAssistanceModel;
import com.solvoto.devel.widgets.ColoredButtonView;
import com.solvoto.free_retrieve_prod_0000.R;

import app.onboarding.TechnicalAssistanceResultObserver;
import app.onboarding.FeedbackSubmitClickListener;
import app.viewmodel.AttachmentViewModel;
import app.ui.adapter.TechnicalAssistanceAdapter;
import app.base.BaseActivity;
import app.databinding.ToolbarProgressBinding;
import app.databinding.MediaUploadProgressLayoutBinding;
import app.databinding.UploadListBinding;
import app.attachment.ui.UploadProgressFragment;
import app.storage.ListDiffCallback;
import e.j.a.session.SessionManager;
import app.util.AppUtilsKt;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class TechnicalAssistanceActivity extends BaseActivity {
    /**
     * Book id that createIntent puts in the intent, also used when the "book_id" extra is missing.
     */
    public static final int DEFAULT_BOOK_ID = 0;

    public ToolbarProgressBinding binding;


    /**
     * Starts the screen for the default book id and sets no "error" extra.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, TechnicalAssistanceActivity.class).putExtra("book_id", DEFAULT_BOOK_ID);
    }

    /** The name the menu callers use; same as createIntent. */
    public static Intent newIntent(Context context) {
        return createIntent(context);
    }

    private void setupToolbar() {
        setSupportActionBar(binding.toolbar);
        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(true);
            ab.setDisplayShowTitleEnabled(true);
        }
    }

    @Override
    public void initData() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_technical_assistance);

        setupToolbar();

        int bookId = getIntent().getIntExtra("book_id", DEFAULT_BOOK_ID);
        // Null when the caller set no "error" extra; it is passed to the fragment as is.
        String error = getIntent().getStringExtra("error");

        Fragment fragment = new TechnicalAssistanceFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("book_id", bookId);
        bundle.putString("error", error);
        fragment.setArguments(bundle);

        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }

    @Override
    public void initViews() {}

    @Override
    public void hideLoading() {
        binding.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void showLoading() {
        binding.progressBar.setVisibility(View.VISIBLE);
    }


    public static class TechnicalAssistanceFragment extends UploadProgressFragment implements TechnicalAssistanceAdapter.Listener {
        public UploadListBinding binding;
        public TechnicalAssistanceAdapter adapter;
        public AttachmentViewModel viewModel;
        public String error;

        @Override
        public void onAttachmentReady(Attachment attachment) {
            File file = new File(attachment.getPath());
            // Integer division floors to whole megabytes, so a file passes only while that count
            // is below 10: 10,485,759 bytes gives 9 and is accepted, while 10,485,760 bytes gives
            // 10 and is refused. A path with no file has length 0 and passes.
            long fileSize = file.length() / (1024 * 1024);
            // size limit in megabytes
            long maxFileSize = 10L;
            boolean fileSizeOk = fileSize < maxFileSize;
            if (fileSizeOk) {
                // Recorded in the view model whenever the size check passes, before the type
                // decides whether a row is shown.
                viewModel.attachments.add(attachment);
                if("VIDEO".equalsIgnoreCase(attachment.getType())) {
                    // new items go right before the trailing add button
                    List<BaseTechnicalAssistanceModel> items = adapter.items;
                    // Row type 3 is used for VIDEO attachments and type 2 for FILE attachments
                    // below.
                    items.add(items.size() - 1, new BaseTechnicalAssistanceModel(3, attachment));
                    // After the insert the list is one longer, so the new row sits at size - 2.
                    // For example, [1, 5] becomes [1, 3, 5] and the row is at 3 - 2 = 1. The list
                    // must not be empty, and initData ensures that.
                    adapter.notifyItemInserted(items.size() - 2);
                } else if("FILE".equalsIgnoreCase(attachment.getType())) {
                    // A FILE attachment that is a video file gets a snackbar instead of a row.
                    if(attachment.isVideoFile()) {
                        AppUtilsKt.showSnackbar(requireActivity(), getString(R.string.add_book_page_video_file_attachment_error));
                    } else {
                        List<BaseTechnicalAssistanceModel> items = adapter.items;
                        items.add(items.size() - 1, new BaseTechnicalAssistanceModel(2, attachment));
                        adapter.notifyItemInserted(items.size() - 2);
                    }
                }
            } else {
                AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
                builder.setMessage(R.string.technical_assistance_file_too_large);
                builder.setPositiveButton(android.R.string.ok, null);
                builder.show();
            }
        }

        /**
         * position is an adapter index. The row's attachment, if any, leaves the view model before
         * the row leaves the list, so the two stay in step.
         */
        public void removeAttachment(int position) {
            BaseTechnicalAssistanceModel model = adapter.items.get(position);
            // Rows without an attachment, such as the fixed rows from initData, only leave the
            // list.
            if(model.getAttachment() != null) {
                viewModel.attachments.remove(model.getAttachment());
            }
            adapter.items.remove(position);
            adapter.notifyItemRemoved(position);
        }

        @Nullable
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            binding = DataBindingUtil.inflate(inflater, R.layout.technical_assistance_fragment, container, false);
            // Fills the progress views the base fragment holds from the included upload progress
            // layout; messageText serves as timeText and titleText as progressText.
            MediaUploadProgressLayoutBinding progressBinding = binding.uploadProgress;
            progressLayout = progressBinding.rootLayout;
            progressBar = progressBinding.progressBar;
            timeText = progressBinding.messageText;
            progressText = progressBinding.titleText;
            return binding.getRoot();
        }

        @Override
        public void initViews() {
            // Scoped to the activity, so the attachment list outlives this fragment's recreation
            // and is shared with anything else using the activity's view model store.
            viewModel = new ViewModelProvider(requireActivity()).get(AttachmentViewModel.class);
            viewModel.itemsLiveData.observe(this, new TechnicalAssistanceResultObserver(this));
        }

        @Override
        public void initData() {
            adapter = new TechnicalAssistanceAdapter(this);
            binding.recyclerView.setAdapter(adapter);

            List<BaseTechnicalAssistanceModel> items = new ArrayList<>();
            // With no current or default session the list is [0, 1, 5], otherwise [1, 5]. The add
            // button, type 5, always comes last, and onAttachmentReady relies on that when it
            // inserts at size - 1.
            UserSession session = SessionManager.getInstance().getCurrentSessionOrDefault();
            if(session == null) {
                BaseTechnicalAssistanceModel model = new BaseTechnicalAssistanceModel(0);
                items.add(model);
            }
            BaseTechnicalAssistanceModel model = new BaseTechnicalAssistanceModel(1);
            items.add(model);
            BaseTechnicalAssistanceModel addButton = new BaseTechnicalAssistanceModel(5);
            items.add(addButton);
            // Dispatches the diff against the adapter's current items, then swaps in the new list
            // and refreshes it fully.
            DiffUtil.calculateDiff(new ListDiffCallback<>(items, adapter.items))
                    .dispatchUpdatesTo(new AdapterListUpdateCallback(adapter));
            adapter.items = items;
            adapter.notifyDataSetChanged();
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            // Arguments are read before super.onCreate, so bookId, a field from the base fragment,
            // is already set for anything the base onCreate does.
            bookId = getArguments().getInt("book_id");
            error = getArguments().getString("error");
            super.onCreate(savedInstanceState);
            // Without this call onCreateOptionsMenu below is not invoked for this fragment.
            setHasOptionsMenu(true);
        }

        @Override
        public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
            super.onCreateOptionsMenu(menu, inflater);

            inflater.inflate(R.menu.cab_solid_button, menu);

            MenuItem item = menu.findItem(R.id.action_button);
            // The item's action view holds a ColoredButtonView labeled create, and its clicks go
            // to FeedbackSubmitClickListener with this fragment.
            ColoredButtonView buttonView = item.getActionView().findViewById(R.id.button);
            buttonView.setButtonText(R.string.button_create);
            buttonView.setOnClickListener(new FeedbackSubmitClickListener(this));
        }
    }
}
