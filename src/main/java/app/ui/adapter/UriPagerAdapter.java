/*
 * Supplies a ViewPager2 with one image-viewer fragment for each URI in the list.
 */
package app.ui.adapter;

import android.net.Uri;

import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

public class UriPagerAdapter extends FragmentStateAdapter {
    /**
     * Held by reference; the page count follows its size, so the caller must notify the adapter
     * after changing it.
     */
    public ArrayList<Uri> uris;

    public UriPagerAdapter(androidx.fragment.app.FragmentActivity host, ArrayList<Uri> uris2) {
        super(host);
        this.uris = uris2;
    }

    @Override
    public int getItemCount() {
        return this.uris.size();
    }

    /**
     * Each page is an image viewer for its URI, loaded as a remote image rather than a file path.
     */
    @Override
    public androidx.fragment.app.Fragment createFragment(int position) {
        androidx.fragment.app.Fragment fragment = new com.solvoto.devel.activity.image.ImageViewerActivity.ImageViewerFragment();
        android.os.Bundle args = new android.os.Bundle();
        // Fragments are recreated through their no-argument constructor with their saved
        // arguments, so the data goes in this Bundle.
        args.putParcelable(com.solvoto.devel.activity.image.ImageViewerActivity.URI_DATA, this.uris.get(position));
        args.putBoolean(com.solvoto.devel.activity.image.ImageViewerActivity.FROM_FILE, false);
        fragment.setArguments(args);
        return fragment;
    }
}
