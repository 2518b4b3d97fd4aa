/*
 * Static helpers shared across screens, many of them thin aliases that forward to one implementing
 * method, so a change there reaches every alias. Branding methods rewrite UI text with a
 * community's or a feature's own words through chained case-insensitive replacements, and the chat
 * row binders fill a FlexTagBinding found on an already bound row view. File helpers build paths
 * in app-specific directories and copy content URIs into them, logging failures through Timber and
 * returning false instead of throwing. The only mutable state is currentCameraId.
 */
package app.util;

import android.Manifest;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.hardware.Camera;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Patterns;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.solvoto.devel.database.model.BookFeatures;
import com.solvoto.devel.database.model.CommunityConfig;
import com.solvoto.devel.database.model.CommunityMessage;
import com.solvoto.devel.model.book.AttachmentModel;
import com.solvoto.devel.model.book.BookFeatureModel;
import com.solvoto.devel.model.book.BookFeatureTypeEnum;
import com.solvoto.devel.model.book.EnablementState;
import com.solvoto.devel.model.community.CommunityUserHashModel;
import com.solvoto.devel.model.delegate.ChatMessageDelegateModel;
import com.solvoto.devel.model.delegate.contracts.ChatMessageListener;
import com.solvoto.devel.model.book.VideoTimeClipModel;
import com.solvoto.devel.model.tags.EntityTagSummaryModel;
import com.solvoto.devel.singleton.KnowledgeApp;
import com.solvoto.free_retrieve_prod_0000.R;

import app.databinding.FlexTagBinding;
import e.j.a.tags.TagSummaryView;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Matcher;

/**
 * The app's shared helpers: messages, screen transitions, dates, HTML, intents, community branding,
 * the book feature menu, device facts, files and colors.
 */
public final class AppUtilsKt {

    /**
     * The build is the multi-site flavor: the site is not fixed by the build but chosen at login.
     */
    private static final boolean MULTI_SITE = true;

    /**
     * The camera that RecordVideoActivity opened last, as a Camera.CameraInfo facing constant.
     */
    public static int currentCameraId = Camera.CameraInfo.CAMERA_FACING_BACK;

    /**
     * Private so the class is never instantiated; every member is static.
     */
    private AppUtilsKt() {
    }

    // ----------- Messages -----------

    public static void showSnackbar(Activity activity, String message) {
        // Anchors on the activity's content view, so the snackbar shows at the bottom of whatever
        // layout is set; a null message is shown as empty text.
        View content = activity.findViewById(android.R.id.content);
        Snackbar.make(content, message == null ? "" : message, Snackbar.LENGTH_LONG).show();
    }

    public static void showSnackbar(Fragment fragment, String message) {
        // requireActivity throws IllegalStateException when the fragment is not attached, so call
        // this only while it is.
        showSnackbar(fragment.requireActivity(), message);
    }

    public static void showMessage(Activity activity, String message) {
        // showMessage, showError and showErrorMessage all show the same long snackbar; none styles
        // errors differently.
        showSnackbar(activity, message);
    }

    public static void showError(Activity activity, String message) {
        showSnackbar(activity, message);
    }

    public static void showErrorMessage(Activity activity, String message) {
        showSnackbar(activity, message);
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    // ----------- Screen transitions -----------

    public static void overridePendingTransitionForward(Activity activity) {
        // The first argument is the enter animation of the incoming screen and the second the exit
        // animation of the outgoing one; it must be called right after startActivity or finish to
        // apply.
        activity.overridePendingTransition(R.anim.forward_right_to_left, R.anim.forward_left_to_right);
    }

    public static void overridePendingTransitionForward(Fragment fragment) {
        overridePendingTransitionForward(fragment.requireActivity());
    }

    public static void overridePendingTransitionBack(Activity activity) {
        // The reverse pair, used through overrideCloseTransition when a screen is leaving.
        activity.overridePendingTransition(R.anim.backward_left_to_right, R.anim.backward_right_to_left);
    }

    public static void applyOpenTransition(Activity activity) {
        // This and the seven methods after it all apply the forward pair; only
        // overrideCloseTransition uses the back pair.
        overridePendingTransitionForward(activity);
    }

    public static void applyForwardTransition(Activity activity) {
        overridePendingTransitionForward(activity);
    }

    public static void applyStartTransition(Activity activity) {
        overridePendingTransitionForward(activity);
    }

    public static void applyEnterTransition(Activity activity) {
        overridePendingTransitionForward(activity);
    }

    public static void applyActivityTransition(Activity activity) {
        overridePendingTransitionForward(activity);
    }

    public static void animateActivityTransition(Activity activity) {
        overridePendingTransitionForward(activity);
    }

    public static void overrideEnterTransition(Activity activity) {
        overridePendingTransitionForward(activity);
    }

    public static void overrideOpenTransition(Activity activity) {
        overridePendingTransitionForward(activity);
    }

    public static void overrideCloseTransition(Activity activity) {
        overridePendingTransitionBack(activity);
    }

    // ----------- Keyboard -----------

    public static void hideKeyboardIfActive(Activity activity) {
        // A null activity is a no-op, so callers whose screen may already be gone can pass
        // getActivity() as it is.
        if (activity == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The input method service can be null, and isActive() without arguments tells whether the
        // input method is serving any view at all.
        if (imm != null && imm.isActive()) {
            View focus = activity.getCurrentFocus();
            // hideSoftInputFromWindow needs a window token, and with no focused view the decor
            // view still belongs to the same window.
            View view = focus != null ? focus : activity.getWindow().getDecorView();
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void hideKeyboard(Activity activity) {
        hideKeyboardIfActive(activity);
    }

    public static void hideKeyboardIfFocused(Activity activity) {
        hideKeyboardIfActive(activity);
    }

    // ----------- Lists and ids -----------

    public static boolean isLastIndex(List<?> list, int position) {
        // For a list of 5, only position 4 gives true; a null list gives false, and an empty list
        // matches only position -1.
        return list != null && position == list.size() - 1;
    }

    public static String joinIds(List<Integer> ids) {
        // Comma-separated with no spaces, e.g. ids 3, 7 and 12 give "3,7,12"; an empty list gives
        // an empty string.
        return TextUtils.join(",", ids);
    }

    public static String joinUserIds(List<CommunityUserHashModel> users) {
        List<Integer> ids = new ArrayList<>();
        for (CommunityUserHashModel user : users) {
            // Keeps list order and duplicates; only each user's id is used.
            ids.add(user.getId());
        }
        return joinIds(ids);
    }

    public static String buildUserHashString(List<CommunityUserHashModel> users) {
        return joinUserIds(users);
    }

    public static <T> T requireNonNullWithMessage(T value, String message) {
        if (value == null) {
            // Throws IllegalStateException rather than NullPointerException, carrying the caller's
            // message; checkNotNull behaves the same.
            throw new IllegalStateException(message);
        }
        return value;
    }

    public static <T> T checkNotNull(T value, String message) {
        return requireNonNullWithMessage(value, message);
    }

    // ----------- Dates -----------

    public static String formatTimestamp(long timestamp, String pattern) {
        // A new SimpleDateFormat on each call, since instances are not thread-safe; the result
        // uses the device's time zone and locale.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(timestamp));
    }

    public static String formatDate(long timestamp, String pattern) {
        return formatTimestamp(timestamp, pattern);
    }

    /**
     * Dates picked without a time of day are stored as UTC midnight, so they are shown in UTC.
     */
    public static String formatUtcTimestamp(long timestamp, String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(timestamp));
    }

    /**
     * Empty text, or text that does not match the pattern, gives null.
     */
    public static Calendar parseDate(String text, String pattern) {
        Calendar calendar = Calendar.getInstance();
        // Parsing is lenient by default, so out-of-range fields roll over into the next unit
        // instead of failing, and characters left over after a match are ignored.
        if (!TextUtils.isEmpty(text)) {
            try {
                calendar.setTime(new SimpleDateFormat(pattern, Locale.getDefault()).parse(text));
                return calendar;
            } catch (ParseException e) {
                // The failure is only logged; the caller gets null, the same as for empty text.
                timber.log.Timber.e(e);
            }
        }
        return null;
    }

    public static Calendar parseCalendar(String text, String pattern) {
        return parseDate(text, pattern);
    }

    // ----------- Text -----------

    public static Spanned fromHtmlCompat(String html) {
        // Null becomes empty text; legacy mode separates block elements such as paragraphs with
        // two newlines.
        return HtmlCompat.fromHtml(html == null ? "" : html, HtmlCompat.FROM_HTML_MODE_LEGACY);
    }

    public static Spanned fromHtml(String html) {
        return fromHtmlCompat(html);
    }

    public static boolean isValidEmail(String email) {
        // Uses the platform's email pattern; null and empty give false without reaching the
        // matcher.
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    // ----------- Community branding: the community's own words for topics, members and so on -----------

    private static String brand(String text, String word, String plural, String singular) {
        // Null text is returned as null, so chained branding calls can pass it along.
        if (text == null) {
            return null;
        }
        // The plural pass runs first so irregular plurals work: with plural People and singular
        // Person, "members" becomes "People", not "Persons". Matching ignores case, and
        // quoteReplacement keeps any $ or \ in a brand literal.
        if (!TextUtils.isEmpty(plural)) {
            text = text.replaceAll("(?i)" + word + "s", Matcher.quoteReplacement(plural));
        }
        // The singular pass also sees what the plural pass wrote; with no plural set, "topics"
        // becomes the singular plus the original s, e.g. "Threads" for singular Thread.
        if (!TextUtils.isEmpty(singular)) {
            text = text.replaceAll("(?i)" + word, Matcher.quoteReplacement(singular));
        }
        return text;
    }

    public static String replaceTopicLabel(CommunityConfig config, String text) {
        if (config == null) {
            return text;
        }
        return brand(text, "topic", config.getTopicBrandingPlural(), config.getTopicBrandingSingular());
    }

    /**
     * A support community's topics are its tickets.
     */
    public static String replaceTicketLabel(CommunityConfig config, String text) {
        if (config == null) {
            return text;
        }
        // Matches the word ticket but uses the topic brand texts, so a support community's tickets
        // take the same words as its topics.
        return brand(text, "ticket", config.getTopicBrandingPlural(), config.getTopicBrandingSingular());
    }

    public static String applyMemberBranding(CommunityConfig config, String text) {
        if (config == null) {
            return text;
        }
        return brand(text, "member", config.getMemberBrandingPlural(), config.getMemberBrandingSingular());
    }

    public static String applyCommunityBranding(CommunityConfig config, String text) {
        if (config == null) {
            return text;
        }
        // Passes run in the order topic, ticket, member, message, folder, each on the output of
        // the one before, so a brand text containing a later word is rewritten again by that
        // word's pass.
        text = replaceTicketLabel(config, replaceTopicLabel(config, text));
        text = applyMemberBranding(config, text);
        text = brand(text, "message", config.getMessageBrandingPlural(), config.getMessageBrandingSingular());
        return brand(text, "folder", config.getFolderBrandingPlural(), config.getFolderBrandingSingular());
    }

    public static String communityLabelOrDefault(CommunityConfig config, String defaultLabel) {
        // Empty branding counts as unset, so the default is returned.
        if (config == null || TextUtils.isEmpty(config.getCommunityBrandingSingular())) {
            return defaultLabel;
        }
        return config.getCommunityBrandingSingular();
    }

    /**
     * Assessments of type 4 are assignments, whose questions are called items.
     */
    public static String replaceQuestionLabel(int assessmentTypeId, String text) {
        if (assessmentTypeId != 4 || text == null) {
            return text;
        }
        // Plural first, as in brand, and the result is always capitalized: "Next question" becomes
        // "Next Item".
        return text.replaceAll("(?i)questions", "Items").replaceAll("(?i)question", "Item");
    }

    public static String replaceStorageLabel(BookFeatureModel storageFeature, String text) {
        if (storageFeature == null || TextUtils.isEmpty(storageFeature.getTitle()) || text == null) {
            return text;
        }
        // Replaces every occurrence regardless of case, e.g. "My storage" with title Files gives
        // "My Files".
        return text.replaceAll("(?i)storage", storageFeature.getTitle());
    }

    // ----------- Book features -----------

    public static BookFeatureModel findFeature(BookFeatures bookFeatures, BookFeatureTypeEnum type) {
        // Any null input gives null, the same result as a type that is not present.
        if (bookFeatures == null || bookFeatures.getFeatures() == null || type == null) {
            return null;
        }
        for (BookFeatureModel feature : bookFeatures.getFeatures()) {
            // If several features share the type id, the first in the list wins.
            if (feature.getTypeId() == type.getId()) {
                return feature;
            }
        }
        return null;
    }

    public static boolean isFeatureEnabled(BookFeatures bookFeatures, BookFeatureTypeEnum type) {
        BookFeatureModel feature = findFeature(bookFeatures, type);
        // A feature that is present but not in the ENABLED state counts as disabled.
        return feature != null && feature.getEnabled() == EnablementState.ENABLED;
    }

    public static boolean hasBookFeature(BookFeatures bookFeatures, BookFeatureTypeEnum type) {
        return isFeatureEnabled(bookFeatures, type);
    }

    /**
     * Fills the drawer with one item per enabled feature. The item id is the feature type id, as
     * the screens' onNavigationItemSelected expect, and the item of selectedTypeId is checked.
     */
    public static void populateFeatureMenu(NavigationView navigationView, BookFeatures bookFeatures, int selectedTypeId) {
        Menu menu = navigationView.getMenu();
        // Cleared first so that repeated calls rebuild the menu instead of adding duplicate items.
        menu.clear();
        if (bookFeatures != null && bookFeatures.getFeatures() != null) {
            // Counts only enabled features, so orders stay consecutive: with A disabled and B and
            // C enabled, B gets order 0 and C order 1.
            int order = 0;
            for (BookFeatureModel feature : bookFeatures.getFeatures()) {
                if (feature.getEnabled() != EnablementState.ENABLED) {
                    continue;
                }
                String title = feature.getTitle();
                // A null or empty title falls back to the enum's label for the type; a type the
                // enum does not know keeps the empty title.
                if (TextUtils.isEmpty(title) && BookFeatureTypeEnum.findById(feature.getTypeId()) != null) {
                    title = BookFeatureTypeEnum.findById(feature.getTypeId()).getLabel();
                }
                menu.add(Menu.NONE, feature.getTypeId(), order++, title).setCheckable(true);
            }
        }
        // Checked after all items exist, since findItem can only find added items; a
        // selectedTypeId with no enabled feature checks nothing.
        checkMenuItem(navigationView, selectedTypeId);
    }

    public static void setupNavigationMenu(NavigationView navigationView, BookFeatures bookFeatures, int selectedTypeId) {
        // setupNavigationMenu, updateNavigationMenu and checkNavigationFeature all rebuild the
        // whole menu in the same way.
        populateFeatureMenu(navigationView, bookFeatures, selectedTypeId);
    }

    public static void updateNavigationMenu(NavigationView navigationView, BookFeatures bookFeatures, int selectedTypeId) {
        populateFeatureMenu(navigationView, bookFeatures, selectedTypeId);
    }

    public static void checkNavigationFeature(NavigationView navigationView, BookFeatures bookFeatures, int selectedTypeId) {
        populateFeatureMenu(navigationView, bookFeatures, selectedTypeId);
    }

    public static void checkMenuItem(NavigationView navigationView, int itemId) {
        MenuItem item = navigationView.getMenu().findItem(itemId);
        if (item != null) {
            item.setChecked(true);
        }
    }

    // ----------- Flavor -----------

    public static boolean isEmptyString() {
        // Returns the flavor constant, so it is always true in this build, like the three methods
        // below it.
        return MULTI_SITE;
    }

    public static boolean shouldUseWhiteLogo() {
        return MULTI_SITE;
    }

    public static boolean shouldOpenLogin() {
        return MULTI_SITE;
    }

    public static boolean isAppReady() {
        return MULTI_SITE;
    }

    // ----------- Device -----------

    public static String getDeviceName() {
        // Manufacturer and model joined by one space, as the build reports them.
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    public static String getDeviceType() {
        return "ANDROID";
    }

    public static String getOsVersion() {
        // The user-visible release string, not the API level number.
        return Build.VERSION.RELEASE;
    }

    public static String getDefaultTimeZoneId() {
        // A zone ID such as Europe/London, taken from the device's default zone.
        return TimeZone.getDefault().getID();
    }

    public static String getTimeZoneId() {
        return getDefaultTimeZoneId();
    }

    public static float dpToPx(Context context, float dp) {
        // Scales by the screen density: on a density 2.0 screen, 48 dp gives 96.0 px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public static int getActionBarHeight(Context context) {
        TypedValue value = new TypedValue();
        // Resolves the theme's action bar size attribute; a theme without it gives 0.
        if (context.getTheme().resolveAttribute(android.R.attr.actionBarSize, value, true)) {
            return TypedValue.complexToDimensionPixelSize(value.data, context.getResources().getDisplayMetrics());
        }
        return 0;
    }

    public static int getStatusBarHeight(Context context) {
        // Looks up the platform's own status bar dimension by name; 0 when the resource is not
        // found.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    public static boolean isLocationEnabled(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // GPS or network location being on is enough to count as enabled.
        return manager != null && (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }

    /**
     * The permissions of the list that the app has not been granted yet.
     */
    public static ArrayList<String> missingPermissions(String[] permissions) {
        ArrayList<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            // Checks with the application context; the result keeps the input order and is empty
            // when every permission is granted.
            if (ContextCompat.checkSelfPermission(KnowledgeApp.appContext, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        return missing;
    }

    public static ArrayList<String> findDeniedPermissions(String[] permissions) {
        return missingPermissions(permissions);
    }

    public static Camera openCameraFacing(int facing) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        // Walks camera indexes in order and opens the first one with the wanted facing;
        // Camera.open throws a RuntimeException if that camera is already in use.
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == facing) {
                return Camera.open(i);
            }
        }
        // No camera with that facing gives null.
        return null;
    }

    // ----------- Intents and event bus -----------

    public static boolean isIntentResolvable(Context context, Intent intent) {
        // resolveActivity gives null when no installed activity accepts the intent;
        // canHandleIntent and canResolveIntent run the same check.
        return intent.resolveActivity(context.getPackageManager()) != null;
    }

    public static boolean canHandleIntent(Context context, Intent intent) {
        return isIntentResolvable(context, intent);
    }

    public static boolean canResolveIntent(Context context, Intent intent) {
        return isIntentResolvable(context, intent);
    }

    public static void registerSubscriber(Object subscriber) {
        // The isRegistered check matters because EventBus.register throws when the same subscriber
        // is registered a second time.
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    public static void unregisterSubscriber(Object subscriber) {
        // Guarded so that calling it for a subscriber that is not registered does nothing.
        if (EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber);
        }
    }

    // ----------- Attachments and files -----------

    public static String getAttachmentUrl(AttachmentModel attachment) {
        return attachment == null ? null : attachment.getUrl();
    }

    public static String getImageUrl(AttachmentModel attachment) {
        return getAttachmentUrl(attachment);
    }

    public static boolean isGif(AttachmentModel attachment) {
        String url = getAttachmentUrl(attachment);
        // Looks for .gif anywhere in the lowercased URL, query included: "a.GIF?x=1" gives true.
        return url != null && url.toLowerCase(Locale.ROOT).contains(".gif");
    }

    /**
     * Hands the file to the system download manager, which shows its progress and completion.
     */
    public static void downloadFile(Context context, String url, String title) {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setTitle(title);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // Saved under Downloads by title, or by the URL's last path segment when the title is
        // empty, e.g. report.pdf for a URL ending in /files/report.pdf.
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS,
                TextUtils.isEmpty(title) ? Uri.parse(url).getLastPathSegment() : title);
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        // Enqueuing returns at once; the transfer continues in the system download service.
        manager.enqueue(request);
    }

    /**
     * Opens the attachment in whichever app views its URL.
     */
    public static void openAttachment(Context context, String url, String title) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (!(context instanceof Activity)) {
            // Starting an activity from a non-activity context, such as the application, needs a
            // new task, or startActivity throws.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        if (isIntentResolvable(context, intent)) {
            context.startActivity(intent);
        } else {
            // Falls back to downloading the file when no installed app can view the URL.
            downloadFile(context, url, title);
        }
    }

    public static void openAttachmentUrl(Context context, String url, String title) {
        openAttachment(context, url, title);
    }

    public static String getMimeType(String fileName) {
        String extension = MimeTypeMap.getFileExtensionFromUrl(fileName);
        // getFileExtensionFromUrl gives an empty string for names it cannot parse, such as ones
        // containing spaces, so the part after the last dot is used: "my file.PDF" gives "PDF",
        // then "application/pdf".
        if (TextUtils.isEmpty(extension) && fileName != null && fileName.lastIndexOf('.') >= 0) {
            extension = fileName.substring(fileName.lastIndexOf('.') + 1);
        }
        // Lowercased because the map's keys are lowercase; an unknown extension gives null.
        return extension == null ? null
                : MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase(Locale.ROOT));
    }

    private static String filePath(Context context, String directory, String fileName, String prefix, String suffix) {
        // getExternalFilesDir returns null when external storage is unavailable, and the internal
        // files directory is used instead.
        File dir = context.getExternalFilesDir(directory);
        if (dir == null) {
            dir = new File(context.getFilesDir(), directory);
        }
        // The mkdirs result is not checked; it is false both on failure and when the directory
        // already exists.
        dir.mkdirs();
        // Without a name, one is made from the prefix, the current milliseconds and the suffix,
        // e.g. IMG_<millis>.jpg.
        String name = TextUtils.isEmpty(fileName) ? prefix + System.currentTimeMillis() + suffix : fileName;
        return new File(dir, name).getAbsolutePath();
    }

    public static String pictureFilePath(Context context, String fileName) {
        return filePath(context, Environment.DIRECTORY_PICTURES, fileName, "IMG_", ".jpg");
    }

    public static String videoFilePath(Context context, String fileName) {
        return filePath(context, Environment.DIRECTORY_MOVIES, fileName, "VID_", ".mp4");
    }

    public static String thumbnailFilePath(Context context, String baseName) {
        // The base name gets .jpg appended: clip gives thumbnails/clip.jpg, and an empty base
        // gives THUMB_<millis>.jpg.
        return filePath(context, "thumbnails", TextUtils.isEmpty(baseName) ? null : baseName + ".jpg", "THUMB_", ".jpg");
    }

    public static String documentFilePath(Context context, String fileName) {
        // The empty suffix leaves generated document names without an extension.
        return filePath(context, Environment.DIRECTORY_DOCUMENTS, fileName, "DOC_", "");
    }

    public static File createVideoFile(Context context) {
        // Only builds the File object; nothing is created on disk until something writes to that
        // path.
        return new File(videoFilePath(context, null));
    }

    /**
     * A virtual document has no bytes of its own; it can only be read as a converted type.
     */
    public static boolean documentSupportsFlag(Context context, Uri uri) {
        // Virtual documents exist only from API 24 (N) on, and only document URIs carry document
        // flags.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N || !DocumentsContract.isDocumentUri(context, uri)) {
            return false;
        }
        Cursor cursor = context.getContentResolver().query(uri,
                new String[]{DocumentsContract.Document.COLUMN_FLAGS}, null, null, null);
        if (cursor == null) {
            return false;
        }
        try {
            // Reads the flags column of the first row and tests the virtual-document bit; an empty
            // cursor gives false.
            return cursor.moveToFirst()
                    && (cursor.getInt(0) & DocumentsContract.Document.FLAG_VIRTUAL_DOCUMENT) != 0;
        } finally {
            // Closed in finally so the cursor is released even when reading it throws.
            cursor.close();
        }
    }

    private static boolean copy(InputStream in, File file) {
        if (in == null) {
            // openInputStream can return null, which counts as a failed copy.
            return false;
        }
        // Both streams, including the one the caller passed in, are closed here whether the copy
        // succeeds or not.
        try (InputStream input = in; OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            // Copies in 8 KB chunks until read returns -1 at the end of the stream.
            while ((read = input.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return true;
        } catch (Exception e) {
            timber.log.Timber.e(e);
            return false;
        }
    }

    public static boolean copyUriToFile(Context context, Uri uri, File file) {
        try {
            // The outer catch covers openInputStream itself throwing, e.g. for a missing or
            // unreadable URI.
            return copy(context.getContentResolver().openInputStream(uri), file);
        } catch (Exception e) {
            timber.log.Timber.e(e);
            return false;
        }
    }

    /**
     * Reads the document converted to the given type, the only way to read a virtual document.
     */
    public static boolean copyTypedUriToFile(Context context, Uri uri, File file, String mimeType) {
        try {
            ContentResolver resolver = context.getContentResolver();
            // Asks the provider which stream types it can supply that match the wanted type, or
            // any type when none is given.
            String[] types = resolver.getStreamTypes(uri, mimeType == null ? "*/*" : mimeType);
            if (types == null || types.length == 0) {
                return false;
            }
            return copy(resolver.openTypedAssetFileDescriptor(uri, types[0], null).createInputStream(), file);
        } catch (Exception e) {
            timber.log.Timber.e(e);
            return false;
        }
    }

    public static boolean saveBitmapAsJpeg(Bitmap bitmap, String path) {
        try (OutputStream out = new FileOutputStream(path)) {
            // Quality 100 is the highest JPEG quality; compress returns false when the bitmap
            // cannot be written.
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (Exception e) {
            timber.log.Timber.e(e);
            return false;
        }
    }

    /**
     * The clip playing at the position: the last one that starts at or before it. Before the
     * first clip it is the first one, the clip that comes next; null only without clips.
     */
    public static VideoTimeClipModel findClipAt(List<VideoTimeClipModel> clips, long positionMillis) {
        // found is the latest clip that has already started; first is the earliest clip overall,
        // kept as the fallback.
        VideoTimeClipModel found = null;
        VideoTimeClipModel first = null;
        if (clips != null) {
            for (VideoTimeClipModel clip : clips) {
                if (first == null || clip.getVideoPosition() < first.getVideoPosition()) {
                    first = clip;
                }
                // Clip positions are multiplied by 1000 to compare with the millisecond position,
                // and the long cast keeps large values from overflowing int. With clips at 0, 30
                // and 90 and a position of 45000 ms, the clip at 30 is found; among clips with
                // equal starts, >= lets the later one in the list win.
                if ((long) clip.getVideoPosition() * 1000 <= positionMillis
                        && (found == null || clip.getVideoPosition() >= found.getVideoPosition())) {
                    found = clip;
                }
            }
        }
        // With clips at 10 and 30 and a position of 5000 ms, none has started yet, so the clip at
        // 10 is returned.
        return found != null ? found : first;
    }

    // ----------- Colors -----------

    public static int parseHexColor(String hex) {
        if (TextUtils.isEmpty(hex)) {
            // Null or empty text gives black instead of an exception.
            return Color.BLACK;
        }
        // The # is added when missing, so ff0000 and #ff0000 both give red; malformed text still
        // makes Color.parseColor throw IllegalArgumentException.
        return Color.parseColor(hex.startsWith("#") ? hex : "#" + hex);
    }

    public static int darkenColor(int color) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        // Scales the HSV value by 0.8 and keeps alpha, so full brightness 1.0 becomes 0.8 and 0.5
        // becomes 0.4.
        hsv[2] *= 0.8f;
        return Color.HSVToColor(Color.alpha(color), hsv);
    }

    public static int withHalfAlpha(int color) {
        // Replaces the alpha with 128 of 255, about half, whatever the color's own alpha was.
        return Color.argb(128, Color.red(color), Color.green(color), Color.blue(color));
    }

    public static Drawable createRippleDrawable(int color, int pressedColor) {
        // No mask layer is given; the pressed color is drawn as the ripple over a solid layer of
        // color.
        return new RippleDrawable(ColorStateList.valueOf(pressedColor), new ColorDrawable(color), null);
    }

    // ----------- Chat message rows (layout chat_message_item, FlexTagBinding) -----------

    public static void bindMessageLayout(View itemView, ChatMessageDelegateModel item) {
        // Indented rows start 48 dp in; resetting to 0 otherwise keeps a recycled row from keeping
        // an earlier indent.
        int indent = item.isIndent() ? (int) dpToPx(itemView.getContext(), 48.0f) : 0;
        itemView.setPaddingRelative(indent, itemView.getPaddingTop(), itemView.getPaddingEnd(), itemView.getPaddingBottom());
        // The activated state lets a state-list background mark highlighted messages.
        itemView.setActivated(item.isHighlighted());
    }

    public static void bindAuthor(View itemView, ChatMessageDelegateModel item) {
        // getBinding gives null for a view not set up through data binding, and then nothing is
        // bound.
        FlexTagBinding binding = DataBindingUtil.getBinding(itemView);
        CommunityMessage message = item.getCommunityMessage();
        if (binding == null || message.getAuthor() == null) {
            return;
        }
        binding.titleView.setText(message.getAuthor().getFullName());
        if (message.getAuthor().getProfilePicThumbnail() != null) {
            // The author's thumbnail is loaded circle-cropped, and only when the author has one.
            Glide.with(itemView.getContext()).load(message.getAuthor().getProfilePicThumbnail().getUrl()).circleCrop().into(binding.iconImage);
        }
    }

    public static void bindMessageContent(View itemView, ChatMessageDelegateModel item) {
        FlexTagBinding binding = DataBindingUtil.getBinding(itemView);
        if (binding == null) {
            return;
        }
        // The prepared text with mentions wins; otherwise the raw message HTML is rendered, with
        // null becoming empty text.
        CharSequence text = item.getTextWithMentions() != null ? item.getTextWithMentions()
                : fromHtmlCompat(item.getCommunityMessage().getText());
        binding.tagBinding.primaryText.setText(text);
        binding.tagBinding.secondaryText.setText(item.getDateMessage());
    }

    public static void bindTags(View itemView, ChatMessageDelegateModel item, ChatMessageListener listener) {
        FlexTagBinding binding = DataBindingUtil.getBinding(itemView);
        if (binding == null) {
            return;
        }
        // Emptied first because rows are recycled; without it tags from earlier messages would
        // pile up in the card.
        binding.tagBinding.card.removeAllViews();
        CommunityMessage message = item.getCommunityMessage();
        boolean hasTags = message.getTagInfo() != null && message.getTagInfo().getTags() != null
                && !message.getTagInfo().getTags().isEmpty();
        if (hasTags) {
            for (EntityTagSummaryModel tag : message.getTagInfo().getTags()) {
                // Each tag view gets its own TagPressedCallback built from the listener and this
                // row's item.
                binding.tagBinding.card.addView(new TagSummaryView(itemView.getContext(), tag, new TagPressedCallback(listener, item)));
            }
        }
        // The tag area is set to GONE when there are no tags, so it takes no space in the row.
        binding.tagBinding.card.setVisibility(hasTags ? View.VISIBLE : View.GONE);
    }

    public static void bindAttachment(View itemView, ChatMessageDelegateModel item, ChatMessageListener listener) {
        FlexTagBinding binding = DataBindingUtil.getBinding(itemView);
        if (binding == null) {
            return;
        }
        AttachmentModel attachment = item.getCommunityMessage().getAttachment();
        if (attachment == null) {
            // Hidden when the message has no attachment, so a recycled row does not show an
            // earlier message's title.
            binding.tagBinding.tertiaryText.setVisibility(View.GONE);
            return;
        }
        binding.tagBinding.tertiaryText.setVisibility(View.VISIBLE);
        binding.tagBinding.tertiaryText.setText(attachment.getTitle());
        // The listener is built with this attachment, so it is replaced on each bind to match the
        // current message.
        binding.tagBinding.tertiaryText.setOnClickListener(new AttachmentPressedListener(listener, attachment));
    }
}
