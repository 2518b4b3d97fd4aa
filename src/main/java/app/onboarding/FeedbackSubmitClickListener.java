/*
 * Validates and submits the technical-assistance form. A click first rejects a form with no error
 * text, no feedback text and no attachments, then requires either a current session or a valid
 * email, and shows one of two messages if a check fails. When both checks pass, it builds a
 * multipart form from the view model's fields and up to three attachments. It posts that form for
 * the session's site, or site 0 without a session, and observes a fresh LiveData with
 * TicketSentObserver so a confirmation dialog follows.
 */
package app.onboarding;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import app.request.RequestStatusCallback;
import app.sync.SiteApiService;
import e.j.a.session.SessionManager;
import app.util.AppUtilsKt;
import app.viewmodel.AttachmentViewModel;
import com.solvoto.devel.activity.startup.TechnicalAssistanceActivity.TechnicalAssistanceFragment;
import com.solvoto.devel.database.model.UserSession;
import com.solvoto.devel.model.session.PlatformType;
import com.solvoto.devel.singleton.KnowledgeApp;
import com.solvoto.free_retrieve_prod_0000.R;

import java.io.File;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public final class FeedbackSubmitClickListener implements View.OnClickListener {
    public final TechnicalAssistanceFragment activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TechnicalAssistanceFragment fragment = this.activity;
        FragmentActivity fragmentActivity;
        int messageRes;
        // All three sources must be empty to reject. Any one of error, feedbackText or an
        // attachment is enough to proceed.
        if (TextUtils.isEmpty(fragment.error) && TextUtils.isEmpty(fragment.viewModel.feedbackText)
                && fragment.viewModel.attachments.size() == 0) {
            fragmentActivity = fragment.requireActivity();
            messageRes = R.string.technical_assistance_empty_error;
        } else {
            // A current session skips the email check, so a signed-in user may submit with a blank
            // email. Without a session the email must pass isValidEmail.
            if (SessionManager.getInstance().getCurrentSessionOrDefault() != null || AppUtilsKt.isValidEmail(fragment.viewModel.email)) {
                AttachmentViewModel viewModel = fragment.viewModel;
                String errorText = fragment.error;
                Objects.requireNonNull(viewModel);
                MultipartBody.Builder builder = new MultipartBody.Builder();
                builder.setType(MultipartBody.FORM);
                // Platform, OS version and client version are always sent. The email, text and
                // error parts are added only when non-empty, so absent fields are left out rather
                // than sent blank.
                builder.addFormDataPart("platform", PlatformType.ANDROID.toString());
                builder.addFormDataPart("osVersion", AppUtilsKt.getOsVersion());
                builder.addFormDataPart("clientVersion", "9.81.5");
                if (!TextUtils.isEmpty(viewModel.email)) {
                    builder.addFormDataPart("email", viewModel.email);
                }
                if (!TextUtils.isEmpty(viewModel.feedbackText)) {
                    builder.addFormDataPart("text", viewModel.feedbackText);
                }
                if (!TextUtils.isEmpty(errorText)) {
                    builder.addFormDataPart("error", errorText);
                }
                int size = viewModel.attachments.size();
                String firstPath = null;
                int defaultSiteId = 0;
                String thirdPath;
                String secondPath;
                // Only list sizes 1 to 3 fill path slots. An empty list or one with more than 3
                // entries leaves all three paths null, so no attachment part is sent.
                if (size == 1) {
                    firstPath = viewModel.attachments.get(0).getPath();
                    thirdPath = null;
                    secondPath = null;
                } else if (viewModel.attachments.size() == 2) {
                    firstPath = viewModel.attachments.get(0).getPath();
                    secondPath = viewModel.attachments.get(1).getPath();
                    thirdPath = null;
                } else if (viewModel.attachments.size() == 3) {
                    firstPath = viewModel.attachments.get(0).getPath();
                    secondPath = viewModel.attachments.get(1).getPath();
                    thirdPath = viewModel.attachments.get(2).getPath();
                } else {
                    secondPath = null;
                    thirdPath = null;
                }
                // Each attachment is sent as a file part named after the last path segment
                if (!TextUtils.isEmpty(firstPath)) {
                    String fileName = firstPath.substring(firstPath.lastIndexOf("/") + 1);
                    Uri uri = Uri.parse(firstPath);
                    if (uri != null && !TextUtils.isEmpty(uri.getPath())) {
                        String mimeType = AppUtilsKt.getMimeType(fileName);
                        if (!TextUtils.isEmpty(mimeType)) {
                            builder.addFormDataPart("attachment1", fileName, RequestBody.create(MediaType.parse(mimeType), new File(uri.getPath())));
                            builder.addFormDataPart("attachment1", firstPath);
                        }
                    }
                }
                // Same handling as the first slot, under the part name attachment2.
                if (!TextUtils.isEmpty(secondPath)) {
                    String fileName = secondPath.substring(secondPath.lastIndexOf("/") + 1);
                    Uri uri = Uri.parse(secondPath);
                    if (uri != null && !TextUtils.isEmpty(uri.getPath())) {
                        String mimeType = AppUtilsKt.getMimeType(fileName);
                        if (!TextUtils.isEmpty(mimeType)) {
                            builder.addFormDataPart("attachment2", fileName, RequestBody.create(MediaType.parse(mimeType), new File(uri.getPath())));
                            builder.addFormDataPart("attachment2", secondPath);
                        }
                    }
                }
                // Same handling again, under the part name attachment3.
                if (!TextUtils.isEmpty(thirdPath)) {
                    String fileName = thirdPath.substring(thirdPath.lastIndexOf("/") + 1);
                    Uri uri = Uri.parse(thirdPath);
                    if (uri != null && !TextUtils.isEmpty(uri.getPath())) {
                        String mimeType = AppUtilsKt.getMimeType(fileName);
                        if (!TextUtils.isEmpty(mimeType)) {
                            builder.addFormDataPart("attachment3", fileName, RequestBody.create(MediaType.parse(mimeType), new File(uri.getPath())));
                            builder.addFormDataPart("attachment3", thirdPath);
                        }
                    }
                }
                // The session is read again at this point, and with no session the site id falls
                // back to 0.
                UserSession session = SessionManager.getInstance().getCurrentSessionOrDefault();
                int siteId = session != null ? session.getSiteId() : defaultSiteId;
                SiteApiService repository = viewModel.repository;
                MultipartBody body = builder.build();
                Objects.requireNonNull(repository);
                // The callback gets the request key, the repository's viewState and stateLiveData,
                // and this new LiveData. Each click creates its own LiveData and observer, bound
                // to the fragment's lifecycle.
                MutableLiveData liveData = new MutableLiveData<>();
                KnowledgeApp.apiService.sendFeedbackEmail(siteId, body).enqueue(new RequestStatusCallback<>("REQUEST_SEND_FEEDBACK_EMAIL",
                        repository.viewState, repository.stateLiveData, liveData));
                liveData.observe(fragment, new TicketSentObserver(fragment));
                return;
            }
            fragmentActivity = fragment.requireActivity();
            messageRes = R.string.technical_assistance_email_error;
        }
        // Reached only from the two rejection paths, because a submitted form returns before this.
        AppUtilsKt.showMessage(fragmentActivity, fragment.getString(messageRes));
    }

    public FeedbackSubmitClickListener(TechnicalAssistanceFragment technicalAssistanceFragment) {
        this.activity = technicalAssistanceFragment;
    }
}
