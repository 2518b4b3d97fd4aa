/*
 * Provides the account settings screen: the activity sets up a titled toolbar and puts
 * AccountSettingsFragment in its container, and the fragment drives a list, an edit-fields button
 * and the profile picture upload. The fragment observes the profile LiveData in initViews, creates
 * the adapter in initData, and requests cached site features each time it resumes. When a picked
 * image is ready, onAttachmentReady shrinks it to a 200x200 JPEG thumbnail and sends it to the
 * user update call as a multipart form, with a crop box of that same size.
 */
package com.solvoto.devel.activity.settings;

import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.solvoto.devel.model.media.Attachment;
import com.solvoto.devel.repository.common.RequestStatus;
import com.solvoto.devel.widgets.ColoredButtonView;
import com.solvoto.free_retrieve_prod_0000.R;

import app.ui.settings.AccountProfileObserver;
import app.ui.settings.OpenAccountFieldsClickListener;
import app.ui.settings.SiteFeaturesObserver;
import app.ui.settings.UserRefreshObserver;
import app.viewmodel.ProfileViewModel;
import app.ui.adapter.AccountSettingsAdapter;
import app.base.BaseActivity;
import app.databinding.BasicListFragmentBinding;
import app.databinding.ToolbarScreenBinding;
import app.attachment.ui.AttachmentPickerFragment;
import app.util.AppUtilsKt;
import e.j.a.session.SessionManager;
import timber.log.Timber;

import java.io.File;
import java.io.IOException;

import okhttp3.RequestBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;

public class AccountSettingsActivity extends BaseActivity {

    public static final int DEFAULT_BOOK_ID = 0;

    /**
     * Assigned in initData, and showLoading and hideLoading use it.
     */
    public ToolbarScreenBinding binding;

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_base_content);

        setSupportActionBar(binding.toolbar);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(true);
        }

        // replace swaps out any fragment already in the container, and a new fragment is created
        // on each initData call.
        Fragment resultsFragment = new AccountSettingsFragment();

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.container, resultsFragment);
        transaction.commit();
    }

    @Override
    public void showLoading() {
        binding.progress.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        binding.progress.setVisibility(View.GONE);
    }

    /**
     * Acts as the adapter's listener and inherits attachment picking, with onAttachmentReady as
     * the callback for a picked image.
     */
    public static class AccountSettingsFragment extends AttachmentPickerFragment implements AccountSettingsAdapter.AccountSettingsListener {

        public BasicListFragmentBinding binding;

        public ProfileViewModel viewModel;

        public AccountSettingsAdapter adapter;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            binding = DataBindingUtil.inflate(inflater, R.layout.basic_list_fragment, container, false);
            return binding.getRoot();
        }

        @Override
        public void initViews() {
            // Scoped to this fragment rather than the activity, so each fragment instance has its
            // own ProfileViewModel.
            viewModel = new ViewModelProvider(this).get(ProfileViewModel.class);

            viewModel.profileLive.observe(this, new AccountProfileObserver(this));
        }

        @Override
        public void initData() {
            adapter = new AccountSettingsAdapter(this);

            binding.recyclerView.setAdapter(adapter);
        }

        @Override
        public void onResume() {
            super.onResume();

            // Site features are requested again on every resume, and the returned LiveData is
            // observed with this fragment as owner.
            loadSiteInfo();
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);

            // Without this call, the fragment's onCreateOptionsMenu is never invoked and the
            // edit-fields button does not appear.
            setHasOptionsMenu(true);
        }

        @Override
        public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
            super.onCreateOptionsMenu(menu, inflater);

            inflater.inflate(R.menu.cab_rounded_button, menu);

            MenuItem buttonItem = menu.findItem(R.id.action_button);
            View actionView = buttonItem.getActionView();

            // The button inside the action view is set up in code, with the edit-fields label and
            // a click listener that receives this fragment.
            ColoredButtonView buttonView = actionView.findViewById(R.id.button);
            buttonView.setButtonText(R.string.contacts_edit_fields);
            buttonView.setOnClickListener(new OpenAccountFieldsClickListener(this));
        }

        public final void loadSiteInfo() {
            // Requests features for the current session's site.
            viewModel.repository.getCachedSiteFeatures(SessionManager.getInstance().getCurrentSessionOrDefault().getSiteId())
                    .observe(this, new SiteFeaturesObserver(this));
        }

        @Override
        public void onAttachmentReady(Attachment attachment) {
            // Replace the picked image with a 200x200 thumbnail
            try {
                // The image file path is read as a local file. getBitmap decodes the full image
                // before extractThumbnail scales and center-crops it to 200x200.
                Uri photoUri = Uri.fromFile(new File(attachment.getImageFilePath()));

                Bitmap curThumb = MediaStore.Images.Media.getBitmap(requireContext().getContentResolver(), photoUri);

                Bitmap cropThumb = ThumbnailUtils.extractThumbnail(curThumb, 200, 200);
                // If no thumbnail is produced, the attachment keeps its original image file path.
                if (cropThumb != null) {
                    String path = AppUtilsKt.pictureFilePath(requireContext(), null);

                    AppUtilsKt.saveBitmapAsJpeg(cropThumb, path);

                    attachment.setImageFilePath(path);
                }

            } catch (IOException e) {
                // On a read or decode failure, the error is logged and shown in a snackbar, and
                // the upload is skipped.
                Timber.e(e);

                AppUtilsKt.showSnackbar(requireActivity(), e.getMessage());
                return;
            }

            // Upload the picture as the profile picture, cropped to the thumbnail size
            MultipartBody.Builder builder = new MultipartBody.Builder();
            builder.setType(MultipartBody.FORM);
            // The file name is the part after the last slash: /a/b/pic.jpg gives pic.jpg, and a
            // path with no slash is used whole because lastIndexOf returns -1.
            String fileName = attachment.getPath().substring(attachment.getPath().lastIndexOf("/") + 1);
            Uri fileUri = Uri.parse(attachment.getPath());
            MediaType mediaType = MediaType.parse(AppUtilsKt.getMimeType(attachment.getPath()));
            File file = new File(fileUri.getPath());
            builder.addFormDataPart("profilePic", fileName, RequestBody.create(mediaType, file));
            // The crop fields describe a box at origin 0,0 that is 200 by 200, the same size as
            // the thumbnail.
            builder.addFormDataPart("profilePicCropX", String.valueOf(0));
            builder.addFormDataPart("profilePicCropY", String.valueOf(0));
            builder.addFormDataPart("profilePicCropWidth", String.valueOf(200));
            builder.addFormDataPart("profilePicCropHeight", String.valueOf(200));

            // Sends the form for the current session's site and user, and UserRefreshObserver
            // handles the returned LiveData.
            viewModel.repository.updateUser(SessionManager.getInstance().getCurrentSessionOrDefault().getSiteId(),
                    SessionManager.getInstance().getCurrentSessionOrDefault().getUserId(), builder.build())
                    .observe(this, new UserRefreshObserver(this));

        }

        /**
         * A null status counts as failure; otherwise the status's own success flag decides.
         */
        public final boolean isRequestSuccessful(RequestStatus requestStatus) {
            return requestStatus != null && requestStatus.isSuccess();
        }
    }

}
