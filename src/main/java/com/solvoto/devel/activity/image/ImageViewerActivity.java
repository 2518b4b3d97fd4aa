/*
 * Full-screen single-image viewer. The activity receives a Uri and a from-file flag and passes
 * both to an ImageViewerFragment as fragment arguments. The fragment loads the image as a bitmap
 * with Glide and shows it once it is ready. createIntent writes the same two extra keys that
 * onCreate reads back, so callers and the activity agree on URI_DATA and FROM_FILE.
 */
package com.solvoto.devel.activity.image;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.solvoto.free_retrieve_prod_0000.R;

import androidx.fragment.app.FragmentManager;

import app.base.BaseActivity;
import app.base.BaseFragment;
import app.databinding.CoordinatorToolbarBinding4;
import app.databinding.ZoomImageBinding;

import java.io.File;

public class ImageViewerActivity extends BaseActivity {

    /**
     * This key is shared by this activity, by its fragment's arguments, and by the GIF and pager
     * viewers in this package.
     */
    public static final String URI_DATA = "uri_data";
    public static final String FROM_FILE = "from_file";

    public Uri uri;
    public boolean fromFile;
    public CoordinatorToolbarBinding4 binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        uri = getIntent().getParcelableExtra(ImageViewerActivity.URI_DATA);
        // Defaults to false when the extra is absent, which makes the fragment load the Uri
        // directly.
        fromFile = getIntent().getBooleanExtra(FROM_FILE, false);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initViews() {

    }

    @Override
    public void showLoading() {
        binding.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void hideLoading() {
        binding.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void initData() {
        // R.layout.base has to contain the R.id.container view that the fragment is placed into
        // below.
        binding = (CoordinatorToolbarBinding4) DataBindingUtil.setContentView(this, R.layout.base);
        Fragment fragment = new ImageViewerFragment();
        Bundle args = new Bundle();
        args.putParcelable(URI_DATA, uri);
        args.putBoolean(FROM_FILE, fromFile);
        fragment.setArguments(args);
        FragmentManager manager = getSupportFragmentManager();
        androidx.fragment.app.FragmentTransaction transaction = manager.beginTransaction();
        // replace removes any fragment already in the container before adding this one.
        transaction.replace(R.id.container, fragment);
        transaction.commit();
    }

    public static Intent createIntent(Context context, Uri uri, boolean fromFile) {
        Intent intent = new Intent(context, ImageViewerActivity.class);
        intent.putExtra(ImageViewerActivity.URI_DATA, uri);
        intent.putExtra(ImageViewerActivity.FROM_FILE, fromFile);
        return intent;
    }

    /**
     * Declared as a static nested class, so the framework can recreate it without an outer
     * activity instance. Its inputs come only from the arguments bundle.
     */
    public static class ImageViewerFragment extends BaseFragment {

        public Uri uri;
        public boolean fromFile;
        public ZoomImageBinding binding;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);

            uri = getArguments().getParcelable(URI_DATA);
            fromFile = getArguments().getBoolean(FROM_FILE);
        }


        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            binding = DataBindingUtil.inflate(inflater, R.layout.image_viewer, container, false);
            return binding.getRoot();
        }

        @Override
        public void initData() {
            com.bumptech.glide.RequestBuilder builder;
            if (fromFile) {
                builder = com.bumptech.glide.Glide.with(this).asBitmap();
                // For file sources, the text of the Uri is taken as a File path instead of being
                // passed to Glide as a Uri.
                builder = builder.load(new File(String.valueOf(uri)));
            } else {
                builder = com.bumptech.glide.Glide.with(this).asBitmap();
                builder = builder.load(uri);
            }

            // A CustomTarget receives the decoded bitmap instead of Glide writing straight into a
            // view. This lets the handler also hide the progress bar and reveal the image in the
            // same step.
            builder.into(new com.bumptech.glide.request.target.CustomTarget() {
                @Override
                public void onResourceReady(Object resource, com.bumptech.glide.request.transition.Transition visual) {
                    binding.imageView.setImageBitmap((Bitmap) resource);
                    binding.progressBar.setVisibility(View.GONE);
                    binding.imageView.setVisibility(View.VISIBLE);
                }

                @Override
                public void onLoadCleared(Drawable placeholder) {

                }
            });
        }
    }
}
