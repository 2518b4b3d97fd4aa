/*
 * Edits one text section that has a header field and a body field. Edits in heightInput go out as
 * onHeaderChanged and edits in widthInput as onContentChanged, each with the holder's current
 * adapter position and the whole text. A tap on the container sends onContentMove, and bindSection
 * copies the model's header and content into the two fields.
 */
package ui.section.edit;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.solvoto.devel.model.ui.BaseAddSectionModel;

import app.databinding.ImageEditBinding;
import e.j.holder.BindingViewHolder;

public class ContentSectionViewHolder extends BindingViewHolder {
    public ImageEditBinding v;

    public interface ContentSectionListener {
        void onContentMove(int i);

        void onHeaderChanged(int i, String str);

        void onContentChanged(int i, String str);
    }

    public ContentSectionViewHolder(View view, ContentSectionListener listener) {
        super(view);
        this.v = (ImageEditBinding) this.binding;
        // The watchers are added once in the constructor and survive rebinding, so a recycled
        // holder reports edits under its new position.
        this.v.heightInput.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                // With a null listener, the text callbacks do nothing.
                if (listener != null) {
                    listener.onHeaderChanged(ContentSectionViewHolder.this.getAdapterPosition(), s.toString());
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
        this.v.widthInput.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                if (listener != null) {
                    listener.onContentChanged(ContentSectionViewHolder.this.getAdapterPosition(), s.toString());
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
        this.v.container.setOnClickListener(new ContentSectionClickListener(this, listener));
    }

    /**
     * The model's header and content must not be null, because equals is called on them.
     */
    public void bindSection(BaseAddSectionModel section, boolean isLastPosition) {
        applyBottomMargin(isLastPosition);
        // Only reset the text when it differs, so the cursor is not moved while typing
        if (!section.getTextSectionHeader().equals(this.v.heightInput.getText().toString())) {
            // setText also fires the watchers above, so skipping equal text keeps the listener
            // from receiving a change it already has.
            this.v.heightInput.setText(section.getTextSectionHeader());
        }
        if (!section.getTextSectionContent().equals(this.v.widthInput.getText().toString())) {
            this.v.widthInput.setText(section.getTextSectionContent());
        }
    }
}
