/*
 * Opens the URL stored in the login_eula_url string resource with an ACTION_VIEW intent started
 * from the wrapped BookOptionsSheet, leaving whichever app resolves the intent to display it. The
 * sheet itself is not dismissed.
 */
package app.dialogs;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.solvoto.free_retrieve_prod_0000.R;

import java.util.Objects;

public final class EulaLinkClickListener implements View.OnClickListener {
    public final BookOptionsSheet fragment;

    public EulaLinkClickListener(BookOptionsSheet bookOptionsSheet) {
        this.fragment = bookOptionsSheet;
    }

    @Override
    public final void onClick(View view) {
        Fragment fragment = this.fragment;
        Objects.requireNonNull(fragment);
        fragment.startActivity(new Intent("android.intent.action.VIEW").setData(Uri.parse(fragment.getString(R.string.login_eula_url))));
    }
}
