/*
 * Recolours the home screen's search field to show focus. On focus, its leading drawable and its
 * background take the accent colour; on losing focus they return to two gray shades. The fragment
 * attaches it in initData.
 */
package app.pathway.home;

import android.view.View;

import com.solvoto.free_retrieve_prod_0000.R;

import androidx.core.content.ContextCompat;

public final class FocusHighlightListener implements View.OnFocusChangeListener
{
    public final PathwayHomeFragment fragment;

    @Override public final void onFocusChange(View view, boolean hasFocus)
    {
        PathwayHomeFragment targetFragment = this.fragment;
        if (hasFocus)
        { // focused
            // Index 0 of getCompoundDrawables is the start drawable. mutate() gives this view its
            // own drawable state, so the tint does not spread to other views that share the same
            // resource.
            targetFragment.binding.searchField.getCompoundDrawables()[0].
                mutate().setTint(ContextCompat.getColor(targetFragment.requireContext(), R.color.colorAccent));
            targetFragment.binding.searchField.getBackground().
                mutate().setTint(ContextCompat.getColor(targetFragment.requireContext(), R.color.colorAccent));
        }
        else
        {
            targetFragment.binding.searchField.getCompoundDrawables()[0]
                .mutate().setTint(ContextCompat.getColor(targetFragment.requireContext(), R.color.color_gray_1));
            view.getBackground().mutate()
                .setTint(ContextCompat.getColor(targetFragment.requireContext(), R.color.color_gray_3));
        }
    }

    public FocusHighlightListener(PathwayHomeFragment fragment)
    {
        this.fragment = fragment;
    }
}
