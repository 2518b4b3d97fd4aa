/*
 * Holds the email field of the technical assistance list. After every edit it copies the field's
 * text into every adapter item whose view type is 0 and into the view model's email. The stored
 * email stays in step with what the user typed.
 */
package e.j.a.a0.assistance;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.solvoto.devel.activity.startup.TechnicalAssistanceActivity;
import com.solvoto.devel.model.ui.BaseTechnicalAssistanceModel;

import java.util.Iterator;

import app.ui.adapter.TechnicalAssistanceAdapter;
import app.databinding.ItemTechnicalAssistanceEmailBinding;
import e.j.holder.BindingViewHolder;

public class EmailViewHolder extends BindingViewHolder {
    public ItemTechnicalAssistanceEmailBinding itemBinding;

    public EmailViewHolder(View view, final TechnicalAssistanceAdapter.Listener listener) {
        super(view);
        (itemBinding = (ItemTechnicalAssistanceEmailBinding) this.binding).inputField.addTextChangedListener(new TextWatcher() {
            @Override // android.text.TextWatcher
            public void afterTextChanged(Editable editable) {
                // With a null listener, edits change only the field and nothing is stored.
                if (listener != null) {
                    String text = editable.toString();
                    TechnicalAssistanceAdapter.Listener adapterListener = listener;
                    // The listener must be the assistance fragment, since it is cast to reach the
                    // adapter's items and, after the loop, the view model.
                    Iterator<BaseTechnicalAssistanceModel> it = ((TechnicalAssistanceActivity.TechnicalAssistanceFragment) adapterListener).adapter.items.iterator();
                    while (it.hasNext()) {
                        BaseTechnicalAssistanceModel next = it.next();
                        // Every item of view type 0 gets the text, not only the one bound to this
                        // holder.
                        if (next.getViewType() == 0) {
                            next.setEmail(text);
                        }
                    }
                    ((TechnicalAssistanceActivity.TechnicalAssistanceFragment) adapterListener).viewModel.email = text;
                }
            }

            // Only afterTextChanged acts, so the full text is copied once per edit.
            @Override // android.text.TextWatcher
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override // android.text.TextWatcher
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }
        });
    }
}
