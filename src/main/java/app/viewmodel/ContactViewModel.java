package app.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import app.base.BaseAndroidViewModel;
import app.sync.KnowledgeRepository;
import app.sync.RequestResultWrapper;

import com.solvoto.devel.database.model.Contact;

/**
 * Holds the contact shown on screen, which stays null until assigned. contactLiveData points at
 * its KnowledgeRepository's status stream.
 */
public class ContactViewModel extends BaseAndroidViewModel {

    public Contact contact;


    public KnowledgeRepository bookRepository;

    public LiveData<RequestResultWrapper.RequestStatusTracker> contactLiveData;

    public ContactViewModel(@NonNull Application application) {
        super(application);

        bookRepository = new KnowledgeRepository();
        contactLiveData = bookRepository.statusLiveData;

    }

}
