/*
 * Full-screen viewer that plays an animated GIF from the Uri passed under
 * ImageViewerActivity.URI_DATA. onCreate reads the Uri and requests a title-less full-screen
 * window. initData then loads the GIF with Glide into the layout's image view, with an
 * ImageLoadListener attached to the request.
 */
package com.solvoto.devel.activity.image;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.solvoto.free_retrieve_prod_0000.R;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import app.base.BaseActivity;
import app.databinding.BaseImageProgressBinding;
import app.ui.image.ImageLoadListener;

import java.util.ArrayList;

public class ImageGifViewerActivity extends BaseActivity {

    public Uri uri;
    public BaseImageProgressBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        uri = getIntent().getParcelableExtra(ImageViewerActivity.URI_DATA);
        // Window features have to be requested before any content view is set, which is why this
        // runs ahead of super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initViews() {

    }

    @Override
    public void showLoading() {
        binding.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        binding.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void initData() {
        binding =
                (BaseImageProgressBinding) DataBindingUtil.setContentView(this, R.layout.image_gif_viewer);
        RequestManager requestManager = com.bumptech.glide.Glide.with(this);
        // asGif asks Glide for an animated GIF drawable rather than a still bitmap.
        RequestBuilder builder = requestManager.asGif();
        builder = builder.load(uri);
        ImageLoadListener listener = new ImageLoadListener(this);
        // Replace any previous listeners with this one
        builder = builder.listener(listener);
        // binding is assigned above, so the target view exists before Glide starts the load.
        builder.into(binding.imageView);
    }
}
