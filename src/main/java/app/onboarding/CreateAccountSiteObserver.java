/*
 * Fills the create-account footer text and header image from the observed site summary. The footer
 * uses the formatted subheader string with the site title inserted, coloured in three spans around
 * that title. The image is either a bundled logo or the site's logo URL, loaded through Glide into
 * the same view.
 */
package app.onboarding;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.solvoto.devel.activity.startup.LoginCreateAccountActivity.CreateAccountFragment;
import com.solvoto.devel.database.model.SiteSummary;
import com.solvoto.free_retrieve_prod_0000.R;

import java.util.Objects;

public final class CreateAccountSiteObserver implements Observer<SiteSummary> {
    public final CreateAccountFragment activity;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(SiteSummary siteSummary) {
        CreateAccountFragment fragment = this.activity;
        Objects.requireNonNull(fragment);
        String title = siteSummary.getTitle();
        String subheader = fragment.getString(R.string.login_create_account_subheader, title);
        // indexOf finds the first occurrence of the title in the formatted text, and all three
        // spans are placed relative to it. Example: subheader "Join Site today" with title "Site"
        // gives indexOf 5 and titleEnd 9, so 0–5 is black, 5–9 gray and 9–15 black.
        int indexOf = subheader.indexOf(title);
        int titleEnd = title.length() + indexOf;
        // The site title is shown in gray, the text around it in black
        SpannableString spannable = new SpannableString(subheader);
        spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(fragment.requireActivity(), R.color.color_black)), 0,
                subheader.indexOf(title), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(fragment.requireActivity(), R.color.color_gray)),
                subheader.indexOf(title), titleEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(fragment.requireActivity(), R.color.color_black)), titleEnd,
                subheader.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        fragment.binding.footerText.setText(spannable);
        // Site id 2 shows the bundled white logo instead of fetching a URL. Every other id loads
        // getLogoUrl into userImage, with the Glide request tied to the fragment's lifecycle.
        if (siteSummary.getId() == 2) {
            fragment.binding.userImage.setImageResource(R.drawable.ic_logo_white);
        } else {
            Glide.with(fragment).load(siteSummary.getLogoUrl()).into(fragment.binding.userImage);
        }
    }

    public CreateAccountSiteObserver(CreateAccountFragment createAccountFragment) {
        this.activity = createAccountFragment;
    }
}
