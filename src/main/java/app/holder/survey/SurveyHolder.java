/*
 * Row holder for a survey question whose input field acts as a button. A click opens the answer
 * choice dialog through SurveyClickListener, using the given fragment callbacks.
 */
package app.holder.survey;

import android.view.View;

import app.databinding.LinearFormBinding;
import e.j.holder.BindingViewHolder;
import app.ui.adapter.SignupSurveyAdapter;

public class SurveyHolder extends BindingViewHolder {
    public LinearFormBinding linearFormBinding;

    public SurveyHolder(View view, final SignupSurveyAdapter.SurveyFieldListener callbacks) {
        super(view);
        linearFormBinding = (LinearFormBinding) binding;
        linearFormBinding.inputField.setOnClickListener(new SurveyClickListener(this, callbacks));
    }
}
