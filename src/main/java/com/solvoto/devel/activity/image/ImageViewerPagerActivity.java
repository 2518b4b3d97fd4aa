/*
 * Swipeable full-screen gallery of image Uris that opens at a chosen index and shows a page title.
 * createIntent and newIntent store the Uri list, start index and title as extras, and onCreate
 * reads them back. initData sets up the full-screen window and attaches a UriPagerAdapter over the
 * list. It then jumps to the start index and fills the left label with the app's label and the
 * right label with the title.
 */
package com.solvoto.devel.activity.image;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.solvoto.free_retrieve_prod_0000.R;

import app.base.BaseActivity;
import app.databinding.PagerBinding;
import app.ui.adapter.UriPagerAdapter;

import java.util.ArrayList;

public class ImageViewerPagerActivity extends BaseActivity {

    public PagerBinding binding;

    public ArrayList<Uri> uris;
    public int viewIndex;
    public String pageTitle;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        uris = getIntent().getParcelableArrayListExtra(ImageViewerActivity.URI_DATA);
        // A missing index defaults to 0, the first page.
        viewIndex = getIntent().getIntExtra("view_index", 0);
        pageTitle = getIntent().getStringExtra("page_title");
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initViews() {

    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void initData() {
        // Requested before setContentView a few lines below, since window features must come
        // before content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = DataBindingUtil.setContentView(this, R.layout.image_viewer_pager);
        UriPagerAdapter adapter = new UriPagerAdapter(this, uris);
        binding.pager.setAdapter(adapter);
        // Set after the adapter is attached, so the pager has pages to move to. For example,
        // viewIndex 2 with three Uris opens on the last image.
        binding.pager.setCurrentItem(viewIndex);

        // Show the application label, or "Unknown" if it can't be resolved
        TextView leftLabel = binding.leftLabel;
        PackageManager packageManager = getPackageManager();
        ApplicationInfo applicationInfo;
        try {
            // Looks up this app's own package. On NameNotFoundException the error is logged and
            // the label falls back to "Unknown".
            applicationInfo = packageManager.getApplicationInfo(getApplicationInfo().packageName, 0);
        } catch (PackageManager.NameNotFoundException ex) {
            timber.log.Timber.e(ex);
            applicationInfo = null;
        }
        leftLabel.setText((String) (applicationInfo != null ? packageManager.getApplicationLabel(applicationInfo) : "Unknown"));
        binding.rightLabel.setText(pageTitle);
    }

    public static Intent createIntent(Context context, ArrayList<Uri> uris, int viewIdx, String pageTitle) {
        Intent intent = new Intent(context, ImageViewerPagerActivity.class);
        intent.putExtra(ImageViewerActivity.URI_DATA, uris);
        intent.putExtra("view_index", viewIdx);
        intent.putExtra("page_title", pageTitle);
        return intent;
    }

    /** The name the question adapters use; same extras as createIntent. */
    public static Intent newIntent(Context context, ArrayList<Uri> uris, int viewIdx, String pageTitle) {
        return createIntent(context, uris, viewIdx, pageTitle);
    }
}
