/*
 * Gives its screen one LibraryApiService instance, created together with this ViewModel, so the
 * service lives exactly as long as the ViewModel does.
 */
package app.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import app.base.BaseAndroidViewModel;
import app.sync.LibraryApiService;

public class DalraLinViewModel extends BaseAndroidViewModel {

	public LibraryApiService repository = new LibraryApiService();

	//region **** CONSTRUCTORS ****
	public DalraLinViewModel(@NonNull Application application) {
		super(application);
	}
	//endregion ****** CONSTRUCTORS ******

}
