/*
 * Sends a registration request when the request-access form is submitted. It hides the keyboard,
 * builds a fullName/email map from the form fields, and enqueues the API call for the fragment's
 * site id. Progress is reported under REQUEST_SEND_REGISTRATION into the repository's view state
 * and into a fresh holder LiveData. That holder is observed by RequestAccessSuccessObserver.
 */
package app.onboarding;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import app.base.BaseViewModel;
import app.request.RequestStatusCallback;
import app.util.AppUtilsKt;
import app.viewmodel.BookLoadViewModel;

import com.solvoto.devel.activity.startup.LoginRequestAccessActivity.RequestAccessFragment;
import com.solvoto.devel.singleton.KnowledgeApp;

import java.util.HashMap;

public final class RegisterClickListener implements View.OnClickListener {
    public final RequestAccessFragment fragment;

    public RegisterClickListener(RequestAccessFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        RequestAccessFragment fragment = this.fragment;
        AppUtilsKt.hideKeyboardIfActive(fragment.getActivity());
        String emailValue = fragment.binding.emailInput.getText().toString();
        // fullName joins the passwordInput and confirmInput texts with a single space. For
        // example, "First" and "Last" become "First Last".
        String fullNameValue = fragment.binding.passwordInput.getText().toString() + " " + fragment.binding.confirmInput.getText().toString();
        BookLoadViewModel viewModel = fragment.viewModel;
        int siteId = fragment.siteId;

        HashMap<String, String> param = new HashMap<>();
        param.put("fullName", fullNameValue);
        param.put("email", emailValue);

        BaseViewModel repository = viewModel.bookRepository;

        // A new holder is made on each click, so every submission gets its own result holder and
        // its own observer bound to the fragment's lifecycle.
        MutableLiveData holder = new MutableLiveData<>();

        KnowledgeApp.apiService.addRegistrationRequest(siteId, param).enqueue(new RequestStatusCallback<>("REQUEST_SEND_REGISTRATION", repository.viewState, repository.stateLiveData, holder));
        holder.observe(fragment, new RequestAccessSuccessObserver(fragment));
    }
}
