/*
 * Shows the storage items of one book folder in a two-column grid and handles per-item actions.
 * onCreate reads the book and folder ids from arguments; initViews gets the view model, observes
 * request status and asks the repository for items, whose results ItemListObserver appends to
 * viewModel.items before calling refreshList. refreshList turns that flat list into adapter rows
 * with folder and file headings, and needs the adapter and spacing decoration that initData
 * creates. Row taps open viewers, start a download, open a nested folder, or show a popup menu
 * whose actions end in removeItemById.
 */
package app.storage.browse;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.GridLayoutManager;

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
import com.solvoto.devel.model.storage.StorageItemModel;
import com.solvoto.devel.model.storage.StorageTypeEnum;
import com.solvoto.devel.model.ui.StorageNavigationBreadcrumb;
import com.solvoto.free_retrieve_prod_0000.R;

import androidx.appcompat.widget.PopupMenu;

import app.analytics.EventRecorder;
import app.base.BaseFragment;
import app.camera.GridSpacingDecoration;
import app.databinding.BasicListFragmentBinding;
import e.j.a.session.SessionManager;
import app.ui.adapter.DelegateAdapter;
import app.util.AppUtilsKt;
import app.viewmodel.StorageItemsViewModel2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

public class StorageItemsFragment extends BaseFragment implements DelegateAdapter.DelegateListener {
    /**
     * Read from the "book_id" argument; sent with item requests, download events, video playback
     * and folder navigation.
     */
    public int bookId;
    public DelegateAdapter adapter;
    public BasicListFragmentBinding binding;
    /**
     * Read from the "folder_id" argument; a value of 0 or below sends no folder filter when
     * loading.
     */
    public int folderId;
    public GridSpacingDecoration spacingDecoration;
    /**
     * In the two-span grid, heading rows fill both columns and every other row takes one; a
     * negative position gives 0. Example: rows [folders heading, folder, folder, files heading]
     * give spans 2, 1, 1, 2, so the two folders share one line.
     */
    public GridLayoutManager.SpanSizeLookup spanSizeLookup = new GridLayoutManager.SpanSizeLookup() { // from class: app.storage.browse.StorageItemsFragment.1
        @Override // androidx.recyclerview.widget.GridLayoutManager.SpanSizeLookup
        public int getSpanSize(int i2) {
            if (i2 > -1) {
                // Positions index the adapter's current rows, so this lookup reflects whatever
                // list refreshList last passed to setItems.
                BaseAdapterDelegateModel baseAdapterDelegateModel = StorageItemsFragment.this.adapter.getItems().get(i2);
                if (!(baseAdapterDelegateModel instanceof StorageFolderHeadingDelegateModel) && !(baseAdapterDelegateModel instanceof StorageItemHeadingDelegateModel)) {
                    return 1;
                }
                // headings take the full row
                return 2;
            }
            return 0;
        }
    };
    /**
     * Created in initViews; its items list is the flat source that refreshList renders and
     * removeItemById edits.
     */
    public StorageItemsViewModel2 viewModel;

    /**
     * Scans the whole list, keeping the index found for the last item with a matching id, then
     * removes that one entry after the loop, so the list is not changed while being iterated. An
     * id that is absent leaves the list as it is, but the grid is still rebuilt.
     */
    public final void removeItemById(int i2) {
        Iterator<StorageItemModel> it = this.viewModel.items.iterator();
        int i3 = -1;
        while (it.hasNext()) {
            StorageItemModel next = it.next();
            if (next.getId() == i2) {
                StorageItemsViewModel2 storageItemsViewModel2 = this.viewModel;
                i3 = storageItemsViewModel2.items.indexOf(next);
            }
        }
        if (i3 > -1) {
            this.viewModel.items.remove(i3);
        }
        refreshList();
    }

    /**
     * Rebuilds rows from viewModel.items in list order, adding a folders heading before the first
     * folder and a files heading before the first file. Example: [image file, folder, video file]
     * gives [files heading, image, folders heading, folder, video]. Files whose attachment type is
     * not IMAGE, VIDEO or FILE add no row of their own, and items whose type id is neither folder
     * nor file are skipped.
     */
    public final void refreshList() {
        ArrayList<BaseAdapterDelegateModel> arrayList = new ArrayList<>();
        Iterator<StorageItemModel> it = this.viewModel.items.iterator();
        boolean z2 = false;
        boolean z3 = false;
        while (true) {
            // Reset on every pass so a file with an unrecognised attachment type does not reuse
            // the previous row model.
            BaseAdapterDelegateModel baseAdapterDelegateModel = null;
            if (!it.hasNext()) {
                break;
            }
            StorageItemModel next = it.next();
            if (next.getTypeId() == StorageTypeEnum.FOLDER.getId()) {
                if (!z2) {
                    arrayList.add(new StorageFolderHeadingDelegateModel(getString(R.string.storage_folders)));
                    z2 = true;
                }
                arrayList.add(new StorageFolderDelegateModel(next));
            }
            if (next.getTypeId() == StorageTypeEnum.FILE.getId()) {
                if (!z3) {
                    arrayList.add(new StorageItemHeadingDelegateModel(getString(R.string.storage_files)));
                    z3 = true;
                }
                if ("IMAGE".equals(next.getAttachment().getType())) {
                    baseAdapterDelegateModel = new StorageImageDelegateModel(next);
                } else if ("VIDEO".equals(next.getAttachment().getType())) {
                    baseAdapterDelegateModel = new StorageVideoDelegateModel(next);
                } else if ("FILE".equals(next.getAttachment().getType())) {
                    baseAdapterDelegateModel = new StorageFileDelegateModel(next);
                }
                if (baseAdapterDelegateModel != null) {
                    arrayList.add(baseAdapterDelegateModel);
                }
            }
        }
        (arrayList.size() == 0 ? this.binding.emptyView : this.binding.emptyView).setVisibility(arrayList.size() == 0 ? 0 : 8);
        this.adapter.setItems(arrayList);
        // The adapter's folder and content-item counts are pushed into the spacing decoration
        // after the new rows are set, so the decoration sees the counts for the current list.
        GridSpacingDecoration gridSpacingDecoration = this.spacingDecoration;
        int countFolders = this.adapter.countFolders();
        int countContentItems = this.adapter.countContentItems();
        gridSpacingDecoration.spanCount = countFolders;
        gridSpacingDecoration.column = countContentItems;
    }

    /**
     * Anchors the popup on the tapped view; the chosen option is handled by a
     * StorageItemMenuListener that holds this fragment and the item model.
     */
    public final void showItemMenu(View view, StorageItemModel model) {
        PopupMenu m0Var = new PopupMenu(requireActivity(), view);
        m0Var.getMenuInflater().inflate(R.menu.popup_archived_storage_options, m0Var.getMenu());
        m0Var.setOnMenuItemClickListener(new StorageItemMenuListener(this, model));
        m0Var.show();
    }

    @Override // app.ui.adapter.DelegateAdapter.DelegateListener
    public void onItemAction(int i2) {
        AttachmentModel attachment = ((StorageFileDelegateModel) this.adapter.getItems().get(i2)).getModel().getAttachment();
        AppUtilsKt.downloadFile(getContext(), attachment.getUrl(), attachment.getTitle());
        EventRecorder.getInstance().recordDownload(this.bookId, 13, attachment.getId());
    }

    @Override // app.ui.adapter.DelegateAdapter.DelegateListener
    public void onFolderClick(int i2) {
        StorageFolderDelegateModel storageFolderDelegateModel = (StorageFolderDelegateModel) this.adapter.getItems().get(i2);
        ArrayList<StorageNavigationBreadcrumb> arrayList = new ArrayList<>();
        arrayList.add(new StorageNavigationBreadcrumb(storageFolderDelegateModel.getModel().getId(), storageFolderDelegateModel.getModel().getName()));
        startActivity(StorageNavigationActivity.createIntent(requireActivity(), this.bookId, arrayList));
        AppUtilsKt.overridePendingTransitionForward(requireActivity());
    }

    @Override // app.ui.adapter.DelegateAdapter.DelegateListener
    public void onItemViewAction(View view, int i2) {
        BaseAdapterDelegateModel baseAdapterDelegateModel = this.adapter.getItems().get(i2);
        StorageItemModel storageItemModel = null;
        if (baseAdapterDelegateModel instanceof StorageFolderDelegateModel) {
            storageItemModel = ((StorageFolderDelegateModel) baseAdapterDelegateModel).getModel();
        } else if (baseAdapterDelegateModel instanceof StorageImageDelegateModel) {
            storageItemModel = ((StorageImageDelegateModel) baseAdapterDelegateModel).getModel();
        } else if (baseAdapterDelegateModel instanceof StorageVideoDelegateModel) {
            storageItemModel = ((StorageVideoDelegateModel) baseAdapterDelegateModel).getModel();
        } else if (baseAdapterDelegateModel instanceof StorageFileDelegateModel) {
            storageItemModel = ((StorageFileDelegateModel) baseAdapterDelegateModel).getModel();
        }
        if (storageItemModel != null) {
            showItemMenu(view, storageItemModel);
        }
    }

    @Override // app.ui.adapter.DelegateAdapter.DelegateListener
    public void onItemDelete(int i2) {
        StorageImageDelegateModel storageImageDelegateModel = (StorageImageDelegateModel) this.adapter.getItems().get(i2);
        startActivity(ImageViewerActivity.createIntent(requireContext(), Uri.parse(storageImageDelegateModel.getModel().getAttachment().getUrl()), false));
        AppUtilsKt.overridePendingTransitionForward(requireActivity());
    }

    @Override // app.ui.adapter.DelegateAdapter.DelegateListener
    public void onItemMove(int i2) {
        StorageVideoDelegateModel storageVideoDelegateModel = (StorageVideoDelegateModel) this.adapter.getItems().get(i2);
        startActivity(VideoPlayerActivity.createAttachmentIntent(requireContext(), this.bookId, 13, storageVideoDelegateModel.getModel().getAttachment()));
        AppUtilsKt.overridePendingTransitionForward(requireActivity());
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.binding = (BasicListFragmentBinding) androidx.databinding.DataBindingUtil.inflate(layoutInflater, R.layout.basic_list_fragment, viewGroup, false);
        return this.binding.getRoot();
    }

    @Override // app.base.BaseFragment
    public void initViews() {
        StorageItemsViewModel2 storageItemsViewModel2 = new androidx.lifecycle.ViewModelProvider(this).get(StorageItemsViewModel2.class);
        this.viewModel = storageItemsViewModel2;
        storageItemsViewModel2.itemsLiveData.observe(this, new FragmentStateObserver(this));
        // ItemListObserver appends, so without this clear a retained view model would show earlier
        // items again alongside the new results.
        this.viewModel.items.clear();
        StorageItemsViewModel2 storageItemsViewModel22 = this.viewModel;
        int i2 = this.bookId;
        int i3 = this.folderId;
        Objects.requireNonNull(storageItemsViewModel22);
        UserSession currentSessionOrDefault = SessionManager.getInstance().getCurrentSessionOrDefault();
        LiveData liveData = null;
        if (currentSessionOrDefault != null) {
            Integer num = i3 > 0 ? Integer.valueOf(i3) : null;
            liveData = storageItemsViewModel22.bookRepository.getStorageItems(i2, currentSessionOrDefault.getUserId(), 0, 50, null, num, null, null, Boolean.TRUE);
        }
        if (liveData != null) {
            liveData.observe(this, new ItemListObserver(this));
        }
    }

    @Override // app.base.BaseFragment
    public void initData() {
        this.binding.emptyView.setMessageText(R.string.empty_storage_archived_items);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        gridLayoutManager.setSpanSizeLookup(this.spanSizeLookup);
        this.binding.recyclerView.setLayoutManager(gridLayoutManager);
        GridSpacingDecoration gridSpacingDecoration = new GridSpacingDecoration(this.spanSizeLookup, 0, 0, (int) AppUtilsKt.dpToPx(requireContext(), 4.0f));
        this.spacingDecoration = gridSpacingDecoration;
        this.binding.recyclerView.addItemDecoration(gridSpacingDecoration);
        DelegateAdapter delegateAdapter = new DelegateAdapter(this);
        this.adapter = delegateAdapter;
        this.binding.recyclerView.setAdapter(delegateAdapter);
    }

    @Override // androidx.fragment.app.Fragment
    public void onCreate(Bundle bundle) {
        // getArguments must not be null here; a missing key reads as 0, which for folder_id means
        // no folder filter.
        this.bookId = getArguments().getInt("book_id");
        this.folderId = getArguments().getInt("folder_id");
        super.onCreate(bundle);
    }
}
