package app.ui.adapter;

import android.net.Uri;

import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

/**
 * One page per URI. The list is kept by reference, so later changes appear only after a notify
 * call.
 */
public class UriPagerAdapter extends FragmentStateAdapter {
    public ArrayList<Uri> uris;

    public UriPagerAdapter(androidx.fragment.app.Fragment host, ArrayList<Uri> uris2) {
        super(host);
        this.uris = uris2;
    }

    @Override
    public int getItemCount() {
        return this.uris.size();
    }
}
