/*
 * Fills the request-access fragment's header from a site summary. It formats the subheader string
 * with the site title, colours the title gray and the text around it black, and shows either the
 * bundled white logo (summary id 2) or the logo loaded from the summary URL. It finishes by
 * calling updateSubmitButton(false).
 */
package app.onboarding;

import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.solvoto.devel.activity.startup.LoginRequestAccessActivity.RequestAccessFragment;
import com.solvoto.devel.database.model.SiteSummary;
import com.solvoto.free_retrieve_prod_0000.R;

public final class LoginRequestSummaryObserver implements Observer {

    public final RequestAccessFragment fragment;

    public LoginRequestSummaryObserver(RequestAccessFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        RequestAccessFragment fragment = this.fragment;
        SiteSummary summary = (SiteSummary) obj;
        String title = summary.getTitle();
        String subHeader = fragment.getString(R.string.login_request_access_subheader, title);
        // The spans depend on the formatted subheader actually containing the title. For example,
        // "Request access to Library" with title "Library" gives index 18 and end 25, so the spans
        // cover [0,18) black, [18,25) gray and [25,25) black.
        int siteNameIndex = subHeader.indexOf(title);
        int endIndex = title.length() + siteNameIndex;
        // Highlight the site name inside the subheader
        SpannableString subHeaderSpannable = new SpannableString(subHeader);
        subHeaderSpannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(fragment.requireActivity(), R.color.color_black)), 0, subHeader.indexOf(title), 17);
        subHeaderSpannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(fragment.requireActivity(), R.color.color_gray)), subHeader.indexOf(title), endIndex, 17);
        subHeaderSpannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(fragment.requireActivity(), R.color.color_black)), endIndex, subHeader.length(), 17);
        fragment.binding.errorText.setText(subHeaderSpannable);
        // The same id 2 test as on the EULA screen picks the bundled drawable instead of a network
        // load.
        if (summary.getId() == 2) {
            fragment.binding.icon.setImageResource(R.drawable.ic_logo_white);
        } else {
            Glide.with(fragment).load(summary.getLogoUrl()).into(fragment.binding.icon);
        }

        fragment.updateSubmitButton(false);
    }
}
