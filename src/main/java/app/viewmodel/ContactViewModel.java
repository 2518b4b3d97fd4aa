/*
 * Holds the current Contact and a KnowledgeRepository whose request-status stream is exposed as
 * contactLiveData.
 */
package app.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import app.base.BaseAndroidViewModel;
import app.sync.KnowledgeRepository;
import app.request.status.RequestStatusTracker;

import com.solvoto.devel.database.model.Contact;

public class ContactViewModel extends BaseAndroidViewModel {

    /**
     * Null until a caller assigns it; the constructor leaves it unset.
     */
    public Contact contact;


    public KnowledgeRepository bookRepository;

    public LiveData<RequestStatusTracker> contactLiveData;

    public ContactViewModel(@NonNull Application application) {
        super(application);

        bookRepository = new KnowledgeRepository();
        contactLiveData = bookRepository.stateLiveData;

    }

}
