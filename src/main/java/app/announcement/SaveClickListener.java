/*
 * Validates the add-announcement form before saving. It reads the title and the section models
 * from the adapter and reports the first failing check in a snackbar. Only when both checks pass
 * does the fragment start uploading media and submitting.
 */
package app.announcement;

import android.text.TextUtils;
import android.view.View;

import com.solvoto.devel.activity.announcement.AddAnnouncementActivity.AddAnnouncementFragment;
import com.solvoto.devel.model.ui.BaseAddAnnouncementModel;
import com.solvoto.free_retrieve_prod_0000.R;

import app.util.AppUtilsKt;

import java.util.Iterator;
import java.util.List;

public final class SaveClickListener implements View.OnClickListener {
    public final AddAnnouncementFragment fragment;

    @Override
    public final void onClick(View view) {
        AddAnnouncementFragment activity = this.fragment;
        boolean valid = true;
        String title = null;
        // The title is taken from the first item of view type 1
        Iterator<BaseAddAnnouncementModel> it = activity.announcementAdapter.items.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            BaseAddAnnouncementModel item = it.next();
            // If no item has view type 1, title stays null, which TextUtils.isEmpty treats as
            // empty, so the title error is shown.
            if (1 == item.getViewType()) {
                title = item.getTitle();
                break;
            }
        }
        List<BaseAddAnnouncementModel> sections = activity.announcementAdapter.getSectionModels();
        // The title check comes first, so with a missing title and no sections only the title
        // message appears. For example, a title "News" with zero section models shows the
        // sections-required message.
        if (TextUtils.isEmpty(title)) {
            AppUtilsKt.showSnackbar(activity.requireActivity(), activity.getString(R.string.announcement_invalid_title));
            valid = false;
        } else if (sections.size() == 0) {
            AppUtilsKt.showSnackbar(activity.requireActivity(), activity.getString(R.string.announcement_sections_required));
            valid = false;
        }
        if (valid) {
            activity.uploadMediaAndSubmit();
        }
    }

    public SaveClickListener(AddAnnouncementFragment activity) {
        this.fragment = activity;
    }
}
