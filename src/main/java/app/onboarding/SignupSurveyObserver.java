/*
 * Stores each survey response delivered to the create-account fragment in its view model's
 * surveyResponse field, replacing any earlier one. Nothing in the view is updated here, so later
 * steps have to read the field themselves.
 */
package app.onboarding;

import androidx.lifecycle.Observer;

import com.solvoto.devel.activity.startup.LoginCreateAccountActivity.CreateAccountFragment;
import com.solvoto.devel.model.signup.SignupSurveyResponseModel;

public final class SignupSurveyObserver implements Observer<SignupSurveyResponseModel> {
    public final CreateAccountFragment activity;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(SignupSurveyResponseModel signupSurveyResponseModel) {
        CreateAccountFragment fragment = this.activity;
        fragment.viewModel.surveyResponse = signupSurveyResponseModel;
    }

    public SignupSurveyObserver(CreateAccountFragment createAccountFragment) {
        this.activity = createAccountFragment;
    }
}
