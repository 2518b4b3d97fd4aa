/*
 * Binds a two-button row of the technical assistance list, attaching one click listener to each
 * button; both share the same adapter listener.
 */
package e.j.a.a0.assistance;

import android.view.View;

import app.ui.adapter.TechnicalAssistanceAdapter;
import app.databinding.TwoButtonBinding;
import e.j.holder.BindingViewHolder;

public class AssistanceViewHolder extends BindingViewHolder {
    public AssistanceViewHolder(View view, TechnicalAssistanceAdapter.Listener listener) {
        super(view);
        // The holder's binding must be a TwoButtonBinding, or this cast throws.
        TwoButtonBinding twoButtonBinding = (TwoButtonBinding) this.binding;
        // The negative button adds attachments; the positive one adds a video.
        twoButtonBinding.negative.setOnClickListener(new AttachmentClickListener(listener));
        twoButtonBinding.positive.setOnClickListener(new SubmitClickListener(listener));
    }
}
