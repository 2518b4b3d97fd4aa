/*
 * Keeps a SiteApiService for a book detail screen and exposes its request status stream as
 * bookLiveData.
 */
package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.LiveData;

import app.base.BaseAndroidViewModel;
import app.request.status.RequestStatusTracker;
import app.sync.SiteApiService;

public class BookDetailViewModel extends BaseAndroidViewModel {
  public SiteApiService bookRepository = new SiteApiService();
  /**
   * Field initializers run in order, so bookRepository already exists when its stateLiveData is
   * read here.
   */
  public LiveData<RequestStatusTracker> bookLiveData = bookRepository.stateLiveData;

  public BookDetailViewModel(Application application) {
    super(application);
  }
}
