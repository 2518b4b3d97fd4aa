/*
 * Explains why permissions are needed, then requests them and returns the outcome to the caller as
 * an activity result. The factories put the permission list, title, description (a resource id or
 * an HTML string), image and request code into extras. onCreate reads them back with matching
 * defaults before super.onCreate, and initData fills the layout. Grant asks only for missing
 * permissions under request code 51. onRequestPermissionsResult then asks again, gives up with
 * RESULT_CANCELED, or returns RESULT_OK carrying the caller's request code. Deny returns
 * RESULT_CANCELED.
 */
package com.solvoto.devel.activity.permission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;

import com.solvoto.free_retrieve_prod_0000.R;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import app.base.BaseActivity;
import app.databinding.MotionBinding;
import app.util.AppUtilsKt;

import java.util.ArrayList;
import java.util.List;

public class PermissionActivity extends BaseActivity {

    /**
     * An HTML description string, when non-empty, wins over descriptionResource.
     */
    public String description;
    public int titleResource;
    public int descriptionResource;
    public int drawableResource;
    /**
     * The caller's code, sent back in the result's "request_code" extra; it is separate from the
     * 51 used for the system request.
     */
    public int requestCode;
    public ArrayList<String> permissions;
    public MotionBinding binding;

    public static Intent createDefaultIntent(Context context, ArrayList<String> permissions, int descriptionResId) {
        // The 50 here matches the default onCreate uses when the extra is absent.
        return createIntentWithResources(context, permissions, R.string.permissions_grant_access,
                descriptionResId, R.drawable.ic_security, 50);
    }

    public static Intent createIntentWithRequestCode(Context context, ArrayList<String> permissions, int descriptionResId, int requestCode) {
        return createIntentWithResources(context, permissions, R.string.permissions_grant_access,
                descriptionResId, R.drawable.ic_security, requestCode);
    }

    public static Intent createIntentWithResources(Context context, ArrayList<String> permissions, int titleResource, int descriptionResource, int drawableResource, int requestCode) {
        Intent intent = new Intent(context, PermissionActivity.class);
        intent.putExtra("permissions", permissions);
        intent.putExtra("title_resource", titleResource);
        intent.putExtra("description_resource", descriptionResource);
        intent.putExtra("drawable_resource", drawableResource);
        intent.putExtra("request_code", requestCode);
        return intent;
    }

    /**
     * Sends a description string in place of a resource id, so onCreate's default of 0 applies to
     * descriptionResource.
     */
    public static Intent createIntentWithDescription(Context context, ArrayList<String> permissions, int titleResource, String description, int drawableResource, int requestCode) {
        Intent intent = new Intent(context, PermissionActivity.class);
        intent.putExtra("permissions", permissions);
        intent.putExtra("title_resource", titleResource);
        intent.putExtra("description", description);
        intent.putExtra("drawable_resource", drawableResource);
        intent.putExtra("request_code", requestCode);
        return intent;
    }

    /** The name the book navigation task uses; same extras as createIntentWithDescription. */
    public static Intent newIntent(Context context, ArrayList<String> permissions, int titleResource, String description, int drawableResource, int requestCode) {
        return createIntentWithDescription(context, permissions, titleResource, description, drawableResource, requestCode);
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
        binding = DataBindingUtil.setContentView(this, R.layout.activity_permission);
        binding.subtitleView.setText(titleResource);
        binding.imageView.setBackgroundResource(drawableResource);
        binding.titleView.setMovementMethod(new ScrollingMovementMethod());
        // For example, a description of "<b>Camera</b>" is shown as bold HTML; when it is empty
        // and descriptionResource is 0, the view keeps the layout's own text.
        if (!TextUtils.isEmpty(description)) {
            binding.titleView.setText(AppUtilsKt.fromHtmlCompat(description));
        } else if (descriptionResource > 0) {
            binding.titleView.setText(getString(descriptionResource));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // requestMissingPermissions loops over this list, so the extra must be present.
        permissions = getIntent().getStringArrayListExtra("permissions");
        titleResource = getIntent().getIntExtra("title_resource", R.string.permissions_grant_access);
        descriptionResource = getIntent().getIntExtra("description_resource", 0);
        description = getIntent().getStringExtra("description");
        drawableResource = getIntent().getIntExtra("drawable_resource", R.drawable.ic_security);
        requestCode = getIntent().getIntExtra("request_code", 50);
        super.onCreate(savedInstanceState);
    }

    public void onClickDeny(View view) {
        setResult(Activity.RESULT_CANCELED);
        finish();
    }

    public void onClickGrant(View view) {
        boolean permissionsGranted = requestMissingPermissions();
        // On false the system dialog is showing, and the outcome arrives in
        // onRequestPermissionsResult.
        if (permissionsGranted) {
            Intent intent = new Intent();
            intent.putExtra("request_code", requestCode);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }

    // Requests every permission not granted yet; returns true only when all are already granted.
    public final boolean requestMissingPermissions() {
        List<String> missingPermissions = new ArrayList<>();
        for(String permission : permissions) {
            if(ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                missingPermissions.add(permission);
            }
        }
        // For example, with [CAMERA, RECORD_AUDIO] and CAMERA already granted, only RECORD_AUDIO
        // is requested and false is returned; an empty list returns true at once.
        if (missingPermissions.size() > 0) {
            ActivityCompat.requestPermissions(
                    this, missingPermissions.toArray(new String[0]), 51);
            return false;
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the code sent by requestMissingPermissions is handled.
        if (requestCode == 51) {
            // The first denied entry decides and ends the method: ask again when a rationale
            // should be shown, otherwise toast and cancel. An empty result array, as when the
            // dialog is cancelled, skips the loop and returns RESULT_OK.
            for (int i = 0; i < grantResults.length; i++) {
                int result = grantResults[i];
                String permission = permissions[i];
                if (result != PackageManager.PERMISSION_GRANTED) {
                    boolean shouldShowPermissionRationale = ActivityCompat.shouldShowRequestPermissionRationale(this, permission);
                    if (shouldShowPermissionRationale) {
                        requestMissingPermissions();
                    } else {
                        AppUtilsKt.showToast(this, getString(R.string.permissions_message_denied));
                        setResult(Activity.RESULT_CANCELED);
                        finish();
                    }
                    return;
                }
            }

            Intent intent = new Intent();
            // this. is needed because the parameter, here 51, hides the field with the caller's
            // code.
            intent.putExtra("request_code", this.requestCode);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }
}
