/*
 * Validates and returns the sign-up survey answers when submit is tapped. It scans the adapter's
 * items for the first question with an empty readable value and, if one is found, shows a
 * required-field dialog naming that question. Otherwise it joins every item's selected id with
 * commas. It then finishes the activity with RESULT_OK and the joined string under
 * signup_survey_answers.
 */
package app.onboarding;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.solvoto.devel.activity.startup.SignupSurveyActivity;
import com.solvoto.devel.model.ui.BaseSignupSurveyModel;
import com.solvoto.free_retrieve_prod_0000.R;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.Iterator;

public final class SurveyAnswerSubmitListener implements View.OnClickListener {
    public final SignupSurveyActivity.SignupSurveyFragment fragment;

    public SurveyAnswerSubmitListener(SignupSurveyActivity.SignupSurveyFragment signupSurveyFragment) {
        this.fragment = signupSurveyFragment;
    }

    @Override
    public final void onClick(View view) {
        SignupSurveyActivity.SignupSurveyFragment signupSurveyFragment = this.fragment;
        Iterator it = signupSurveyFragment.adapter.items.iterator();
        String str = null;
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            BaseSignupSurveyModel baseSignupSurveyModel = (BaseSignupSurveyModel) it.next();
            // Items without a question model are never treated as required, and the first empty
            // question stops the scan.
            if (baseSignupSurveyModel.getQuestionModel() != null && TextUtils.isEmpty(baseSignupSurveyModel.getReadableFieldValue())) {
                str = baseSignupSurveyModel.getQuestionModel().getTitle();
                break;
            }
        }
        // If that question's title is itself empty, the check passes and submission goes ahead.
        if (!TextUtils.isEmpty(str)) {
            new MaterialAlertDialogBuilder(signupSurveyFragment.requireActivity(), 0).setMessage(signupSurveyFragment.getString(R.string.profile_data_field_required_error_message, str)).setPositiveButton(android.R.string.ok, null).show();
            return;
        }
        StringBuilder sb = new StringBuilder();
        for (BaseSignupSurveyModel baseSignupSurveyModel2 : signupSurveyFragment.adapter.items) {
            sb.append(baseSignupSurveyModel2.getSelectedId());
            // Commas go only between items: selected ids 5, 7 and 9 give "5,7,9".
            if (signupSurveyFragment.adapter.items.indexOf(baseSignupSurveyModel2) + 1 < signupSurveyFragment.adapter.items.size()) {
                sb.append(",");
            }
        }
        Intent intent = new Intent();
        intent.putExtra("signup_survey_answers", sb.toString());
        // -1 is RESULT_OK; the result and the finish apply to the host activity, not the fragment.
        signupSurveyFragment.requireActivity().setResult(-1, intent);
        signupSurveyFragment.requireActivity().finish();
    }
}
