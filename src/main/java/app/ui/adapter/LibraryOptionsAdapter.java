/*
 * A RecyclerView adapter that builds the library options list from BaseLibraryOptionsModel
 * entries, one row per entry. Each model's getViewType picks the layout and holder in
 * onCreateViewHolder, and picks the binding work in onBindViewHolder. Session rows also load the
 * library logo through Glide, tint the current-account marker, and flip it depending on whether
 * the row's session is the session manager's current or default one. The options list is public
 * and is read directly by getItemCount, so whoever changes it must notify the adapter.
 */
package app.ui.adapter;

import android.graphics.PorterDuff;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.solvoto.devel.database.model.UserSession;
import com.solvoto.devel.model.ui.BaseLibraryOptionsModel;
import com.solvoto.free_retrieve_prod_0000.R;

import app.databinding.LibraryOptionsBinding;
import app.databinding.LibraryOptionsAddAccountItemBinding;
import app.databinding.LibraryOptionsHeadingItemBinding;
import app.databinding.LibraryOptionsSubheadingItemBinding;
import app.databinding.PlainButtonBinding;
import e.j.holder.BindingViewHolder;
import app.library.options.LoginItemViewHolder;
import app.library.options.LogoutItemViewHolder;
import app.library.options.NavigationItemViewHolder;
import app.library.options.SessionItemViewHolder;
import e.j.a.session.SessionManager;
import util.AppStrings;

import java.util.ArrayList;
import java.util.List;

public class LibraryOptionsAdapter extends RecyclerView.Adapter {

    public interface OptionsListener {

    }

    // region Fields

    public List<BaseLibraryOptionsModel> options = new ArrayList<>();

    public OptionsListener listener;

    // endregion

    // region Constructor

    public LibraryOptionsAdapter(OptionsListener listener) {
        this.listener = listener;
    }

    // endregion

    // region Adapter Overrides

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Stays null for any view type outside 0 to 9, and that null is what gets returned.
        BindingViewHolder view = null;

        // View type 0 gets a plain heading holder. 1 is a session row, 2 the add-account row, 3
        // through 8 share one subheading layout and NavigationItemViewHolder, and 9 is the logout
        // row.
        switch (viewType) {
            case 0: {
                LibraryOptionsHeadingItemBinding binding = (LibraryOptionsHeadingItemBinding) AppStrings.inflateBinding(parent, R.layout.library_options_heading_item, parent, false);
                view = new BindingViewHolder(binding.getRoot());
                break;
            }

            case 1: {
                LibraryOptionsBinding binding = (LibraryOptionsBinding) AppStrings.inflateBinding(parent, R.layout.library_options_account_item, parent, false);
                // The holders that react to taps receive the same listener given to the
                // constructor.
                view = new SessionItemViewHolder(binding.getRoot(), (OptionsListener)listener);
                break;
            }

            case 2: {
                LibraryOptionsAddAccountItemBinding binding = (LibraryOptionsAddAccountItemBinding) AppStrings.inflateBinding(parent, R.layout.library_options_add_account_item, parent, false);
                view = new LoginItemViewHolder(binding.getRoot(), (OptionsListener)listener);
                break;
            }

            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8: {
                LibraryOptionsSubheadingItemBinding binding = (LibraryOptionsSubheadingItemBinding) AppStrings.inflateBinding(parent, R.layout.library_options_subheading_item, parent, false);
                view = new NavigationItemViewHolder(binding.getRoot(), (OptionsListener)listener);
                break;
            }

            case 9: {
                PlainButtonBinding binding = (PlainButtonBinding) AppStrings.inflateBinding(parent, R.layout.library_options_logout_item, parent, false);
                view = new LogoutItemViewHolder(binding.getRoot(), (OptionsListener)listener);
                break;
            }
        }

        return view;
    }

    @Override
    public int getItemCount() {
        return options.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The type comes from the model itself, so onCreateViewHolder and onBindViewHolder both
        // rely on the same numbering.
        return options.get(position).getViewType();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BindingViewHolder viewHolder = (BindingViewHolder)holder;

        BaseLibraryOptionsModel model = options.get(position);

        // Only types 0, 1 and 3 through 8 are bound here. Rows of type 2 and 9 get no per-position
        // data, so they show only what their layouts and holders set up.
        switch (model.getViewType()) {
            // Options.
            case 0:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8: {
                // The model goes into binding variable 1, and the layout's expressions then fill
                // the row.
                viewHolder.binding.setVariable(1, model);
                break;
            }

            // Session.
            case 1: {
                viewHolder.binding.setVariable(1, model);

                SessionItemViewHolder holder1 = (SessionItemViewHolder) viewHolder;
                holder1.applyBottomMargin(false);

                // Glide loads the site logo into the row's icon and ties the request to the item
                // view's context.
                com.bumptech.glide.Glide.with(holder1.itemView.getContext()).load(model.getSiteSummary().getLogoUrl()).into(holder1.sessionBinding.libraryIconView);

                // Set the color accent.
                holder1.sessionBinding.currentAccount.getBackground().mutate().setColorFilter(androidx.core.content.ContextCompat.getColor(holder1.itemView.getContext(), R.color.md_red_300), PorterDuff.Mode.SRC_IN);

                // This may be null. The null check below then sends every session row to flipper
                // child 0.
                UserSession defaultSession = SessionManager.getInstance().getCurrentSessionOrDefault();

                // Child 1 is shown only when this row's session id equals the current or default
                // session's id. For example, with sessions "a" and "b" and current "b", only the
                // "b" row flips to child 1.
                if (defaultSession != null && model.getUserSession().getSessionId().equals(defaultSession.getSessionId())) {
                    holder1.sessionBinding.flipperView.setDisplayedChild(1);
                } else {
                    holder1.sessionBinding.flipperView.setDisplayedChild(0);
                }

                break;
            }
        }
    }

// endregion

}
