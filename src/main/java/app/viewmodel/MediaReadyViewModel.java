/*
 * Holds a KnowledgeRepository, its request-status stream and the attachment being shown. Only the
 * repository and stream are set in the constructor.
 */
package app.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import app.base.BaseAndroidViewModel;
import app.sync.KnowledgeRepository;
import app.request.status.RequestStatusTracker;

import com.solvoto.devel.model.book.AttachmentModel;

public class MediaReadyViewModel extends BaseAndroidViewModel {

    public KnowledgeRepository bookRepository;

    public LiveData<RequestStatusTracker> bookLiveData;
    /**
     * Null until a caller assigns it.
     */
    public AttachmentModel attachmentModel;

    public MediaReadyViewModel(@NonNull Application application) {
        super(application);

        bookRepository = new KnowledgeRepository();
        bookLiveData = bookRepository.stateLiveData;

    }
}
