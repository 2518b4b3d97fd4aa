/*
 * Handles a book's navigation model arriving on the paging activity and decides which screen comes
 * next. When the book requests the user's location and the stored approval is no response or
 * approved, a denied fine-location permission opens a PermissionActivity whose message lists the
 * book's reasons. With permission granted, the location service starts or the location settings
 * open instead. Unless the permission screen was started, a contact-fields page follows if the
 * book requires registration; otherwise the activity builds its tabs.
 */
package app.viewmodel;

import android.content.Intent;
import android.text.TextUtils;

import com.solvoto.devel.activity.book.BookNavigationPagingActivity;
import com.solvoto.devel.activity.contact.UpdateContactFieldsActivity;
import com.solvoto.devel.activity.permission.PermissionActivity;
import com.solvoto.devel.model.book.BookNavigationModel;
import com.solvoto.devel.model.user.LocationApprovalTypeEnum;
import com.solvoto.devel.model.user.LocationSharingRequestReasonModel;
import com.solvoto.devel.service.LocationService;
import com.solvoto.free_retrieve_prod_0000.R;

import app.book.callbacks.BookNavigationPagingListener;
import app.util.AppUtilsKt;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public final class BookNavigationResultTask implements Runnable {
    public final BookViewModel.BookNavigationListener host;
    public final BookNavigationModel navigationModel;
    @Override
    public final void run() {
        // The activity comes from casting host to BookNavigationPagingListener; any other
        // implementation throws ClassCastException.
        BookNavigationPagingActivity activity = ((BookNavigationPagingListener) host).activity;
        // Set only when the permission screen is launched; it then suppresses both the location
        // start and the registration-or-tabs step.
        boolean screenStarted = false;
        Timber.d("onBookNavigationModels");
        activity.viewModel.navigationModel = navigationModel;
        // Each link is null-checked before use, so a book without a location request config, or a
        // user state without a sharing status, goes straight to the registration-or-tabs step.
        if (navigationModel.getBookUserState() != null && activity.viewModel.bookConfig.getUserLocationRequestConfig() != null
                && activity.viewModel.bookConfig.getUserLocationRequestConfig().isUserLocationRequested()
                && activity.viewModel.navigationModel.getBookUserState().getUserLocationSharingStatus() != null) {
            int locationApproval = activity.viewModel.navigationModel.getBookUserState().getUserLocationSharingStatus()
                    .getUserLocationApprovalAndroid();
            if (locationApproval == LocationApprovalTypeEnum.NO_RESPONSE.getId()
                    || locationApproval == LocationApprovalTypeEnum.APPROVED.getId()) {
                ArrayList<String> deniedPermissions = AppUtilsKt.findDeniedPermissions(
                        new String[]{"android.permission.ACCESS_FINE_LOCATION"});
                // Any denied entry shows the permission screen instead of starting location work.
                if (deniedPermissions.size() > 0) {
                    // explain why the location is requested, listing the book's reasons
                    BookViewModel viewModel = activity.viewModel;
                    StringBuilder builder = new StringBuilder();
                    builder.append(viewModel.getApplication().getString(R.string.permissions_message_location));
                    List<LocationSharingRequestReasonModel> requestReasons = viewModel.bookConfig
                            .getUserLocationRequestConfig().getUserLocationRequestReasons();
                    // The message is built as HTML. The reasons section is added only when the
                    // config lists at least one reason, and each reason appears only when both its
                    // viewer text and its downside are non-empty.
                    if (requestReasons != null && requestReasons.size() > 0) {
                        builder.append("<br /><br />");
                        builder.append(viewModel.getApplication().getString(R.string.permissions_message_location_reasons));
                        builder.append("<br /><br />");
                        for (LocationSharingRequestReasonModel reason : requestReasons) {
                            if (!TextUtils.isEmpty(reason.getUserLocationSharingReasonModel().getViewerText())
                                    && reason.getUserLocationSharingReasonModel().getViewerDownside() != null
                                    && !TextUtils.isEmpty(reason.getUserLocationSharingReasonModel().getViewerDownside()
                                    .toLowerCase())) {
                                builder.append("&#8226&#032;");
                                builder.append(viewModel.getApplication().getString(R.string.permissions_message_location_reason,
                                        reason.getUserLocationSharingReasonModel().getViewerText(),
                                        reason.getUserLocationSharingReasonModel().getViewerDownside()));
                                builder.append("<br /><br />");
                            }
                        }
                    }
                    activity.startActivityForResult(PermissionActivity.newIntent(activity, deniedPermissions,
                            R.string.permissions_location_access, builder.toString(), R.drawable.ic_map_marker, 10), 10);
                    screenStarted = true;
                }
                if (!screenStarted) {
                    // With permission already granted, the service starts when location is on;
                    // otherwise the location settings open under request code 11. Neither path
                    // sets screenStarted, so the step below still runs.
                    if (AppUtilsKt.isLocationEnabled(activity)) {
                        activity.startService(LocationService.newIntent(activity, 0));
                    } else {
                        activity.startActivityForResult(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"), 11);
                    }
                }
            }
        }
        if (!screenStarted) {
            // Registration takes priority over tabs. The contact-fields screen opens with this
            // book's id, showing required fields only, under request code 12.
            if (activity.viewModel.navigationModel.getBookUserState() != null
                    && activity.viewModel.navigationModel.getBookUserState().isDisplayRegistrationPage()) {
                int bookId = activity.bookId;
                Intent intent = new Intent(activity, UpdateContactFieldsActivity.class);
                intent.putExtra("book_id", bookId);
                intent.putExtra("show_required_fields_only", true);
                activity.startActivityForResult(intent, 12);
            } else {
                activity.buildTabs();
            }
        }
    }

    public BookNavigationResultTask(BookViewModel.BookNavigationListener host, BookNavigationModel navigationModel) {
        this.host = host;
        this.navigationModel = navigationModel;
    }
}
