/*
 * Once a site summary arrives, stores it on the guide view model and enqueues an exchange token
 * request, with progress reported through the summary repository's view state and status LiveData.
 * The token result lands in a fresh LiveData, which a LaunchTransferObserver observes under the
 * activity's lifecycle.
 */
package app.ui.guide;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.solvoto.devel.activity.guide.GuideActivity;
import com.solvoto.devel.database.model.SiteSummary;
import com.solvoto.devel.model.user.UserSessionTokenModel;
import com.solvoto.devel.singleton.KnowledgeApp;

import app.base.BaseViewModel;
import app.request.RequestStatusCallback;

/**
 * Observes when site summary is fetched and requests an exchange token for the site
 */
public final class ExchangeTokenObserver implements Observer<SiteSummary> {
    public final GuideActivity activity;

    public ExchangeTokenObserver(GuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(SiteSummary siteSummary) {
        // Stored before the request because LaunchTransferObserver reads the site domain from it
        // when it builds the transfer URL.
        activity.viewModel.siteSummary = siteSummary;

        BaseViewModel baseViewModel = activity.viewModel.summaryRepository;
        MutableLiveData<UserSessionTokenModel> tokenObservable = new MutableLiveData<>();
        KnowledgeApp.apiService.generateExchangeToken().enqueue(new RequestStatusCallback<>("REQUEST_GENERATE_EXCHANGE_TOKEN",
                baseViewModel.viewState, baseViewModel.stateLiveData, tokenObservable));
        tokenObservable.observe(activity, new LaunchTransferObserver(activity));
    }
}
