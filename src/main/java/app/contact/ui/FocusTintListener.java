/*
 * Recolours the search box when its focus changes. On focus, the leading compound drawable and the
 * background both get the accent colour. When focus is lost, they get two gray shades.
 */
package app.contact.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.solvoto.free_retrieve_prod_0000.R;

/**
 * Change tint of widgets when search box tapped
 */
public final class FocusTintListener implements View.OnFocusChangeListener {

    // Owner
    public final ContactsFragment owner;

    /**
     * Constructor
     */
    public FocusTintListener(ContactsFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {

        // Tint the drawables by focus state
        Drawable drawable;
        if (hasFocus) {

            // mutate() gives this drawable its own state, so the tint does not spread to other
            // views that share the same drawable resource. Index 0 is the left drawable, which
            // must be set.
            drawable = owner.binding.searchInput.getCompoundDrawables()[0].mutate();
            drawable.setTint(ContextCompat.getColor(owner.requireContext(), R.color.colorAccent));
            drawable = owner.binding.searchInput.getBackground().mutate();
            drawable.setTint(ContextCompat.getColor(owner.requireContext(), R.color.colorAccent));
        } else {

            drawable = owner.binding.searchInput.getCompoundDrawables()[0].mutate();
            drawable.setTint(ContextCompat.getColor(owner.requireContext(), R.color.color_gray_1));
            // On blur, the background comes from the view that fired the event rather than from
            // the binding. It gets color_gray_3, while the icon gets color_gray_1.
            drawable = view.getBackground().mutate();
            drawable.setTint(ContextCompat.getColor(owner.requireContext(), R.color.color_gray_3));
        }
    }
}
