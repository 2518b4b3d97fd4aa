package app.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import app.base.BaseAndroidViewModel;
import app.sync.LibraryApiService;

public class SettingsViewModel2 extends BaseAndroidViewModel {

	/**
	 * Created together with the view model, so each instance has its own service.
	 */
	public LibraryApiService repository = new LibraryApiService();

	//region **** CONSTRUCTORS ****
	public SettingsViewModel2(@NonNull Application application) {
		super(application);
	}
	//endregion ****** CONSTRUCTORS ******

}
