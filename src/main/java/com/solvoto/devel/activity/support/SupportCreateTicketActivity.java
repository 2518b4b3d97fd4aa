/*
 * Builds the screen for writing a new support ticket. The activity takes the book and community
 * ids from its intent, sets up the toolbar and drawer, and, when a session exists, loads the
 * ticket model on the disk IO executor into an activity-scoped SupportTicketViewModel.
 * TicketFormFragment gets that same view model, observes its two live data streams and attaches a
 * listener object to each form control. A submission either posts the text right away, or first
 * uploads the file to S3 and registers its object key through the repository. sendTicket then
 * posts a multipart form with the optional attachment id, text and stored payment authorization
 * id.
 */
package com.solvoto.devel.activity.support;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.navigation.NavigationView;
import com.solvoto.devel.activity.book.BookNavigationPagingActivity;
import com.solvoto.devel.database.model.CommunityConfig;
import com.solvoto.devel.database.model.UserSession;
import com.solvoto.devel.model.media.Attachment;
import com.solvoto.devel.model.media.MediaScopeEnum;
import com.solvoto.free_retrieve_prod_0000.R;

import app.attachment.ui.UploadProgressFragment;
import app.base.BaseActivity;
import app.community.support.AttachButtonClickListener;
import app.community.support.AttachmentUploadObserver;
import app.community.support.CreateTicketClickListener;
import app.community.support.ResetFormClickListener;
import app.community.support.SendTicketClickListener;
import app.community.support.SubmitClickListener;
import app.community.support.SupportStatusObserver;
import app.community.support.TicketActivityCallback;
import app.community.support.ToggleInputClickListener;
import app.community.support.TopicCreatedObserver;
import app.databinding.DrawerScreenBinding;
import app.databinding.SupportCreateTicketFragmentBinding;
import app.download.S3MediaUploader;
import app.prefs.SharedPrefsHelper;
import app.request.status.RequestStatusTracker;
import e.j.a.session.SessionManager;
import app.storage.AppExecutors;
import app.ui.adapter.BreadcrumbAdapter;
import app.util.AppUtilsKt;
import app.viewmodel.SupportTicketModelTask;
import app.viewmodel.SupportTicketViewModel;

import java.util.HashMap;

import okhttp3.MultipartBody;

/**
 * Hosts the drawer navigation and breadcrumbs around the ticket form, and starts the background
 * load of the ticket model the form reads.
 */
public class SupportCreateTicketActivity extends BaseActivity implements NavigationView.OnNavigationItemSelectedListener, BreadcrumbAdapter.OnBreadcrumbClickListener {

    public DrawerScreenBinding binding;

    public SupportTicketViewModel ticketViewModel;

    /**
     * Both ids are 0 when the matching extra is missing from the intent.
     */
    public int bookId, communityId;

    /**
     * onBreadcrumbClicked reads its breadcrumbs list, so it has to be set before any breadcrumb
     * click arrives.
     */
    public BreadcrumbAdapter navigationAdapter;

    /**
     * Stores the ids under "book_id" and "community_id", the same keys onCreate reads back.
     */
    public static Intent createIntent(Context context, int bookId, int communityId) {
        Intent intent = new Intent(context, SupportCreateTicketActivity.class);
        intent.putExtra("book_id", bookId);
        intent.putExtra("community_id", communityId);
        return intent;
    }

    /** The name the ticket delegate uses; same extras as createIntent. */
    public static Intent newIntent(Context context, int bookId, int communityId) {
        return createIntent(context, bookId, communityId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The ids are read before super.onCreate, so they are already set for anything that call
        // triggers.
        bookId = getIntent().getIntExtra("book_id", 0);
        communityId = getIntent().getIntExtra("community_id", 0);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        // Everything else in this class reaches views through this binding, so showLoading and
        // hideLoading only work after this call.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_navigation);

        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
        }

        // The toggle links the drawer to the action bar, and syncState makes the indicator match
        // the drawer's current open or closed state.
        ActionBarDrawerToggle drawerToggle = new ActionBarDrawerToggle(this,
                binding.drawer, binding.actionBar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);

        binding.drawer.addDrawerListener(drawerToggle);
        drawerToggle.syncState();

        // Drawer menu choices are passed to onNavigationItemSelected.
        binding.header.navigationView.setNavigationItemSelectedListener(this);
    }

    @Override
    public void initViews() {
        // Scoping to the activity lets TicketFormFragment get this same instance through
        // requireActivity().
        ticketViewModel = new ViewModelProvider(this).get(SupportTicketViewModel.class);
        TicketActivityCallback callback = new TicketActivityCallback(this);
        // Without a session no load task runs, and the form's view model keeps whatever state it
        // started with.
        UserSession session = SessionManager.getInstance().getCurrentSessionOrDefault();
        if (session != null) {
            // The model is loaded off the main thread, and the callback is given this activity so
            // the result can come back to it.
            AppExecutors.getInstance().diskIO.execute(
                    new SupportTicketModelTask(ticketViewModel, bookId, session, communityId, callback));
        }
    }

    @Override
    public void hideLoading() {
        binding.progress.setVisibility(View.GONE);
    }

    @Override
    public void showLoading() {
        binding.progress.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBreadcrumbClicked(int position) {
        // The position indexes the adapter's breadcrumbs. An entry with no intent does nothing.
        // Otherwise this screen finishes and uses the backward animation.
        Intent intent = navigationAdapter.breadcrumbs.get(position).getIntent();
        if (intent != null) {
            startActivity(intent);
            finish();
            overridePendingTransition(R.anim.backward_left_to_right, R.anim.backward_right_to_left);
        }
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        int id = menuItem.getItemId();
        // The menu item id is passed as the feature id. This screen stays open under the new one;
        // only the drawer is closed. Returning true marks the item as handled.
        Intent intent = BookNavigationPagingActivity.createIntentWithFeature(this, bookId, id);
        startActivity(intent);
        overridePendingTransition(R.anim.forward_right_to_left, R.anim.forward_left_to_right);
        binding.drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    /**
     * The form itself. It reads the shared view model, keeps the send icon's tint in step with the
     * input, and sends the ticket with or without an uploaded attachment.
     */
    public static class TicketFormFragment extends UploadProgressFragment {

        public int communityId;

        public SupportTicketViewModel ticketViewModel;

        public SupportCreateTicketFragmentBinding binding;

        public RequestStatusTracker mediaPicker;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // The arguments bundle must be present and carry "book_id" and "community_id", or this
            // line fails.
            bookId = getArguments().getInt("book_id");
            communityId = getArguments().getInt("community_id");
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // Inflate the layout for this fragment
            binding = DataBindingUtil.inflate(inflater, R.layout.support_create_ticket_fragment, container, false);

            // Hands the header's included bar views to the progress fields used by the upload
            // progress display.
            progressLayout = binding.header.includedBar.rootLayout;
            progressText = binding.header.includedBar.titleText;
            timeText = binding.header.includedBar.messageText;
            progressBar = binding.header.includedBar.progressBar;

            return binding.getRoot();
        }

        @Override
        public void initViews() {
            // Both streams use the same observer class, but each gets its own instance bound to
            // this fragment.
            ticketViewModel = new ViewModelProvider(requireActivity()).get(SupportTicketViewModel.class);
            ticketViewModel.dataLiveData.observe(this, new SupportStatusObserver(this));
            ticketViewModel.sharedLiveData.observe(this, new SupportStatusObserver(this));
        }

        @Override
        public void initData() {
            // initData expects ticketModel to be filled by the time it runs. The title text goes
            // through replaceTicketLabel with the community config.
            binding.body.setText(
                    AppUtilsKt.replaceTicketLabel(ticketViewModel.ticketModel.getCommunityConfig(), getString(R.string.support_add_question_title))
            );
            CommunityConfig communityConfig = ticketViewModel.ticketModel.getCommunityConfig();
            String subTitle = getString(R.string.support_add_question_desc);
            // A case-insensitive regex swaps every "message" for the community's singular
            // branding; with branding "Ticket", "Send a Message" becomes "Send a Ticket". With no
            // config the text is left as it is.
            if (communityConfig != null)
                subTitle = subTitle.replaceAll("(?i)message", communityConfig.getMessageBrandingSingular());
            binding.subtitle.setText(subTitle);
            binding.header.offsetViewLeft.setVisibility(View.GONE);
            binding.header.sourceLayout.setVisibility(View.GONE);

            // Each edit of this field re-tints the send icon, so the colour follows whether the
            // field holds any text.
            binding.header.cropImage.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // A null or empty text gives false, so the grey tint applies.
                    boolean hasContent = !TextUtils.isEmpty(s.toString());
                    updateSendButtonColor(TicketFormFragment.this, hasContent);
                }
            });

            // Each control gets a listener that holds this fragment, so the click handling can
            // call back into its members.
            binding.header.startColLayout.setOnClickListener(new SendTicketClickListener(this));

            binding.header.offsetViewRight.setOnClickListener(new SubmitClickListener(this));
            binding.header.offsetViewTop.setOnClickListener(new ResetFormClickListener(this));

            binding.header.rootLayout.setOnClickListener(new CreateTicketClickListener(this));

            binding.header.topLayout.setOnClickListener(new ToggleInputClickListener(this));

            binding.header.bodyLayout.setOnClickListener(new AttachButtonClickListener(this));
        }

        @Override
        public void onAttachmentReady(Attachment attachment) {
            // Called with an empty message: a TEXT attachment therefore always shows the
            // empty-message dialog, and any other type goes on to upload.
            submitAttachment("", attachment);
        }

        /**
         * Static, with the fragment passed in. SRC_IN replaces the icon's colour with
         * color_chat_bar when there is content, and with md_grey_600 when there is not.
         */
        public static void updateSendButtonColor(TicketFormFragment fragment, boolean hasContent) {
            int color = hasContent ? ContextCompat.getColor(fragment.requireContext(), R.color.color_chat_bar)
                    : ContextCompat.getColor(fragment.requireContext(), R.color.md_grey_600);
            fragment.binding.header.iconImage.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        }

        public final void submitAttachment(String message, Attachment attachment) {
            // The type is compared case-insensitively. ("", TEXT) shows the dialog and stops;
            // ("hi", TEXT) calls sendTicket("hi", null); ("", IMAGE) uploads the file.
            if (TextUtils.isEmpty(message) && attachment.getType().equalsIgnoreCase("TEXT")) {
                new AlertDialog.Builder(requireActivity())
                        .setMessage(R.string.community_topic_add_message_empty)
                        .setPositiveButton(android.R.string.ok, null)
                        .show();
                return;
            }
            if ("TEXT".equalsIgnoreCase(attachment.getType())) {
                sendTicket(message, null);
            } else {
                // Uploads by filename and local path. Progress callbacks pass the uploaded and
                // total byte counts to updateProgress.
                S3MediaUploader.getInstance().upload(attachment.getFilename(), attachment.getPath(), new S3MediaUploader.UploadListener() {
                    @Override
                    public void onComplete(String key, String fileUrl) {
                        // Once the upload finishes, the bar switches to indeterminate and the
                        // local files are deleted. The S3 object key is then registered with scope
                        // SUPPORT, and the result is observed for the activity's lifetime.
                        showIndeterminateProgress();
                        deleteFiles();
                        HashMap<String, String> params = new HashMap<>();
                        params.put("scope", MediaScopeEnum.SUPPORT.toString());
                        params.put("objectKey", key);
                        ticketViewModel.repository.addMedia(bookId, params)
                                .observe(requireActivity(), new AttachmentUploadObserver(TicketFormFragment.this));
                    }

                    @Override
                    public void onProgress(String name, long uploaded, long total) {
                        updateProgress(uploaded, total, name);
                    }
                });
            }
        }

        public final void sendTicket(String issue, Integer attachmentId) {
            // A stored payment authorization for this community is sent along with the ticket
            Integer paymentAuthorizationId;
            // Only a stored value above 0 counts, so 0 or a negative value leaves the
            // authorization out of the form.
            if (SharedPrefsHelper.getPaymentAuthorizationId(communityId) > 0) {
                paymentAuthorizationId = SharedPrefsHelper.getPaymentAuthorizationId(communityId);
            } else {
                paymentAuthorizationId = null;
            }
            // Every part is optional. OkHttp will not build a multipart body with no parts; on the
            // text-only path the empty-message check in submitAttachment means the text part is
            // always added.
            MultipartBody.Builder builder = new MultipartBody.Builder();
            builder.setType(MultipartBody.FORM);
            if (attachmentId != null) {
                builder.addFormDataPart("attachmentId", Integer.toString(attachmentId.intValue()));
            }
            if (!TextUtils.isEmpty(issue)) {
                builder.addFormDataPart("text", issue);
            }
            if (paymentAuthorizationId != null) {
                builder.addFormDataPart("paymentAuthorizationId", Integer.toString(paymentAuthorizationId.intValue()));
            }
            // Posts the form to the community's topic endpoint; TopicCreatedObserver handles the
            // outcome with this fragment.
            ticketViewModel.contactRepository.addTopicWithMessage(communityId, builder.build())
                    .observe(this, new TopicCreatedObserver(this));
        }
    }
}
