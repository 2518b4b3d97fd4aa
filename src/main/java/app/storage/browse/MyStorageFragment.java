/*
 * Shows one folder of a book's storage as a grid in which headings span two columns, and handles
 * the actions on its items. Items are paged in 50 at a time into the view model's list, and
 * updateItemList turns that list into heading, folder, image, video and file rows for the delegate
 * adapter. An upload goes to S3, then addMedia, then AttachmentObserver, then addStorageItem, then
 * AddStorageItemObserver, which reloads from offset zero. Moving an item parks its id in
 * viewModel.pageIndex and reads it back in onActivityResult under request code 100.
 */
package app.storage.browse;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.DelayedEventTimer;
import app.analytics.EventRecorder;
import app.attachment.ui.UploadProgressFragment;
import app.camera.GridSpacingDecoration;
import app.databinding.EmptyDataListBinding;
import app.databinding.MediaUploadProgressLayoutBinding;
import app.dialogs.StorageFolderDialogFragment;
import app.dialogs.TextInputDialogFragment;
import app.download.S3MediaUploader;
import e.j.a.session.SessionManager;
import app.ui.adapter.DelegateAdapter;
import app.util.AppUtilsKt;
import app.viewmodel.StorageItemsViewModel;

import com.solvoto.devel.activity.image.ImageViewerActivity;
import com.solvoto.devel.activity.storage.StorageNavigationActivity;
import com.solvoto.devel.activity.video.VideoPlayerActivity;
import com.solvoto.devel.database.model.UserSession;
import com.solvoto.devel.model.book.AttachmentModel;
import com.solvoto.devel.model.delegate.BaseAdapterDelegateModel;
import com.solvoto.devel.model.delegate.StorageFileDelegateModel;
import com.solvoto.devel.model.delegate.StorageFolderDelegateModel;
import com.solvoto.devel.model.delegate.StorageFolderHeadingDelegateModel;
import com.solvoto.devel.model.delegate.StorageImageDelegateModel;
import com.solvoto.devel.model.delegate.StorageItemHeadingDelegateModel;
import com.solvoto.devel.model.delegate.StorageVideoDelegateModel;
import com.solvoto.devel.model.media.Attachment;
import com.solvoto.devel.model.media.MediaScopeEnum;
import com.solvoto.devel.model.storage.StorageItemModel;
import com.solvoto.devel.model.storage.StorageTypeEnum;
import com.solvoto.devel.model.ui.StorageNavigationBreadcrumb;
import com.solvoto.free_retrieve_prod_0000.R;

import androidx.appcompat.widget.PopupMenu;

import util.AppStrings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

public class MyStorageFragment extends UploadProgressFragment implements DelegateAdapter.DelegateListener {

	/**
	 * Read from the arguments in onCreate. It is sent with the list, add, archive and move
	 * requests and with the analytics events.
	 */
	public int bookId;
	/**
	 * Folder shown by this screen. A value of zero or less means the top level; the list request
	 * then sends null and the add request leaves out folderId.
	 */
	public int folderId;

	/**
	 * Created in initViews. It holds the loaded items, the paging flags and the id of the item
	 * waiting to be moved.
	 */
	public StorageItemsViewModel viewModel;

	public EmptyDataListBinding binding;

	public DelegateAdapter adapter;
	/**
	 * Created in initData with the same span lookup. updateItemList refreshes its two counters
	 * after each rebuild.
	 */
	public GridSpacingDecoration spacingDecoration;

	// Headings take the full row, every other item one column
	public GridLayoutManager.SpanSizeLookup spanSizeLookup = new GridLayoutManager.SpanSizeLookup() {
		@Override
		public int getSpanSize(int position) {
			// Negative positions such as RecyclerView.NO_POSITION get span 0 instead of indexing
			// into the list.
			if (position > -1) {
				BaseAdapterDelegateModel model = adapter.getItems().get(position);
				if (model instanceof StorageFolderHeadingDelegateModel
						|| model instanceof StorageItemHeadingDelegateModel) {
					return 2;
				}
				return 1;
			}
			return 0;
		}
	};

	@Override
	public View onCreateView(LayoutInflater lf, ViewGroup container, Bundle savedInstanceState) {
		// The four progress views inherited from UploadProgressFragment are taken from the nested
		// upload-progress binding.
		binding = (EmptyDataListBinding) androidx.databinding.DataBindingUtil.inflate(lf, R.layout.my_storage_fragment, container, false);
		MediaUploadProgressLayoutBinding progress = binding.uploadProgress;
		progressLayout = progress.rootLayout;
		progressBar = progress.progressBar;
		progressText = progress.titleText;
		timeText = progress.messageText;
		return binding.getRoot();
	}

	@Override
	public void initViews() {
		viewModel = new androidx.lifecycle.ViewModelProvider(this).get(StorageItemsViewModel.class);
		viewModel.itemsLiveData.observe(this, new NetworkStateObserver(this));

		// Offset zero clears any cached items before the first page is requested.
		loadItems(0);
	}

	@Override
	public void initData() {
		GridLayoutManager manager = (GridLayoutManager) binding.recyclerView.getLayoutManager();
		manager.setSpanSizeLookup(spanSizeLookup);
		// 4 dp is converted to pixels for the current screen density before it is passed to the
		// decoration.
		spacingDecoration = new GridSpacingDecoration(spanSizeLookup, 0, 0, (int) AppUtilsKt.dpToPx(requireContext(), 4.0F));
		binding.recyclerView.addItemDecoration(spacingDecoration);

		// The span lookup reads adapter.getItems(), so the adapter must exist before the grid
		// is laid out.
		adapter = new DelegateAdapter(this);
		binding.recyclerView.setAdapter(adapter);
		binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrolled(RecyclerView v, int dx, int dy) {
				super.onScrolled(v, dx, dy);
				int visibleItemCount = binding.recyclerView.getChildCount();
				// firstVisibleItem holds the adapter's total item count. pageSize, stored on the
				// view model, receives the first visible adapter position.
				int firstVisibleItem = binding.recyclerView.getLayoutManager().getItemCount();
				viewModel.pageSize = ((GridLayoutManager) binding.recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
				// Load the next page once the end of the list comes near
				if (!viewModel.hasMore && viewModel.loading && (firstVisibleItem - visibleItemCount <= viewModel.pageSize)) {
					loadItems(viewModel.items.size());
					// Set right after the request, so later scroll events skip this branch while
					// it stays true.
					viewModel.hasMore = true;
				}
			}
		});
	}

	/**
	 * Requests up to 50 items starting at offset for this book, user and folder, and hands the
	 * resulting LiveData to a StorageListObserver. Offset zero empties the cached list first,
	 * which is how callers force a full reload. With no session nothing is requested.
	 */
	public final void loadItems(int offset) {
		if (offset == 0) {
			viewModel.items.clear();
		}
		Objects.requireNonNull(viewModel);
		UserSession session = SessionManager.getInstance().getCurrentSessionOrDefault();
		Integer noFolder = null;
		LiveData data = null;
		if (session != null) {
			// At the root (folderId 0) null is sent rather than 0.
			Integer folder = folderId > 0 ? Integer.valueOf(folderId) : noFolder;
			data = viewModel.bookRepository.getStorageItems(bookId, session.getUserId(), offset, 50, null, folder, null, null, null);
		}
		if (data != null) {
			data.observe(this, new StorageListObserver(this));
		}
	}

	/**
	 * Rebuilds the adapter rows from viewModel.items in their stored order. A folder heading goes
	 * before the first folder and a file heading before the first file, wherever each occurs. So
	 * [folder, file, folder] becomes [folder heading, folder, file heading, file, folder]. Files
	 * whose attachment type is not IMAGE, VIDEO or FILE, and items with any other type id, produce
	 * no row.
	 */
	public final void updateItemList() {
		ArrayList<BaseAdapterDelegateModel> items = new ArrayList<>();
		boolean hasFolders = false;
		boolean hasFiles = false;
		for (StorageItemModel item : viewModel.items) {
			if (item.getTypeId() == StorageTypeEnum.FOLDER.getId()) {
				if (!hasFolders) {
					hasFolders = true;
					items.add(new StorageFolderHeadingDelegateModel(getString(R.string.storage_folders)));
				}
				items.add(new StorageFolderDelegateModel(item));
			}

			if (item.getTypeId() == StorageTypeEnum.FILE.getId()) {
				if (!hasFiles) {
					hasFiles = true;
					items.add(new StorageItemHeadingDelegateModel(getString(R.string.storage_files)));
				}

				BaseAdapterDelegateModel model = null;
				// File items must carry an attachment, and type strings are matched exactly,
				// including case.
				if ("IMAGE".equals(item.getAttachment().getType())) {
					model = new StorageImageDelegateModel(item);
				} else if ("VIDEO".equals(item.getAttachment().getType())) {
					model = new StorageVideoDelegateModel(item);
				} else if ("FILE".equals(item.getAttachment().getType())) {
					model = new StorageFileDelegateModel(item);
				}

				if (model != null) {
					items.add(model);
				}
			}
		}
		// The empty view follows the built rows, so a list holding only unmatched items still
		// shows as empty.
		if (items.size() == 0) {
			binding.emptyView.setVisibility(View.VISIBLE);
		} else {
			binding.emptyView.setVisibility(View.GONE);
		}
		adapter.setItems(items);
		spacingDecoration.spanCount = adapter.countFolders();
		spacingDecoration.column = adapter.countContentItems();
	}

	/**
	 * Uploads the picked file and forwards byte progress to updateProgress. On completion it
	 * switches to an indeterminate indicator, calls deleteFiles and registers the uploaded object
	 * key as STORAGE-scope media for the book. The media record goes to AttachmentObserver, which
	 * creates the storage item in this folder.
	 */
	@Override
	public void onAttachmentReady(Attachment attachment) {
		S3MediaUploader.getInstance().upload(attachment.getFilename(),
				attachment.getPath(),
				new S3MediaUploader.UploadListener() {
					@Override
					public void onProgress(String filename, long bytesCurrent, long bytesTotal) {
						MyStorageFragment.this.updateProgress(bytesCurrent, bytesTotal, filename);
					}

					@Override
					public void onComplete(String filename, String url) {
						MyStorageFragment.this.showIndeterminateProgress();
						MyStorageFragment.this.deleteFiles();
						StorageItemsViewModel model = MyStorageFragment.this.viewModel;
						int book = MyStorageFragment.this.bookId;
						MediaScopeEnum scope = MediaScopeEnum.STORAGE;
						Objects.requireNonNull(model);
						HashMap<String, String> params = new HashMap<>();
						AppStrings.putScopeId(scope, params, "scope", "objectKey", filename);
						// The activity, not the fragment, is the lifecycle owner of this observer.
						model.bookRepository.addMedia(book, params).observe(MyStorageFragment.this.requireActivity(), new AttachmentObserver(MyStorageFragment.this));
					}
				});
	}

	/**
	 * Posts a multipart form that creates either a file entry or a folder. uploadId > 0 sends
	 * typeId for FILE plus attachmentId=uploadId; otherwise only typeId for FOLDER is sent. For
	 * example, addStorageItem("Notes", 7, 0) sends the folder typeId, folderId=7 and name=Notes.
	 * folderId ≤ 0 and an empty title leave those parts out, and with no session nothing is sent.
	 */
	public final void addStorageItem(String title, int folderId, int uploadId) {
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
			// In the upload branch this adds attachmentId, because typeId was already added above.
			// In the folder branch it adds the only typeId.
			builder.addFormDataPart(key, value);
			if (folderId > 0) {
				builder.addFormDataPart("folderId", String.valueOf(folderId));
			}
			if (!TextUtils.isEmpty(title)) {
				builder.addFormDataPart("name", title);
			}
			data = viewModel.bookRepository.addItemToStorage(bookId, session.getUserId(), builder.build());
		} else {
			return;
		}
		data.observe(this, new AddStorageItemObserver(this));
	}

	/**
	 * Starts a download of the attachment's URL under its title, then records a download event for
	 * the book and the attachment id.
	 */
	public final void openAttachment(AttachmentModel attachment) {
		AppUtilsKt.downloadFile(getContext(), attachment.getUrl(), attachment.getTitle());
		EventRecorder.getInstance().recordDownload(bookId, 13, attachment.getId());
	}

	/**
	 * Asks for confirmation before archiving. Only the positive button acts, through
	 * ArchiveConfirmListener; cancel just closes the dialog.
	 */
	public final void showArchiveDialog(int itemId) {
		com.google.android.material.dialog.MaterialAlertDialogBuilder builder = new com.google.android.material.dialog.MaterialAlertDialogBuilder(requireActivity(), 0);
		builder.setTitle(R.string.storage_archive_title);
		builder.setMessage(R.string.storage_archive_description);
		com.google.android.material.dialog.MaterialAlertDialogBuilder confirmBuilder = builder.setPositiveButton(R.string.storage_archive_submit, new ArchiveConfirmListener(this, itemId));
		confirmBuilder.setNegativeButton(android.R.string.cancel, null);
		confirmBuilder.show();
	}

	public final void showMoveDialog(int itemId) {
		// The item id is kept on the view model because the dialog's result carries only
		// folder_id. onActivityResult reads the id back.
		viewModel.pageIndex = itemId;
		StorageFolderDialogFragment fragment = StorageFolderDialogFragment.newInstance(bookId);
		// Request code 100 is the one onActivityResult checks for a move.
		fragment.setTargetFragment(this, 100);
		fragment.show(getParentFragmentManager(), StorageFolderDialogFragment.TAG);
	}

	public final void showRenameDialog(int itemId, String currentName) {
		// The current name is prefilled, and StorageRenameCallback receives the new text together
		// with the item id.
		TextInputDialogFragment fragment = TextInputDialogFragment.newInstance(getString(R.string.storage_rename_title), getString(R.string.storage_title), null, currentName, true);
		fragment.callback = new StorageRenameCallback(this, itemId);
		fragment.show(getParentFragmentManager(), TextInputDialogFragment.TAG);
	}

	/**
	 * Popup for image, video and file rows. Each option acts on the item captured here. Returning
	 * false leaves the click event unconsumed.
	 */
	public final void showItemMenu(View v, StorageItemModel storageItem) {
		PopupMenu popup = new PopupMenu(requireActivity(), v);
		popup.getMenuInflater().inflate(R.menu.popup_file_storage_options, popup.getMenu());
		popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
			@Override
			public boolean onMenuItemClick(MenuItem menuItem) {
				switch (menuItem.getItemId()) {
					case R.id.rename:
						showRenameDialog(storageItem.getId(), storageItem.getName());
						break;
					case R.id.archive:
						showArchiveDialog(storageItem.getId());
						break;
					case R.id.download:
						openAttachment(storageItem.getAttachment());
						break;
					case R.id.move:
						showMoveDialog(storageItem.getId());
						break;
				}
				return false;
			}
		});
		popup.show();
	}

	@Override
	public void onItemAction(int position) {
		StorageFileDelegateModel model = (StorageFileDelegateModel) adapter.getItems().get(position);
		openAttachment(model.getModel().getAttachment());
	}

	/**
	 * Opens the clicked folder in a new StorageNavigationActivity whose breadcrumb trail is the
	 * current trail plus this folder. The trail is copied, so the current activity's list stays
	 * unchanged. Outside a StorageNavigationActivity the trail starts empty, so the result is just
	 * [clicked folder].
	 */
	@Override
	public void onFolderClick(int position) {
		StorageFolderDelegateModel model = (StorageFolderDelegateModel) adapter.getItems().get(position);
		ArrayList<StorageNavigationBreadcrumb> crumbs = new ArrayList<>();
		if (requireActivity() instanceof StorageNavigationActivity) {
			crumbs = new ArrayList<>(((StorageNavigationActivity) requireActivity()).breadcrumbs);
		}
		crumbs.add(new StorageNavigationBreadcrumb(model.getModel().getId(), model.getModel().getName()));
		startActivity(StorageNavigationActivity.createIntent(requireActivity(), bookId, crumbs));
		AppUtilsKt.applyEnterTransition(requireActivity());
	}

	@Override
	public void onItemViewAction(View v, int position) {
		BaseAdapterDelegateModel baseModel = adapter.getItems().get(position);
		if (baseModel instanceof StorageFolderDelegateModel) {
			final StorageFolderDelegateModel model = (StorageFolderDelegateModel) baseModel;

			PopupMenu popup = new PopupMenu(requireActivity(), v);
			popup.getMenuInflater().inflate(R.menu.popup_folder_storage_options, popup.getMenu());
			popup.setOnMenuItemClickListener(new StorageFolderMenuListener(this, model));
			popup.show();
		} else {
			StorageItemModel model = null;
			if (baseModel instanceof StorageImageDelegateModel) {
				model = ((StorageImageDelegateModel) baseModel).getModel();
			} else if (baseModel instanceof StorageVideoDelegateModel) {
				model = ((StorageVideoDelegateModel) baseModel).getModel();
			} else if (baseModel instanceof StorageFileDelegateModel) {
				model = ((StorageFileDelegateModel) baseModel).getModel();
			}

			if (model != null) {
				showItemMenu(v, model);
			}

		}
	}

	/**
	 * Opens the image row's attachment URL in the image viewer. The row at this position must be a
	 * StorageImageDelegateModel.
	 */
	@Override
	public void onItemDelete(int position) {
		StorageImageDelegateModel model = (StorageImageDelegateModel) adapter.getItems().get(position);
		startActivity(ImageViewerActivity.createIntent(requireContext(), Uri.parse(model.getModel().getAttachment().getUrl()), false));
		AppUtilsKt.applyEnterTransition(requireActivity());
	}

	/**
	 * Plays the video row's attachment for this book. The row at this position must be a
	 * StorageVideoDelegateModel.
	 */
	@Override
	public void onItemMove(int position) {
		StorageVideoDelegateModel model = (StorageVideoDelegateModel) adapter.getItems().get(position);
		startActivity(VideoPlayerActivity.createAttachmentIntent(requireContext(), bookId, 13, model.getModel().getAttachment()));
		AppUtilsKt.applyEnterTransition(requireActivity());
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Both ids are read before super.onCreate. getArguments is used directly, so the fragment
		// must be created through newInstance. A missing key yields 0.
		bookId = getArguments().getInt("book_id");
		folderId = getArguments().getInt("folder_id");
		super.onCreate(savedInstanceState);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only the move dialog's result is handled: code 100, RESULT_OK and non-null data. A
		// missing folder_id becomes 0, and the form then carries moveItem=true without a folderId.
		if (requestCode == 100 && resultCode == Activity.RESULT_OK && data != null) {
			int newFolderId = data.getIntExtra("folder_id", 0);
			int itemId = viewModel.pageIndex;
			Objects.requireNonNull(viewModel);
			UserSession session = SessionManager.getInstance().getCurrentSessionOrDefault();
			LiveData moveResult;
			if (session != null) {
				okhttp3.MultipartBody.Builder builder = new okhttp3.MultipartBody.Builder();
				builder.setType(okhttp3.MultipartBody.FORM);
				builder.addFormDataPart("moveItem", "true");
				if (newFolderId > 0) {
					builder.addFormDataPart("folderId", String.valueOf(newFolderId));
				}
				// itemId is the id stored by showMoveDialog.
				moveResult = viewModel.bookRepository.updateStorageItem(bookId, session.getUserId(), itemId, builder.build());
			} else {
				return;
			}
			moveResult.observe(this, new StorageMoveObserver(this));
		}
	}

	/**
	 * Stores both ids as the book_id and folder_id arguments that onCreate requires.
	 */
	public static MyStorageFragment newInstance(int bookId, int folderId) {
		MyStorageFragment fragment = new MyStorageFragment();
		Bundle args = new Bundle();
		args.putInt("book_id", bookId);
		args.putInt("folder_id", folderId);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onResume() {
		super.onResume();
		if (folderId > 0) {
			EventRecorder recorder = EventRecorder.getInstance();
			Objects.requireNonNull(recorder);
			recorder.pendingTimer = new DelayedEventTimer(recorder, 3000L, 3000L, bookId, "VIEW", 13, "STORAGE_ITEM", folderId).start();
		}
		else {
			EventRecorder.getInstance().scheduleRecord(bookId, "LIST_VIEW", 13);
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		EventRecorder.getInstance().cancelScheduled();
	}
}
