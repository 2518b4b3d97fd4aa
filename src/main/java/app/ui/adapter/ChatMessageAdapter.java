/*
 * Turns a chat message list into rows by handing each item to one of several adapter delegates,
 * and diffs list updates with BaseDelegateDiffCallback. The message delegates get the fragment's
 * context and this adapter as their ChatMessageListener, so taps and long presses in rows come
 * back to the on...Pressed methods here. Each handler casts host to ChatMessagesFragment and uses
 * that fragment's state: the items in its mAdapter by position, bookId, its default request id and
 * its view models. The host must therefore be a ChatMessagesFragment, or every callback fails at
 * the cast.
 */
package app.ui.adapter;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;

import app.community.chat.ChatMessageMenuListener;
import app.community.chat.ChatMessagesFragment;
import app.community.chat.DownloadIcsObserver;
import app.analytics.EventRecorder;
import app.request.RequestStatusCallback;
import app.sync.SurveyTagRepository;
import e.j.a.session.SessionManager;
import app.ui.delegates.BaseDelegateDiffCallback;
import app.ui.delegates.ChatConferenceDelegate;
import app.ui.delegates.ChatDateHeaderDelegate;
import app.ui.delegates.ChatEmailDelegate;
import app.ui.delegates.ChatEmoteDelegate;
import app.ui.delegates.ChatMessageCodeDelegate;
import app.ui.delegates.ChatMessageDelegate;
import app.ui.delegates.ChatMessageEventAdapter;
import app.ui.delegates.ChatMessageFooterAdapter;
import app.ui.delegates.ChatMessageQuoteAdapter;
import app.viewmodel.CommunityMessagesViewModel;

import com.solvoto.devel.activity.contact.ContactDetailsControllerActivity;
import com.solvoto.devel.activity.image.ImageGifViewerActivity;
import com.solvoto.devel.activity.image.ImageViewerActivity;
import com.solvoto.devel.activity.tags.ViewTagsActivity;
import com.solvoto.devel.activity.video.VideoPlayerActivity;
import com.solvoto.devel.database.model.BookFeatures;
import com.solvoto.devel.database.model.CommunityMessage;
import com.solvoto.devel.model.book.AttachmentModel;
import com.solvoto.devel.model.book.BookFeatureTypeEnum;
import com.solvoto.devel.model.delegate.BaseAdapterDelegateModel;
import com.solvoto.devel.model.delegate.ChatMessageDelegateModel;
import com.solvoto.devel.model.delegate.ChatMessageEmailDelegateModel;
import com.solvoto.devel.model.delegate.contracts.ChatMessageListener;
import com.solvoto.devel.singleton.KnowledgeApp;
import com.solvoto.free_retrieve_prod_0000.R;

import java.util.List;

import static app.util.AppUtilsKt.downloadFile;
import static app.util.AppUtilsKt.findFeature;
import static app.util.AppUtilsKt.getImageUrl;
import static app.util.AppUtilsKt.isFeatureEnabled;
import static app.util.AppUtilsKt.isGif;
import static app.util.AppUtilsKt.isIntentResolvable;
import static app.util.AppUtilsKt.overridePendingTransitionForward;
import static app.util.AppUtilsKt.replaceStorageLabel;
import static app.util.AppUtilsKt.showSnackbar;

/**
 * Adapter that shows chat messages through its delegates.
 */
public class ChatMessageAdapter extends com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter<BaseAdapterDelegateModel> implements ChatMessageListener {
    public interface ChatMessageHost {
    }

    /**
     * The owner of the chat screen. Every callback casts it to ChatMessagesFragment before use.
     */
    public final ChatMessageHost host;

    public ChatMessageAdapter(androidx.fragment.app.Fragment fragment, ChatMessageHost host) {
        super(new BaseDelegateDiffCallback());
        this.host = host;
        // In AdapterDelegatesManager, delegates get view types in the order they are added, and
        // the first one whose isForViewType accepts an item renders it. So this order decides
        // which delegate wins when several could accept the same item.
        com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager<List<BaseAdapterDelegateModel>> delegates = this.delegatesManager;
        delegates.addDelegate(new ChatMessageCodeDelegate(fragment.requireContext(), this));
        delegates.addDelegate(new ChatMessageQuoteAdapter(fragment.requireContext(), this));
        delegates.addDelegate(new ChatEmoteDelegate(fragment.requireContext(), this));
        delegates.addDelegate(new ChatMessageEventAdapter(fragment.requireContext(), this));
        delegates.addDelegate(new ChatEmailDelegate(fragment.requireContext(), this));
        delegates.addDelegate(new ChatConferenceDelegate(fragment.requireContext(), this));
        delegates.addDelegate(new ChatMessageDelegate(fragment.requireContext(), this));
        // The date header and footer delegates are built without a listener, so those rows send no
        // callbacks here.
        delegates.addDelegate(new ChatDateHeaderDelegate());
        delegates.addDelegate(new ChatMessageFooterAdapter());
    }

    /**
     * Flips the expanded flag on the existing email model in place, then rebinds only that row
     * with notifyItemChanged so the delegate redraws it in its new state.
     */
    @Override
    public void onEmailPressed(int position) {
        ChatMessagesFragment chatFragment = (ChatMessagesFragment) host;
        ChatMessageEmailDelegateModel originalModel = (ChatMessageEmailDelegateModel) chatFragment.mAdapter.getItems().get(position);
        originalModel.setExpanded(!originalModel.isExpanded());
        chatFragment.mAdapter.notifyItemChanged(position);
    }

    /**
     * Starts the download through downloadFile with the attachment's URL and title. It then
     * records the download against the fragment's bookId, its default request id and the
     * attachment id.
     */
    @Override
    public void onFilePressed(AttachmentModel model) {
        ChatMessagesFragment chatFragment = (ChatMessagesFragment) host;
        downloadFile(chatFragment.requireContext(), model.getUrl(), model.getTitle());
        EventRecorder.getInstance().recordDownload(chatFragment.bookId, chatFragment.getDefaultRequestId(), model.getId());
    }

    /**
     * The image URL comes from getImageUrl. GIFs open ImageGifViewerActivity with the parsed Uri
     * under the "uri_data" extra; any other image goes through ImageViewerActivity.createIntent
     * with false. Both paths start from the fragment and then apply the forward transition.
     */
    @Override
    public void onImagePressed(AttachmentModel model) {
        ChatMessagesFragment chatFragment = (ChatMessagesFragment) host;
        String imageUrl = getImageUrl(model);
        Intent intent;
        if (isGif(model)) {
            Context context = chatFragment.getContext();
            Uri uri = Uri.parse(imageUrl);
            intent = new Intent(context, ImageGifViewerActivity.class);
            intent.putExtra("uri_data", uri);
        } else {
            intent = ImageViewerActivity.createIntent(chatFragment.getContext(), Uri.parse(imageUrl), false);
        }
        chatFragment.startActivity(intent);
        overridePendingTransitionForward(chatFragment.requireActivity());
    }

    @Override
    public void onLinkPressed(AttachmentModel model) {
        ChatMessagesFragment chatFragment = (ChatMessagesFragment) host;
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(model.getLink()));
        // A link with no app to handle ACTION_VIEW throws ActivityNotFoundException, which is
        // turned into a snackbar instead of a crash. The transition is applied only when the start
        // succeeds.
        try {
            chatFragment.requireActivity().startActivity(intent);
            overridePendingTransitionForward(chatFragment.requireActivity());
        } catch (ActivityNotFoundException e) {
            showSnackbar(chatFragment.requireActivity(), chatFragment.getString(R.string.error_intent_action_view_not_found));
        }
    }

    /**
     * Opens the author's contact details only when the author is a real, other person and the book
     * allows contact profiles. Otherwise the tap does nothing and shows no message.
     */
    @Override
    public void onMessageAuthorPressed(int position) {
        ChatMessagesFragment chatFragment = (ChatMessagesFragment) host;
        ChatMessageDelegateModel model = (ChatMessageDelegateModel) chatFragment.mAdapter.getItems().get(position);
        CommunityMessage communityMessage = model.getCommunityMessage();
        BookFeatures bookFeatures = chatFragment.mCommunityViewModel.chatModel.getBookFeatures();
        // The conditions short-circuit left to right, so the null check guards the getAuthor
        // calls. Guests, authors with a non-zero automated user id and the current session's own
        // user are all excluded. For example, tapping your own message fails the author id check,
        // so nothing opens.
        boolean canViewContact = communityMessage != null
                && !communityMessage.getAuthor().isGuest()
                && communityMessage.getAuthor().getAutomatedCommunityUserId() == 0
                && communityMessage.getAuthorId() != SessionManager.getInstance().getCurrentSessionOrDefault().getUserId()
                && isFeatureEnabled(bookFeatures, BookFeatureTypeEnum.CONTACT_PROFILES);
        if (canViewContact) {
            Intent intent = ContactDetailsControllerActivity.createIntent(chatFragment.getContext(), chatFragment.bookId, model.getCommunityMessage().getAuthorId());
            chatFragment.startActivity(intent);
            overridePendingTransitionForward(chatFragment.requireActivity());
        }
    }

    /**
     * Builds the message's popup menu on each long press, showing items according to the message's
     * permissions and the book's features.
     */
    @Override
    public void onMessageLongPressed(View v, int position) {
        ChatMessagesFragment chatFragment = (ChatMessagesFragment) host;
        ChatMessageDelegateModel model = (ChatMessageDelegateModel) chatFragment.mAdapter.getItems().get(position);
        androidx.appcompat.widget.PopupMenu popupMenu = new androidx.appcompat.widget.PopupMenu(chatFragment.requireActivity(), v);
        popupMenu.setGravity(Gravity.END);
        popupMenu.getMenuInflater().inflate(R.menu.popup_message_details, popupMenu.getMenu());

        MenuItem addTagMenuItem = popupMenu.getMenu().findItem(R.id.add_tag);
        MenuItem viewTagMenuItem = popupMenu.getMenu().findItem(R.id.view_tags);

        // Add tag needs tag info whose isCanTag is true. View tags also needs a non-null tag list.
        // Without tag info both items are hidden.
        if (model.getCommunityMessage().getTagInfo() != null && model.getCommunityMessage().getTagInfo().isCanTag()) {
            addTagMenuItem.setVisible(true);
            viewTagMenuItem.setVisible(model.getCommunityMessage().getTagInfo().getTags() != null);
        } else {
            addTagMenuItem.setVisible(false);
            viewTagMenuItem.setVisible(false);
        }

        MenuItem editMessage = popupMenu.getMenu().findItem(R.id.edit_message);
        MenuItem deleteMessage = popupMenu.getMenu().findItem(R.id.delete_message);
        editMessage.setVisible(model.getCommunityMessage().isCanEdit());
        deleteMessage.setVisible(model.getCommunityMessage().isCanDelete());
        MenuItem copyText = popupMenu.getMenu().findItem(R.id.copy_text);
        // Copy is offered only for messages with non-empty text, so a message that is only an
        // attachment hides it.
        copyText.setVisible(!TextUtils.isEmpty(model.getCommunityMessage().getText()));

        MenuItem saveMessage = popupMenu.getMenu().findItem(R.id.save_to_storage);
        BookFeatures bf = chatFragment.mCommunityViewModel.chatModel.getBookFeatures();
        // The save item's title goes through replaceStorageLabel with the STORAGE feature, so its
        // wording can follow that feature's settings.
        saveMessage.setTitle(replaceStorageLabel(findFeature(bf, BookFeatureTypeEnum.STORAGE),
                chatFragment.getString(R.string.community_topic_message_save_to_storage)));
        // Saving needs the STORAGE feature enabled and an attachment whose type is not LINK,
        // compared ignoring case. For example, an attachment of type "link" keeps the item hidden.
        boolean canStore = isFeatureEnabled(chatFragment.mCommunityViewModel.chatModel.getBookFeatures(), BookFeatureTypeEnum.STORAGE)
                && model.getCommunityMessage().getAttachment() != null
                && !"LINK".equalsIgnoreCase(model.getCommunityMessage().getAttachment().getType());
        saveMessage.setVisible(canStore);

        // Item clicks are handled by ChatMessageMenuListener, which gets the fragment and the
        // model captured when the menu was built.
        popupMenu.setOnMenuItemClickListener(new ChatMessageMenuListener(chatFragment, model));
        popupMenu.show();
    }

    /**
     * Asks the API for the event's ICS file and reacts to the result through a LiveData that is
     * observed for the fragment.
     */
    @Override
    public void onScheduledEventCalendarPressed(int position) {
        ChatMessagesFragment chatFragment = (ChatMessagesFragment) host;
        ChatMessageDelegateModel model = (ChatMessageDelegateModel) chatFragment.mAdapter.getItems().get(position);
        CommunityMessagesViewModel viewModel = chatFragment.mChatViewModel;
        int eventId = model.getCommunityMessage().getScheduledEvent().getId();
        SurveyTagRepository repository = viewModel.stateRepo;
        // A new MutableLiveData is made for each press, so each download has its own observer.
        androidx.lifecycle.MutableLiveData icsData = new androidx.lifecycle.MutableLiveData<>();
        KnowledgeApp.apiService.downloadScheduledEventIcs(eventId)
                .enqueue(new RequestStatusCallback<>("REQUEST_GET_SCHEDULED_EVENT_DOWNLOAD", repository.viewState, repository.stateLiveData, icsData));
        // It is observed with the fragment as lifecycle owner, so DownloadIcsObserver only gets
        // updates while the fragment is active, and LiveData removes it when the fragment is
        // destroyed.
        icsData.observe(chatFragment, new DownloadIcsObserver(chatFragment));
    }

    @Override
    public void onScheduledEventGooglePressed(int position) {
        ChatMessagesFragment chatFragment = (ChatMessagesFragment) host;
        ChatMessageDelegateModel model = (ChatMessageDelegateModel) chatFragment.mAdapter.getItems().get(position);
        Uri uri = Uri.parse(model.getCommunityMessage().getScheduledEvent().getAddToGoogleCalendarUrl());
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // Here the intent is checked with isIntentResolvable before starting, instead of catching
        // ActivityNotFoundException. No forward transition is applied on this path.
        if (isIntentResolvable(chatFragment.requireContext(), intent)) {
            chatFragment.startActivity(intent);
        } else {
            showSnackbar(chatFragment.requireActivity(), chatFragment.getString(R.string.error_intent_action_view_not_found));
        }
    }

    @Override
    public void onTagPressed(int messageId, int tagCategoryId, boolean viewAll) {
        ChatMessagesFragment chatFragment = (ChatMessagesFragment) host;
        Intent intent = ViewTagsActivity.createIntent(chatFragment.requireContext(), chatFragment.bookId, messageId, tagCategoryId, viewAll);
        // Started for a result with request code 11, so the result comes back to the fragment
        // under that code.
        chatFragment.startActivityForResult(intent, 11);
        overridePendingTransitionForward(chatFragment.requireActivity());
    }

    /**
     * Builds the player intent from the fragment's bookId, its default request id and the
     * attachment. It is started on the activity and then the forward transition is applied.
     */
    @Override
    public void onVideoPressed(AttachmentModel model) {
        ChatMessagesFragment chatFragment = (ChatMessagesFragment) host;
        Intent intent = VideoPlayerActivity.createAttachmentIntent(chatFragment.requireContext(), chatFragment.bookId, chatFragment.getDefaultRequestId(), model);
        chatFragment.requireActivity().startActivity(intent);
        overridePendingTransitionForward(chatFragment.requireActivity());
    }
}
