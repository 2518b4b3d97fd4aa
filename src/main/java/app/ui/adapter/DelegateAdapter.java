/*
 * Shows storage contents (headings, files, videos, images and folders) as a list diffed by
 * AsyncListDifferDelegationAdapter using BaseDelegateDiffCallback. Each row type is rendered by a
 * delegate registered in the constructor, and the four storage delegates receive this adapter as
 * their listener. The count helpers scan the items the differ currently holds.
 */
package app.ui.adapter;

import android.view.View;

import com.solvoto.devel.model.delegate.BaseAdapterDelegateModel;
import com.solvoto.devel.model.delegate.StorageFolderDelegateModel;
import com.solvoto.devel.model.delegate.TextHeaderDelegateModel;

import app.ui.delegates.BaseDelegateDiffCallback;
import app.ui.delegates.HeadingDelegate;
import app.ui.delegates.StorageFileDelegate;
import app.ui.delegates.StorageFolderDelegate;
import app.ui.delegates.StorageImageDelegate;
import app.ui.delegates.StorageVideoDelegateAdapter;

import java.util.List;

public class DelegateAdapter extends com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter<BaseAdapterDelegateModel> implements StorageFolderDelegate.StorageFolderListener, StorageFileDelegate.StorageFileListener, StorageImageDelegate.StorageImageListener, StorageVideoDelegateAdapter.StorageVideoListener {
    public DelegateListener listener;

    public DelegateAdapter(DelegateListener listener) {
        super(new BaseDelegateDiffCallback());

        this.listener = listener;

        // Delegates get view types in the order they are added, so reordering these calls changes
        // the view type numbers, and when several delegates accept an item, the one added first
        // renders it.
        com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager<List<BaseAdapterDelegateModel>> delegateManager = this.delegatesManager;

        delegateManager.addDelegate(new HeadingDelegate());
        delegateManager.addDelegate(new StorageFileDelegate(this));
        delegateManager.addDelegate(new StorageVideoDelegateAdapter(this));
        delegateManager.addDelegate(new StorageImageDelegate(this));
        delegateManager.addDelegate(new StorageFolderDelegate(this));
    }

    public int countFolders() {
        int counter = 0;

        // getItems() is the list the differ has committed; after a new list is submitted it
        // changes only once that diff finishes, so counts taken in between reflect the old list.
        for (BaseAdapterDelegateModel model : getItems()) {
            if (model instanceof StorageFolderDelegateModel) {
                counter++;
            }
        }

        return counter;
    }

    public int countContentItems() {
        int counter = 0;

        for (BaseAdapterDelegateModel model : getItems()) {
            // Counts everything that is neither a folder nor a text header; a header, 2 folders
            // and 3 files give 3 here and 2 from countFolders.
            if ((model instanceof StorageFolderDelegateModel) == false
                    && (model instanceof TextHeaderDelegateModel) == false
                    ) {
                counter++;
            }
        }

        return counter;
    }

    public interface DelegateListener {
        void onItemViewAction(View view, int position);

        void onItemAction(int position);

        void onFolderClick(int position);

        void onItemDelete(int position);

        void onItemMove(int position);
    }
}
