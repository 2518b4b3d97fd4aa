/*
 * Edits one plain text section. Every change to the input field sends the full text and the
 * holder's current adapter position to onSectionTextChanged, and a tap on the container sends
 * onTextMove.
 */
package ui.section.edit;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import app.databinding.AddSectionBinding;
import e.j.holder.BindingViewHolder;

public class TextSectionViewHolder extends BindingViewHolder {
    public AddSectionBinding v;

    public interface TextSectionListener {
        void onSectionTextChanged(int i, String str);

        void onTextMove(int i);
    }

    public TextSectionViewHolder(View view, TextSectionListener listener) {
        super(view);
        this.v = (AddSectionBinding) this.binding;
        // Only afterTextChanged reports changes. It also runs when setText is called on the field,
        // so programmatic changes reach the listener as well.
        this.v.input.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                // The listener is called without a null check, so it must not be null.
                listener.onSectionTextChanged(TextSectionViewHolder.this.getAdapterPosition(), s.toString());
            }

            public void beforeTextChanged(CharSequence cs, int arg1, int arg2, int arg3) {
            }

            public void onTextChanged(CharSequence cs, int arg1, int arg2, int arg3) {
            }
        });
        this.v.container.setOnClickListener(new TextSectionMoveClickListener(this, listener));
    }
}
