/*
 * Builds the client check parameters (client version, Android platform, OS version and a "v" value
 * of "2") and enqueues the check call. Progress is reported through the site repository's view
 * state and status LiveData. The returned system message is delivered into a new LiveData that a
 * SystemMessageObserver watches, and that observer decides whether to show the message or restore
 * the session.
 */
package app.ui.launcher;

import androidx.lifecycle.MutableLiveData;

import com.solvoto.devel.activity.launcher.LauncherActivity;
import com.solvoto.devel.model.session.PlatformType;
import com.solvoto.devel.model.session.SystemMessageModel;
import com.solvoto.devel.singleton.KnowledgeApp;

import app.base.BaseViewModel;
import app.request.RequestStatusCallback;
import app.util.AppUtilsKt;

import java.util.HashMap;

/**
 * Runnable to perform verification of application status
 */
public final class ClientCheckRunnable implements Runnable {
    public final LauncherActivity activity;

    public ClientCheckRunnable(LauncherActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        HashMap<String, String> params = new HashMap<>();
        params.put("clientVersion", "9.81.5");
        params.put("platform", String.valueOf(PlatformType.ANDROID));
        params.put("osVersion", AppUtilsKt.getOsVersion());
        params.put("v", "2");
        BaseViewModel baseViewModel = activity.viewModel.siteRepository;
        MutableLiveData<SystemMessageModel> systemMessageObservable = new MutableLiveData<>();
        KnowledgeApp.apiService.checkClient(params).enqueue(new RequestStatusCallback<>("REQUEST_CLIENT_CHECK",
                baseViewModel.viewState, baseViewModel.stateLiveData, systemMessageObservable));
        // Each run creates its own observable and observer, bound to the activity's lifecycle.
        systemMessageObservable.observe(activity, new SystemMessageObserver(activity));
    }
}
