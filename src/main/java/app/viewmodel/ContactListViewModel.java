/*
 * Keeps contact-list screen state and starts paged contact requests. loadContacts calls the API
 * for one page of a book's contacts and returns a LiveData that the request callback fills. The
 * same callback reports progress through the repository's view and request state, which contacts
 * exposes. Results without a search term are also observed by a ContactListObserver.
 */
package app.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;

import com.solvoto.devel.model.contact.ContactDetailsHashModel;
import com.solvoto.devel.model.contact.ContactListModel;
import com.solvoto.devel.model.contact.ContactSummaryModel;
import com.solvoto.devel.singleton.KnowledgeApp;

import app.base.BaseAndroidViewModel;
import app.base.BaseViewModel;
import app.request.RequestStatusCallback;
import app.sync.ContactListObserver;
import app.sync.KnowledgeRepository;
import app.request.status.RequestStatusTracker;
import e.j.a.session.SessionManager;

import java.util.ArrayList;
import java.util.List;

public class ContactListViewModel extends BaseAndroidViewModel {

  public KnowledgeRepository repository;

  // request state of the repository
  public LiveData<RequestStatusTracker> contacts;
  public List<ContactSummaryModel> allContacts;
  public List<ContactSummaryModel> filteredContacts;
  public List<ContactSummaryModel> selectedContacts;
  public ContactDetailsHashModel contactDetails;

  public boolean hasNextPage;
  public boolean isLoading;
  public boolean manualRequest;
  public int requestGroupPosition;
  public int pageNumber;
  public int totalCount;

  public ContactListViewModel(@androidx.annotation.NonNull Application application) {
    super(application);
    this.repository = new KnowledgeRepository();
    // shares the request state liveData of the repository
    this.contacts = repository.stateLiveData;
    // initialize lists
    this.allContacts = new ArrayList<>();
    this.filteredContacts = new ArrayList<>();
    this.selectedContacts = new ArrayList<>();
    this.hasNextPage = true;

  }

  /**
   * The pageNumber argument is used, not the field of the same name, which this method leaves
   * unchanged. Page size is fixed at 50. With no current session no request is made and the
   * returned LiveData never gets a value.
   */
  public LiveData<ContactListModel> loadContacts(int bookId, int pageNumber,
                                                 boolean published, String searchTerm) {
    // reference to the repository
    BaseViewModel base = this.repository;
    // create liveData to supply up the stack
    androidx.lifecycle.MutableLiveData result;
    result = new androidx.lifecycle.MutableLiveData<>();
    if (SessionManager.getInstance().getCurrentSessionOrDefault() != null) {
      // execute request
      KnowledgeApp.apiService.getBookContacts(bookId, pageNumber, 50, published, searchTerm)
              .enqueue(new RequestStatusCallback<>("REQUEST_GET_CONTACTS", base.viewState,
                      base.stateLiveData, result));
      // TextUtils.isEmpty treats a null or empty searchTerm as unfiltered; search results are
      // returned but not passed to ContactListObserver.
      if (TextUtils.isEmpty(searchTerm)) {
        result.observeForever(new ContactListObserver(bookId, published));
      }
    }
    // dont return null
    return result;
  }

}
