/*
 * Hosts a book's storage area. It places a MyStorageFragment for the root folder (folder id 0) in
 * the child container, colours the tab views and registers an add action with the host activity on
 * each resume. It also runs its own uploads: onAttachmentReady sends the file to S3, registers it
 * as STORAGE-scope media and passes the record to StorageHostAttachmentObserver. addStorageItem
 * builds the same form as the child list's version, but without a folderId part. The book_id
 * argument must be present before onCreate.
 */
package app.storage.browse;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LiveData;

import app.attachment.ui.UploadProgressFragment;
import app.databinding.CardListBinding;
import app.databinding.MediaUploadProgressLayoutBinding;
import app.download.S3MediaUploader;
import e.j.a.session.SessionManager;
import app.ui.callback.ActionRegistrar;
import app.viewmodel.BookStorageViewModel;

import com.solvoto.devel.database.model.UserSession;
import com.solvoto.devel.model.media.Attachment;
import com.solvoto.devel.model.media.MediaScopeEnum;
import com.solvoto.devel.model.storage.StorageTypeEnum;
import com.solvoto.free_retrieve_prod_0000.R;

import util.AppStrings;

import java.util.HashMap;
import java.util.Objects;

public class StorageFragment extends UploadProgressFragment {
    /**
     * Inflated in onCreateView. The upload progress views, the tab texts, the click targets and
     * the child container all come from this binding.
     */
    public CardListBinding binding;

    public BookStorageViewModel viewModel;

    /**
     * Read from the book_id argument in onCreate, and passed to the child list and to each request
     * made here.
     */
    public int bookId;

    /**
     * Creates a storage entry at the top level. uploadId > 0 sends the FILE typeId plus
     * attachmentId; otherwise only the FOLDER typeId is sent. A non-empty title adds name. With no
     * session nothing is sent; otherwise the result goes to a StorageAddObserver.
     */
    public final void addStorageItem(String title, int uploadId) {
        Objects.requireNonNull(viewModel);
        UserSession session = SessionManager.getInstance().getCurrentSessionOrDefault();
        LiveData data;
        if (session != null) {
            okhttp3.MultipartBody.Builder builder = new okhttp3.MultipartBody.Builder();
            builder.setType(okhttp3.MultipartBody.FORM);
            String key = "typeId";
            String value;
            if (uploadId > 0) {
                builder.addFormDataPart("typeId", String.valueOf(StorageTypeEnum.FILE.getId()));
                value = String.valueOf(uploadId);
                key = "attachmentId";
            } else {
                value = String.valueOf(StorageTypeEnum.FOLDER.getId());
            }
            builder.addFormDataPart(key, value);
            if (!TextUtils.isEmpty(title)) {
                builder.addFormDataPart("name", title);
            }
            data = viewModel.bookRepository.addItemToStorage(bookId, session.getUserId(), builder.build());
        } else {
            return;
        }
        data.observe(this, new StorageAddObserver(this));
    }

    /**
     * Swaps in a new root-level list. replace discards whatever child was shown before, and
     * initData runs the same steps.
     */
    public final void showContent() {
        MyStorageFragment fragment = MyStorageFragment.newInstance(bookId, 0);
        androidx.fragment.app.FragmentManager childFragmentManager = getChildFragmentManager();
        androidx.fragment.app.FragmentTransaction transaction = childFragmentManager.beginTransaction();
        transaction.replace(R.id.child_container, fragment);
        transaction.commit();
    }

    @Override
    public View onCreateView(LayoutInflater lf, ViewGroup container, Bundle savedInstanceState) {
        binding = (CardListBinding) androidx.databinding.DataBindingUtil.inflate(lf, R.layout.storage_fragment, container, false);
        MediaUploadProgressLayoutBinding progress = binding.itemBinding;
        progressLayout = progress.rootLayout;
        progressBar = progress.progressBar;
        progressText = progress.titleText;
        timeText = progress.messageText;
        return binding.getRoot();
    }

    @Override
    public void initViews() {
        this.viewModel = new androidx.lifecycle.ViewModelProvider(this).get(BookStorageViewModel.class);
        this.viewModel.bookLiveData.observe(this, new ResponseStateObserver(this));
    }

    @Override
    public void initData() {
        binding.footerLayout.setOnClickListener(new ActionClickListener(this));
        binding.bodyLayout.setOnClickListener(new TabSwitchClickListener(this));
        // A fresh root list (folder 0) is placed on each initData call.
        MyStorageFragment fragment = MyStorageFragment.newInstance(bookId, 0);
        androidx.fragment.app.FragmentManager childFragmentManager = getChildFragmentManager();
        androidx.fragment.app.FragmentTransaction transaction = childFragmentManager.beginTransaction();
        transaction.replace(R.id.child_container, fragment);
        transaction.commit();
        // Starts with countText highlighted and titleView greyed.
        tintTabs();
    }

    /**
     * Same upload flow as the child list. S3 byte progress drives the progress views. On
     * completion deleteFiles runs and the object key is registered as STORAGE-scope media,
     * observed with the activity as owner.
     */
    @Override
    public void onAttachmentReady(Attachment attachment) {
        S3MediaUploader.getInstance().upload(attachment.getFilename(),
                                             attachment.getPath(),
                                             new S3MediaUploader.UploadListener() {
                                                 @Override
                                                 public void onProgress(String filename, long bytesCurrent, long bytesTotal) {
                                                     StorageFragment.this.updateProgress(bytesCurrent, bytesTotal, filename);
                                                 }

                                                 @Override
                                                 public void onComplete(String filename, String url) {
                                                     StorageFragment.this.showIndeterminateProgress();
                                                     StorageFragment.this.deleteFiles();
                                                     BookStorageViewModel model = StorageFragment.this.viewModel;
                                                     int book = StorageFragment.this.bookId;
                                                     MediaScopeEnum scope = MediaScopeEnum.STORAGE;
                                                     Objects.requireNonNull(model);
                                                     HashMap<String, String> params = new HashMap<>();
                                                     AppStrings.putScopeId(scope, params, "scope", "objectKey", filename);
                                                     model.bookRepository.addMedia(book, params).observe(StorageFragment.this.requireActivity(), new StorageHostAttachmentObserver(StorageFragment.this));
                                                 }
                                             });
    }

    /**
     * Highlights countText and greys titleView, colouring both the text and the top drawable.
     * Index 1 of getCompoundDrawables is the top drawable, so each view needs one set. SRC_IN
     * recolours the drawable while keeping its shape.
     */
    public final void tintTabs() {
        binding.countText.setTextColor(androidx.core.content.ContextCompat.getColor(requireContext(), R.color.colorAccent));
        binding.countText.getCompoundDrawables()[1].setColorFilter(androidx.core.content.ContextCompat.getColor(requireContext(), R.color.colorAccent), PorterDuff.Mode.SRC_IN);
        binding.titleView.setTextColor(androidx.core.content.ContextCompat.getColor(requireContext(), R.color.color_gray_1));
        binding.titleView.getCompoundDrawables()[1].setColorFilter(androidx.core.content.ContextCompat.getColor(requireContext(), R.color.color_gray_1), PorterDuff.Mode.SRC_IN);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate. getArguments is used directly, so the book_id argument must
        // be supplied.
        bookId = getArguments().getInt("book_id");
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        // After the base call, the add action is registered again on every resume. The host
        // activity must implement ActionRegistrar, or the cast fails.
        super.onResume();
        ((ActionRegistrar) requireActivity()).addAction(getString(R.string.button_add), new FileMenuClickListener(this));
    }

}
