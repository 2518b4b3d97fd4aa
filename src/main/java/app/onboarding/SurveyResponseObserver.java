/*
 * Once the sign-up survey arrives, stores it on the activity's view model and then replaces the
 * container with a new SignupSurveyFragment carrying the activity's site id. Because the survey is
 * set first, it is already on the shared view model when the fragment attaches.
 */
package app.onboarding;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import com.solvoto.devel.activity.startup.SignupSurveyActivity;
import com.solvoto.devel.model.signup.SignupSurveyResponseModel;
import com.solvoto.free_retrieve_prod_0000.R;

public final class SurveyResponseObserver implements Observer {
    public final SignupSurveyActivity activity;

    public SurveyResponseObserver(SignupSurveyActivity signupSurveyActivity) {
        this.activity = signupSurveyActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        SignupSurveyActivity signupSurveyActivity = this.activity;
        SignupSurveyResponseModel signupSurveyResponseModel = (SignupSurveyResponseModel) obj;
        signupSurveyActivity.viewModel.signupSurvey = signupSurveyResponseModel.getSurvey();
        int i = signupSurveyActivity.siteId;
        SignupSurveyActivity.SignupSurveyFragment signupSurveyFragment = new SignupSurveyActivity.SignupSurveyFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("site_id", i);
        signupSurveyFragment.setArguments(bundle);
        FragmentManager supportFragmentManager = signupSurveyActivity.getSupportFragmentManager();
        FragmentTransaction backStackRecord = supportFragmentManager.beginTransaction();
        // Replace discards any fragment already in the container, so a repeated emission rebuilds
        // the survey screen instead of stacking a copy; nothing is added to the back stack.
        backStackRecord.replace(R.id.container, signupSurveyFragment);
        backStackRecord.commit();
    }
}
