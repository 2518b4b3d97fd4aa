/*
 * Keeps a SiteApiService for a book loading screen and exposes its request status stream as
 * waitLiveData.
 */
package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.LiveData;

import app.base.BaseAndroidViewModel;
import app.request.status.RequestStatusTracker;
import app.sync.SiteApiService;

public class BookLoadViewModel extends BaseAndroidViewModel {
  public SiteApiService bookRepository = new SiteApiService();
  /**
   * This relies on the field order: bookRepository is created on the line above, before its stream
   * is read.
   */
  public LiveData<RequestStatusTracker> waitLiveData = bookRepository.stateLiveData;

  public BookLoadViewModel(Application application) {
    super(application);
  }
}
