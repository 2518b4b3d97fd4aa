/*
 * Opens an answer choice dialog when a signup survey question row is clicked. The row's item is
 * taken from the survey fragment's adapter, and its answers are turned into id and value fields.
 * The dialog is built from these fields, the item's selected id and the row's adapter position.
 * The fragment is set as the dialog's target with request code 201 before the dialog is shown on
 * the parent fragment manager.
 */
package app.holder.survey;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.solvoto.devel.activity.startup.SignupSurveyActivity;
import com.solvoto.devel.model.signup.SignupSurveyAnswerModel;
import com.solvoto.devel.model.ui.BaseSignupSurveyModel;
import com.solvoto.devel.model.user.UserProfileSimpleField;

import app.dialogs.SelectContactFieldDialog;
import app.ui.adapter.SignupSurveyAdapter;
import app.viewmodel.SignupSurveyViewModel2;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class SurveyClickListener implements View.OnClickListener {
    public final SurveyHolder holder;
    public final SignupSurveyAdapter.SurveyFieldListener callbacks;

    public SurveyClickListener(SurveyHolder holder, SignupSurveyAdapter.SurveyFieldListener callbacks) {
        this.holder = holder;
        this.callbacks = callbacks;
    }

    @Override
    public final void onClick(View view) {
        RecyclerView.ViewHolder viewHolder = holder;
        SignupSurveyAdapter.SurveyFieldListener callbacks = this.callbacks;
        int adapterPosition = viewHolder.getAdapterPosition();
        // Skips clicks on a row that is no longer bound, whose position could not index the items
        // list.
        if (adapterPosition == RecyclerView.NO_POSITION) {
            return;
        }

        // The callbacks must be the signup survey fragment, because the adapter items and view
        // model are read from it.
        SignupSurveyActivity.SignupSurveyFragment signupSurveyFragment = (SignupSurveyActivity.SignupSurveyFragment) callbacks;
        BaseSignupSurveyModel baseSignupSurveyModel = signupSurveyFragment.adapter.items.get(adapterPosition);
        int selectedId = baseSignupSurveyModel.getSelectedId();
        SignupSurveyViewModel2 viewModel = signupSurveyFragment.viewModel;
        List<SignupSurveyAnswerModel> answers = baseSignupSurveyModel.getQuestionModel().getAnswers();
        // Throws NullPointerException here if the fragment's view model is not set, before any
        // dialog is built.
        Objects.requireNonNull(viewModel);

        // one selectable field per survey answer
        ArrayList<UserProfileSimpleField> singleSelectList = new ArrayList<>();

        for(SignupSurveyAnswerModel answerModel: answers){
            UserProfileSimpleField field = new UserProfileSimpleField();

            // Each answer's id and title become the field's id and value; an answer with id 3
            // titled Yes gives a field with id 3 and value Yes.
            field.setId(answerModel.getId());
            field.setValue(answerModel.getTitle());

            singleSelectList.add(field);
        }

        // The current selected id and the adapter position are handed to the dialog together with
        // the choices, in answer order.
        SelectContactFieldDialog selectContactFieldDialog = SelectContactFieldDialog.newInstance(singleSelectList, selectedId, adapterPosition);
        selectContactFieldDialog.setTargetFragment(signupSurveyFragment, 201);
        // The dialog is shown on the fragment's parent fragment manager, the manager the fragment
        // itself belongs to, under the dialog's TAG.
        selectContactFieldDialog.show(signupSurveyFragment.getParentFragmentManager(), SelectContactFieldDialog.TAG);

    }
}
