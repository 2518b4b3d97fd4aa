/*
 * Holds a KnowledgeRepository and exposes its request-status stream as bookLiveData. Both are set
 * in the constructor.
 */
package app.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import app.base.BaseAndroidViewModel;
import app.sync.KnowledgeRepository;
import app.request.status.RequestStatusTracker;

public class BookStorageViewModel extends BaseAndroidViewModel {

    public KnowledgeRepository bookRepository;

    public LiveData<RequestStatusTracker> bookLiveData;

    public BookStorageViewModel(@NonNull Application application) {
        super(application);

        bookRepository = new KnowledgeRepository();
        // Same object as the repository's stateLiveData, so observers see that repository's status
        // changes directly.
        bookLiveData = bookRepository.stateLiveData;

    }


}
