/*
 * Shows a popup menu for one row of the organize-library list, anchored on the row's frame layout.
 * The row's model and position are looked up when the tap arrives and handed to ShelfMenuListener,
 * which receives the chosen menu entry. The listener must be the organize library fragment.
 */
package ui.library.organize;

import android.view.View;
import android.widget.FrameLayout;

import app.ui.adapter.OrganizeLibraryAdapter;
import com.solvoto.devel.activity.library.OrganizeLibraryActivity;
import com.solvoto.devel.model.ui.BaseOrganizeLibraryModel;
import com.solvoto.free_retrieve_prod_0000.R;

import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import library.listeners.ShelfMenuListener;

public final class OrganizeMenuClickListener implements View.OnClickListener {
    public final OrganizeViewHolder holder;
    public final OrganizeLibraryAdapter.Listener listener;

    @Override
    public final void onClick(View view) {
        OrganizeViewHolder holder = this.holder;
        OrganizeLibraryAdapter.Listener listener = this.listener;
        FrameLayout frameLayout = holder.menuBinding.frameLayout;
        int adapterPosition = holder.getAdapterPosition();
        // NO_POSITION (-1) is returned when the holder is not tied to an adapter item, for example
        // while it is being removed. Indexing items with it would throw, so the tap is ignored.
        if (adapterPosition == RecyclerView.NO_POSITION) {
            return;
        }
        OrganizeLibraryActivity.OrganizeLibraryFragment fragment = (OrganizeLibraryActivity.OrganizeLibraryFragment) listener;
        BaseOrganizeLibraryModel item = fragment.adapter.items.get(adapterPosition);
        PopupMenu popup = new PopupMenu(fragment.requireContext(), frameLayout);
        popup.getMenuInflater().inflate(R.menu.popup_organize_library, popup.getMenu());
        // The item and position are captured when the menu opens, not when an entry is picked.
        popup.setOnMenuItemClickListener(new ShelfMenuListener(fragment, item, adapterPosition));
        popup.show();
    }

    public OrganizeMenuClickListener(OrganizeViewHolder holder, OrganizeLibraryAdapter.Listener listener) {
        this.holder = holder;
        this.listener = listener;
    }
}
