/*
 * Holder for the announcement title field. After each edit it copies the full text onto every
 * adapter item whose view type is 1 and onto the fragment's view model title, keeping both in step
 * with the input. The listener must be the add-announcement fragment, because the watcher reaches
 * into its adapter and view model.
 */
package e.j.holder.text;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.solvoto.devel.activity.announcement.AddAnnouncementActivity.AddAnnouncementFragment;
import com.solvoto.devel.model.ui.BaseAddAnnouncementModel;

import app.ui.adapter.AnnouncementAdapter;
import app.databinding.ItemAddAnnouncementTitleBinding;
import e.j.holder.BindingViewHolder;

/***
 * View-holder for the announcement title input
 */
public class TitleTextViewHolder extends BindingViewHolder {

    public ItemAddAnnouncementTitleBinding binding4;

    public TitleTextViewHolder(View itemView, AnnouncementAdapter.AnnouncementListener listener) {

        super(itemView);

        binding4 = (ItemAddAnnouncementTitleBinding) binding;

        // process title text from announcement
        binding4.input.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // A null listener makes the watcher a no-op, so the holder can be built without
                // one.
                if (listener != null) {

                    String title = s.toString();

                    AddAnnouncementFragment fragment = (AddAnnouncementFragment) listener;

                    // copy the title onto the title-type models
                    for (BaseAddAnnouncementModel model : fragment.announcementAdapter.items) {

                        // Only title-type items take the text; items of other view types in the
                        // list are left unchanged.
                        if (1 == model.getViewType()) {

                            model.setTitle(title);
                        }
                    }

                    fragment.viewModel.title = title;
                }
            }
        });
    }
}
