/*
 * On a tab click, puts a new StorageItemsFragment in the storage fragment's child container and
 * registers an add action whose click opens the add-item dialog. It then recolors the two tab
 * buttons so countText gets the accent color and titleView turns gray. The host activity must
 * implement ActionRegistrar, or the cast throws ClassCastException.
 */
package app.storage.browse;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;

import com.solvoto.free_retrieve_prod_0000.R;

import app.ui.callback.ActionRegistrar;

public final class TabSwitchClickListener implements View.OnClickListener {

    public final StorageFragment fragment;

    public TabSwitchClickListener(StorageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        StorageFragment fragment = this.fragment;

        // Initialize the fragment to attach to the container.
        int bookId = fragment.bookId;
        StorageItemsFragment itemsFragment = new StorageItemsFragment();
        Bundle args = new Bundle();
        // The new fragment receives the host's book id and a folder id of 0.
        args.putInt("book_id", bookId);
        args.putInt("folder_id", 0);
        itemsFragment.setArguments(args);
        androidx.fragment.app.FragmentManager childFM = fragment.getChildFragmentManager();
        androidx.fragment.app.FragmentTransaction childTransaction = childFM.beginTransaction();
        // replace removes whatever fragment is already in child_container, so repeated clicks do
        // not stack fragments. commit only schedules the transaction.
        childTransaction.replace(R.id.child_container, itemsFragment);
        childTransaction.commit();

        // Register the add button with the host activity.
        ((ActionRegistrar) fragment.requireActivity()).addAction(fragment.getString(R.string.button_add), new FolderMenuClickListener(fragment));

        // Color the navigation buttons correctly.
        fragment.binding.countText.setTextColor(androidx.core.content.ContextCompat.getColor(fragment.requireContext(), R.color.colorAccent));
        // Index 1 of getCompoundDrawables is the top drawable, in the order left, top, right,
        // bottom. SRC_IN tints it with the same color as the text.
        fragment.binding.countText.getCompoundDrawables()[1].setColorFilter(androidx.core.content.ContextCompat.getColor(fragment.requireContext(), R.color.colorAccent), PorterDuff.Mode.SRC_IN);
        fragment.binding.titleView.setTextColor(androidx.core.content.ContextCompat.getColor(fragment.requireContext(), R.color.color_gray_1));
        fragment.binding.titleView.getCompoundDrawables()[1].setColorFilter(androidx.core.content.ContextCompat.getColor(fragment.requireContext(), R.color.color_gray_1), PorterDuff.Mode.SRC_IN);
    }
}
