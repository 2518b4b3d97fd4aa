/*
 * Routes an incoming link to the matching screen once a session is known. onCreate stores the site
 * and user ids from the launch extras, initData inflates the progress layout, and initViews
 * creates the shared BookDetailsViewModel and observes its four state streams. Each onResume posts
 * delayedRedirect to run after one second. handleDeepLinks makes the given session current, then
 * tests the link string against an ordered chain of substring and regex checks where the first
 * match wins. Most branches start a back stack of library home, book navigation and the target,
 * then finish this activity; topic branches instead observe the topic and hand off to a per-type
 * observer.
 */
package com.solvoto.devel.activity.deeplink;

import android.app.TaskStackBuilder;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.solvoto.devel.activity.announcement.AnnouncementDetailsActivity;
import com.solvoto.devel.activity.assessment.viewer.AssessmentDetailsActivity;
import com.solvoto.devel.activity.book.BookNavigationPagingActivity;
import com.solvoto.devel.activity.book.BookPageDetailActivity;
import com.solvoto.devel.activity.contact.ContactDetailsControllerActivity;
import com.solvoto.devel.activity.library.LibraryHomeActivity;
import com.solvoto.devel.activity.startup.LoginAccountActivity;
import com.solvoto.devel.activity.support.SupportCreateTicketActivity;
import com.solvoto.devel.activity.voucher.VoucherActivity;
import com.solvoto.devel.database.model.UserSession;
import com.solvoto.devel.model.book.BookFeatureTypeEnum;
import com.solvoto.free_retrieve_prod_0000.R;

import app.base.BaseActivity;
import app.databinding.ProgressRowBinding;
import app.deeplink.handlers.BookCommunityLoader;
import app.deeplink.handlers.BookContentTopicObserver;
import app.deeplink.handlers.CollaborateTopicObserver;
import app.deeplink.handlers.DeepLinkRunnable;
import app.deeplink.handlers.ForumTopicObserver;
import app.deeplink.handlers.ResourceStateObserver;
import app.deeplink.handlers.SupportTopicObserver;
import app.deeplink.handlers.ZoomConferenceObserver;
import app.prefs.SharedPrefsHelper;
import e.j.a.session.SessionManager;
import app.util.AppUtilsKt;
import app.viewmodel.BookDetailsViewModel;

import java.util.HashMap;
import java.util.regex.Pattern;

/**
 * Responsible for handling deep links.
 */
public class DeepLinkingActivity extends BaseActivity {

    public static final int DEFAULT_ID = 0;

    /**
     * Created in initViews. The branch handlers and loadBookCommunity read its repositories, so
     * initViews must have run before either is used.
     */
    public BookDetailsViewModel viewModel;

    /**
     * Read from the launch extras in onCreate and set to DEFAULT_ID (0) when absent. siteId is
     * what the login screen receives in openLoginAccount.
     */
    public int siteId;
    public int userId;

    public ProgressRowBinding binding;

    /**
     * One runnable instance is kept for the activity's lifetime, so every onResume posts the same
     * object.
     */
    public final Runnable delayedRedirect = new DeepLinkRunnable(this);

    public final void loadBookCommunity(final int bookId, final int userId) {
        // The device name and OS version are sent with the request, and the LiveData result goes
        // to BookCommunityLoader together with the book and user ids.
        this.viewModel.assessmentRepository.getBookAll(bookId, null, "9.81.5", AppUtilsKt.getDeviceName(),
                AppUtilsKt.getOsVersion()).observe(this, new BookCommunityLoader(this, bookId, userId));
    }

    public final void openAssessmentDetails(final int bookId, final int assessmentId, final String paymentId) {
        // addNextIntentWithParentStack also adds any parents declared for library home, and
        // startActivities launches the whole stack at once, so Back from the assessment returns to
        // the book and then the library. paymentId is null when called from the branch without a
        // payment id.
        TaskStackBuilder.create(this)
                .addNextIntentWithParentStack(LibraryHomeActivity.createIntent(this))
                .addNextIntent(BookNavigationPagingActivity.createIntent(this, bookId))
                .addNextIntent(AssessmentDetailsActivity.createIntentWithPayment(this, bookId,
                        assessmentId, paymentId))
                .startActivities();
        // The transition is overridden right after the launch. finish then drops this activity, so
        // Back never returns to the loading screen.
        overridePendingTransition(R.anim.forward_right_to_left, R.anim.forward_left_to_right);
        finish();
    }

    /**
     * Builds the same library and book stack without a further target; the title launch link and
     * the final catch-all title branch both use it.
     */
    public final void openBook(final int bookId) {
        TaskStackBuilder.create(this)
                .addNextIntentWithParentStack(LibraryHomeActivity.createIntent(this))
                .addNextIntent(BookNavigationPagingActivity.createIntent(this, bookId))
                .startActivities();
        overridePendingTransition(R.anim.forward_right_to_left, R.anim.forward_left_to_right);
        finish();
    }

    /**
     * tabPosition is passed through unchanged: handleDeepLinks uses 0 for plain and details
     * contact links and 4 for settings links. The message id is always 0 here.
     */
    public final void openContactDetails(final int bookId, final int contactId, final int tabPosition) {
        TaskStackBuilder.create(this)
                .addNextIntentWithParentStack(LibraryHomeActivity.createIntent(this))
                .addNextIntent(BookNavigationPagingActivity.createIntent(this, bookId))
                .addNextIntent(ContactDetailsControllerActivity.createIntentWithMessage(this, bookId,
                        contactId, 0, tabPosition))
                .startActivities();
        overridePendingTransition(R.anim.forward_right_to_left, R.anim.forward_left_to_right);
        finish();
    }

    /**
     * Waits one second before redirecting, showing the loading screen meanwhile.
     */
    @Override
    public void onResume() {
        super.onResume();
        timber.log.Timber.d("onResume", new Object[0]);
        // new Handler() binds to the calling thread's looper, which in onResume is the main
        // thread, so the redirect runs on the UI thread 1000 ms later.
        new Handler().postDelayed(this.delayedRedirect, 1000L);
    }

    public final void openLoginAccount() {
        Uri data = getIntent().getData();
        // This is the same voucher pattern handleDeepLinks checks. A matching link opens login
        // with the no-account message, while any other link, or no link at all, goes through
        // LoginAccountActivity.start with only the site id.
        if (data != null
                && Pattern.compile("/title/[?]titleId=\\d+#/[?]code=.*&state=verify").matcher(data.toString()).find()) {
            String message = getString(R.string.registration_no_account_for_site);

            /*
             * A voucher link without an account opens the login page with a message explaining
             * that there is no account for the site.
             */
            Intent intent = new Intent(this, LoginAccountActivity.class);
            intent.putExtra("siteId", this.siteId);
            intent.putExtra("message", message);
            startActivity(intent);
        } else {
            LoginAccountActivity.start(this, this.siteId);
        }

        overridePendingTransition(R.anim.forward_right_to_left, R.anim.forward_left_to_right);
        finish();
    }

    /**
     * With a null session only the final check runs: openLoginAccount is called when
     * shouldOpenLogin returns true, and otherwise the method does nothing.
     */
    public final void handleDeepLinks(UserSession session) {
        if (session != null) {
            // The session is made current before any branch runs, so it is in place before the
            // conference branch checks getCurrentSessionOrDefault.
            SessionManager.getInstance().setCurrentSession(session);

            timber.log.Timber.d("handleDeepLinks", new Object[0]);

            Uri data = getIntent().getData();
            if (data != null) {
                // Despite its name, path is the whole link string, including the query and
                // fragment, and every pattern below is matched against it.
                final String path = data.toString();
                // Only the path is logged; the full link may carry codes.
                timber.log.Timber.d(data.getPath());

                // These are plain substring checks made before any regex. A title launch link
                // opens the book only when titleId is non-empty, and any other launch-app link
                // opens the library home.
                if (path.contains("/launch-app")) {

                    if (path.contains("/launch-app/title/")) {
                        String bookId = data.getQueryParameter("titleId");
                        if (!TextUtils.isEmpty(bookId)) {
                            openBook(Integer.parseInt(bookId));
                        }
                    } else {
                        LibraryHomeActivity.start(this);
                        overridePendingTransition(R.anim.forward_right_to_left,
                                R.anim.forward_left_to_right);
                        finish();
                    }
                } else if (path.contains("/create-conference/zoom")) {
                    // The code comes from the link, while the community and topic ids come from
                    // two preferences stored earlier. checkNotNull verifies that the preferences
                    // object was initialised before each read.
                    String code = data.getQueryParameter("code");
                    SharedPreferences communityPreferences = SharedPrefsHelper.sharedPreferences;
                    AppUtilsKt.checkNotNull(communityPreferences,
                            "SharedPrefsHelper has not been initialized!\nUse the init(Context) method before reading or writing any data.");
                    String communityId = communityPreferences
                            .getString("PREFERENCE_KEY_ZOOM_CREATE_CONFERENCE_COMMUNITY_ID", null);
                    SharedPreferences topicPreferences = SharedPrefsHelper.sharedPreferences;
                    AppUtilsKt.checkNotNull(topicPreferences,
                            "SharedPrefsHelper has not been initialized!\nUse the init(Context) method before reading or writing any data.");
                    String topicId = topicPreferences
                            .getString("PREFERENCE_KEY_ZOOM_CREATE_CONFERENCE_TOPIC_ID", null);

                    // All three values must be non-empty; otherwise no conference request is made.
                    if (!TextUtils.isEmpty(code)
                            && !TextUtils.isEmpty(communityId)
                            && !TextUtils.isEmpty(topicId)) {
                        LiveData conferenceData = null;
                        if (SessionManager.getInstance().getCurrentSessionOrDefault() != null) {
                            // The three values are sent as a string map under communityId, topicId
                            // and code, and the observer attached below handles the result.
                            HashMap<String, String> params = new HashMap<>();
                            params.put("communityId", communityId);
                            params.put("topicId", topicId);
                            params.put("code", code);
                            conferenceData = this.viewModel.surveyRepository.createZoomConference(params);
                        }
                        conferenceData.observe(this, new ZoomConferenceObserver(this));
                    }
                } else if (Pattern.compile("/title[?]titleId=\\d+[&]assessmentId=\\d+[&]paymentId=\\S+").matcher(path).find()) {
                    /*
                     * Redirects to the details page with PAYMENT ID.
                     */
                    String titleId = data.getQueryParameter("titleId");
                    // Order matters because find() matches anywhere in the string. A link like
                    // /title?titleId=3&assessmentId=9&paymentId=ab also matches the assessment
                    // pattern checked later, so this branch must stay ahead of it to keep the
                    // payment id.
                    String assessmentId = data.getQueryParameter("assessmentId");
                    String paymentId = data.getQueryParameter("paymentId");

                    if (!TextUtils.isEmpty(titleId)
                            && !TextUtils.isEmpty(assessmentId)
                            && !TextUtils.isEmpty(paymentId)) {
                        openAssessmentDetails(Integer.parseInt(titleId),
                                Integer.parseInt(assessmentId), paymentId);
                    }
                } else if (Pattern.compile("/title[?]titleId=\\d+[&]communityId=\\d+[&]communityType=support[&]paymentId=\\S+").matcher(path).find()) {
                    /*
                     * Redirects to the support create page.
                     */
                    String titleId = data.getQueryParameter("titleId");
                    String communityId = data.getQueryParameter("communityId");
                    String paymentId = data.getQueryParameter("paymentId");

                    if (!TextUtils.isEmpty(titleId)
                            && !TextUtils.isEmpty(communityId)
                            && !TextUtils.isEmpty(paymentId)) {
                        // This stack opens book navigation on the support feature rather than its
                        // default view, then the ticket screen for the community id from the
                        // query.
                        int bookId = Integer.parseInt(titleId);

                        TaskStackBuilder.create(this)
                                .addNextIntentWithParentStack(LibraryHomeActivity.createIntent(this))
                                .addNextIntent(BookNavigationPagingActivity.createIntentWithFeature(this,
                                        bookId, BookFeatureTypeEnum.SUPPORT.getId()))
                                .addNextIntent(SupportCreateTicketActivity.createIntent(this, bookId,
                                        Integer.parseInt(communityId)))
                                .startActivities();
                        overridePendingTransition(R.anim.forward_right_to_left,
                                R.anim.forward_left_to_right);
                        finish();
                    }
                } else if (Pattern.compile("/title[?]titleId=\\d+[&]assessmentId=\\d+").matcher(path).find()) {
                    /*
                     * Redirects to the details page without PAYMENT ID.
                     */
                    String titleId = data.getQueryParameter("titleId");
                    String assessmentId = data.getQueryParameter("assessmentId");

                    if (!TextUtils.isEmpty(titleId)
                            && !TextUtils.isEmpty(assessmentId)) {
                        // Passes a null payment id. For example, /title?titleId=3&assessmentId=9
                        // opens assessment 9 in book 3.
                        openAssessmentDetails(Integer.parseInt(titleId), Integer.parseInt(assessmentId),
                                null);
                    }
                } else if (Pattern.compile("/title/[?]titleId=\\d+#/announcements").matcher(path).find()) {

                    String titleId = data.getQueryParameter("titleId");
                    // The announcement id is the text after the last slash, so
                    // ...#/announcements/42 gives 42. titleId is read from the query part before
                    // the #.
                    String announcementId = path.substring(path.lastIndexOf("/") + 1);

                    if (!TextUtils.isEmpty(titleId) && !TextUtils.isEmpty(announcementId)) {
                        int bookId = Integer.parseInt(titleId);
                        int messageId = Integer.parseInt(announcementId);

                        TaskStackBuilder.create(this)
                                .addNextIntentWithParentStack(LibraryHomeActivity.createIntent(this))
                                .addNextIntent(BookNavigationPagingActivity.createIntent(this, bookId))
                                .addNextIntent(AnnouncementDetailsActivity.createIntent(this, bookId,
                                        messageId))
                                .startActivities();
                        overridePendingTransition(R.anim.forward_right_to_left,
                                R.anim.forward_left_to_right);
                        finish();
                    }
                } else if (Pattern.compile("/title/[?]titleId=\\d+#/contacts/\\d+[?]tab=details").matcher(path).find()) {

                    String titleId = data.getQueryParameter("titleId");
                    // The id lies between the last slash and the last question mark, so
                    // ...#/contacts/15?tab=details gives 15. That trailing ?tab= sits in the
                    // fragment, so getQueryParameter still sees only titleId.
                    String contactId = path.substring(path.lastIndexOf("/") + 1,
                            path.lastIndexOf("?"));

                    if (!TextUtils.isEmpty(titleId) && !TextUtils.isEmpty(contactId)) {
                        // Details links open the contact on tab 0, the same as plain contact
                        // links.
                        openContactDetails(Integer.parseInt(titleId), Integer.parseInt(contactId),
                                0);
                    }
                } else if (Pattern.compile("/title/[?]titleId=\\d+#/collaborate/topic/\\d+[?]tab=settings").matcher(path).find()) {

                    String titleId = data.getQueryParameter("titleId");
                    String topicId = path.substring(path.lastIndexOf("/") + 1,
                            path.lastIndexOf("?"));

                    if (!TextUtils.isEmpty(titleId) && !TextUtils.isEmpty(topicId)) {
                        final int bookId = Integer.parseInt(titleId);
                        // The parsed topic id is held as communityId and used both to observe the
                        // topic and in the observer. Settings links request tab 3.
                        final int communityId = Integer.parseInt(topicId);
                        final int tabPosition = 3;
                        // This branch starts no activity and does not finish. The redirect
                        // continues in CollaborateTopicObserver once the observed topic arrives,
                        // with this activity as lifecycle owner.
                        this.viewModel.topicRepository.observeTopic(communityId)
                                .observe(this,
                                        new CollaborateTopicObserver(this, bookId, communityId, tabPosition));
                    }
                } else if (Pattern.compile("/title/[?]titleId=\\d+#/forum/topic/\\d+[?]tab=settings").matcher(path).find()) {

                    String titleId = data.getQueryParameter("titleId");
                    String topicId = path.substring(path.lastIndexOf("/") + 1,
                            path.lastIndexOf("?"));

                    if (!TextUtils.isEmpty(titleId) && !TextUtils.isEmpty(topicId)) {
                        final int bookId = Integer.parseInt(titleId);
                        final int communityId = Integer.parseInt(topicId);
                        final int tabPosition = 3;
                        // Handled like the collaborate settings branch, but with
                        // ForumTopicObserver and tab 3.
                        this.viewModel.topicRepository.observeTopic(communityId)
                                .observe(this, new ForumTopicObserver(this, bookId, communityId,
                                        tabPosition));
                    }
                } else if (Pattern.compile("/title/[?]titleId=\\d+#/support/topic/\\d+[?]tab=settings").matcher(path).find()) {

                    String titleId = data.getQueryParameter("titleId");
                    String topicId = path.substring(path.lastIndexOf("/") + 1,
                            path.lastIndexOf("?"));

                    if (!TextUtils.isEmpty(titleId) && !TextUtils.isEmpty(topicId)) {
                        final int bookId = Integer.parseInt(titleId);
                        final int communityId = Integer.parseInt(topicId);
                        final int tabPosition = 3;
                        // Handled like the collaborate settings branch, but with
                        // SupportTopicObserver and tab 3.
                        this.viewModel.topicRepository.observeTopic(communityId)
                                .observe(this, new SupportTopicObserver(this, bookId, communityId,
                                        tabPosition));
                    }
                } else if (Pattern.compile("/title/[?]titleId=\\d+#/contacts/\\d+[?]tab=settings").matcher(path).find()) {

                    String titleId = data.getQueryParameter("titleId");
                    String contactId = path.substring(path.lastIndexOf("/") + 1,
                            path.lastIndexOf("?"));

                    if (!TextUtils.isEmpty(titleId) && !TextUtils.isEmpty(contactId)) {
                        // Settings links open the contact on tab 4, unlike details and plain
                        // contact links, which use 0.
                        openContactDetails(Integer.parseInt(titleId), Integer.parseInt(contactId),
                                4);
                    }
                } else if (Pattern.compile("/title/[?]titleId=\\d+#/content/topic/\\d+[?]tab=settings").matcher(path).find()) {

                    String titleId = data.getQueryParameter("titleId");
                    String topicId = path.substring(path.lastIndexOf("/") + 1,
                            path.lastIndexOf("?"));

                    if (!TextUtils.isEmpty(titleId) && !TextUtils.isEmpty(topicId)) {
                        final int bookId = Integer.parseInt(titleId);
                        final int communityId = Integer.parseInt(topicId);
                        // Content topic settings use tab 2 instead of the 3 used by the other
                        // topic settings branches.
                        final int tabPosition = 2;
                        this.viewModel.topicRepository.observeTopic(communityId)
                                .observe(this, new BookContentTopicObserver(this, bookId, communityId,
                                        tabPosition));
                    }
                } else if (Pattern.compile("/title/[?]titleId=\\d+#/content/page/\\d+[?]tab=topic").matcher(path).find()) {

                    String titleId = data.getQueryParameter("titleId");
                    // The page id is taken like the contact id, so ...#/content/page/8?tab=topic
                    // gives 8, which opens BookPageDetailActivity as the content id.
                    String pageId = path.substring(path.lastIndexOf("/") + 1,
                            path.lastIndexOf("?"));

                    if (!TextUtils.isEmpty(titleId) && !TextUtils.isEmpty(pageId)) {
                        int bookId = Integer.parseInt(titleId);
                        int contentId = Integer.parseInt(pageId);

                        TaskStackBuilder.create(this)
                                .addNextIntentWithParentStack(LibraryHomeActivity.createIntent(this))
                                .addNextIntent(BookNavigationPagingActivity.createIntent(this, bookId))
                                .addNextIntent(BookPageDetailActivity.createIntent(this, bookId,
                                        contentId))
                                .startActivities();
                        overridePendingTransition(R.anim.forward_right_to_left,
                                R.anim.forward_left_to_right);
                        finish();
                    }
                } else if (Pattern.compile("/title/[?]titleId=\\d+#/collaborate/topic/\\d+").matcher(path).find()) {
                    /*
                     * Collaborate - Go to topic
                     */
                    String titleId = data.getQueryParameter("titleId");
                    // This must come after the settings variant, because this pattern also matches
                    // ...#/collaborate/topic/5?tab=settings. Here the id is everything after the
                    // last slash, so ...#/collaborate/topic/5 gives 5, and tab 0 is requested.
                    String communityId = path.substring(path.lastIndexOf("/") + 1);

                    if (!TextUtils.isEmpty(titleId) && !TextUtils.isEmpty(communityId)) {
                        final int bookId = Integer.parseInt(titleId);
                        final int topicId = Integer.parseInt(communityId);
                        final int tabPosition = 0;
                        this.viewModel.topicRepository.observeTopic(topicId)
                                .observe(this, new CollaborateTopicObserver(this, bookId, topicId,
                                        tabPosition));
                    }
                } else if (Pattern.compile("/title/[?]titleId=\\d+#/forum/topic/\\d+").matcher(path).find()) {
                    /*
                     * Forum - Go to topic
                     */
                    String titleId = data.getQueryParameter("titleId");
                    // Forum counterpart of the plain collaborate branch: the id is taken after the
                    // last slash, with tab 0 and ForumTopicObserver.
                    String communityId = path.substring(path.lastIndexOf("/") + 1);

                    if (!TextUtils.isEmpty(titleId) && !TextUtils.isEmpty(communityId)) {
                        final int bookId = Integer.parseInt(titleId);
                        final int topicId = Integer.parseInt(communityId);
                        final int tabPosition = 0;
                        this.viewModel.topicRepository.observeTopic(topicId)
                                .observe(this, new ForumTopicObserver(this, bookId, topicId,
                                        tabPosition));
                    }
                } else if (Pattern.compile("/title/[?]titleId=\\d+#/support/topic/\\d+").matcher(path).find()) {
                    /*
                     * Support - Go to topic
                     */
                    String titleId = data.getQueryParameter("titleId");
                    // Support counterpart of the plain collaborate branch, with tab 0 and
                    // SupportTopicObserver.
                    String communityId = path.substring(path.lastIndexOf("/") + 1);

                    if (!TextUtils.isEmpty(titleId) && !TextUtils.isEmpty(communityId)) {
                        final int bookId = Integer.parseInt(titleId);
                        final int topicId = Integer.parseInt(communityId);
                        final int tabPosition = 0;
                        this.viewModel.topicRepository.observeTopic(topicId)
                                .observe(this,
                                        new SupportTopicObserver(this, bookId, topicId, tabPosition));
                    }
                } else if (Pattern.compile("/title/[?]titleId=\\d+#/contacts/\\d+").matcher(path).find()) {

                    String titleId = data.getQueryParameter("titleId");
                    // Reached only when neither contact tab pattern matched. The id is everything
                    // after the last slash, and the contact opens on tab 0.
                    String contactId = path.substring(path.lastIndexOf("/") + 1);

                    if (!TextUtils.isEmpty(titleId) && !TextUtils.isEmpty(contactId)) {
                        openContactDetails(Integer.parseInt(titleId), Integer.parseInt(contactId),
                                0);
                    }
                } else if (Pattern.compile("/title/[?]titleId=\\d+#/[?]code=.*&state=verify").matcher(path).find()) {
                    /*
                     * [Voucher]
                     * ?code=xxxxxxxxxxx&state=verify
                     */
                    String titleId = data.getQueryParameter("titleId");
                    // lastIndexOf("?") + 6 skips the six characters of ?code=, and the code runs
                    // up to the last &, so ...#/?code=abc&state=verify gives abc.
                    String code = path.substring(path.lastIndexOf("?") + 6,
                            path.lastIndexOf("&"));

                    if (!TextUtils.isEmpty(titleId) && !TextUtils.isEmpty(code)) {
                        int bookId = Integer.parseInt(titleId);
                        // The voucher screen starts on its own, without the library and book back
                        // stack the other branches build.
                        Intent intent = new Intent(this, VoucherActivity.class);
                        intent.putExtra("book_id", bookId);
                        intent.putExtra("code", code);
                        startActivity(intent);
                        overridePendingTransition(R.anim.forward_right_to_left,
                                R.anim.forward_left_to_right);
                        finish();
                    }
                } else if (Pattern.compile("/title/[?]titleId=\\d+").matcher(path).find()) {
                    // This is last in the chain, so it catches any title link not matched above,
                    // such as one with an unrecognised fragment, and opens the book by titleId.
                    String titleId = data.getQueryParameter("titleId");

                    if (!TextUtils.isEmpty(titleId)) {
                        openBook(Integer.parseInt(titleId));
                    }
                }
            }
        } else if (AppUtilsKt.shouldOpenLogin()) {
            /*
             * No session was restored on the device, so the user is sent to log in.
             */
            openLoginAccount();
        }
    }

    @Override
    public void initViews() {

        this.viewModel = new ViewModelProvider(this).get(BookDetailsViewModel.class);
        // Each of the four state streams gets its own ResourceStateObserver instance.
        this.viewModel.assessmentState.observe(this, new ResourceStateObserver(this));
        this.viewModel.topicState.observe(this, new ResourceStateObserver(this));
        this.viewModel.userState.observe(this, new ResourceStateObserver(this));
        this.viewModel.surveyState.observe(this, new ResourceStateObserver(this));
    }

    @Override
    public void showLoading() {
        // binding is set in initData, so showLoading and hideLoading need initData to have run
        // first.
        binding.progressBar.setVisibility(View.VISIBLE);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // Both fields are read before super.onCreate, so they are already set when the base
        // class's creation steps run.
        this.siteId = getIntent().getIntExtra("site_id", DEFAULT_ID);
        this.userId = getIntent().getIntExtra("user_id", DEFAULT_ID);

        super.onCreate(savedInstanceState);
    }

    @Override
    public void onNewIntent(Intent intent) {
        // setIntent makes getIntent return the newest link, so a link that arrives while this
        // activity exists replaces the one that launched it. handleDeepLinks and openLoginAccount
        // both read getIntent.
        setIntent(intent);
        super.onNewIntent(intent);
    }

    @Override
    public void hideLoading() {
        binding.progressBar.setVisibility(View.GONE);

    }

    @Override
    public void initData() {
        // DataBindingUtil.setContentView inflates activity_deep_linking, sets it as the content
        // view and returns the binding whose progressBar the loading methods toggle.
        binding =
                DataBindingUtil.setContentView(this, R.layout.activity_deep_linking);

    }
}
