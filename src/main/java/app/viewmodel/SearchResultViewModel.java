/*
 * Holds the repositories, the accumulated results, the paging state and the library entry for a
 * search result list. It also builds styled text for display. Note that filterLiveData comes from
 * searchRepository and resultLiveData from filterRepository. highlightMatches bolds and
 * accent-colours keywords in one body, and buildFragmentText joins timed fragments, each passed
 * through highlightMatches, into one span with a line per fragment.
 */
package app.viewmodel;

import android.app.Application;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import androidx.lifecycle.LiveData;

import app.base.BaseAndroidViewModel;
import app.sync.LibraryApiService;
import app.request.status.RequestStatusTracker;
import app.sync.SurveyTagRepository;
import app.util.AppUtilsKt;
import com.solvoto.devel.database.model.LibrarySummary;
import com.solvoto.devel.model.search.EntityReferenceModel;
import com.solvoto.devel.model.search.SearchEntityTypeEnum;
import com.solvoto.devel.model.search.SearchResultFragmentListModel;
import com.solvoto.devel.model.search.SearchResultFragmentModel;
import com.solvoto.devel.model.search.SearchResultModelV2;
import com.solvoto.free_retrieve_prod_0000.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SearchResultViewModel extends BaseAndroidViewModel {

    public LibraryApiService filterRepository;
    public SurveyTagRepository searchRepository;
    public LiveData<RequestStatusTracker> filterLiveData;
    public LiveData<RequestStatusTracker> resultLiveData;
    public List<SearchResultModelV2> results;

    public LibrarySummary libraryEntry;

    public int pageIndex;
    public boolean hasMore;

    public boolean firstLoad = true;

    public SearchResultViewModel(Application application) {
        super(application);
        this.searchRepository = new SurveyTagRepository();
        this.filterRepository = new LibraryApiService();

        this.filterLiveData = searchRepository.stateLiveData;
        this.resultLiveData = filterRepository.stateLiveData;

        this.results = new ArrayList<>();
    }

    // Bold and accent-colour each keyword found in the body
    public final Spannable highlightMatches(List<String> keywords, String body) {
        // A null or empty body gives an empty span.
        if (TextUtils.isEmpty(body)) {
            return new SpannableStringBuilder();
        }

        // The body is rendered from HTML first, so keywords are matched against visible text, not
        // markup.
        SpannableStringBuilder spannableString = new SpannableStringBuilder(AppUtilsKt.fromHtmlCompat(body));

        for (String keyword : keywords) {
            // Only the first occurrence of each keyword is styled, ignoring case. For example,
            // keyword "cat" in "The Cat and cat" styles positions 4 to 7 only. Keywords are
            // applied in list order, and their spans may overlap.
            if (org.apache.commons.lang3.StringUtils.containsIgnoreCase(spannableString.toString(), keyword)) {
                int startPos = org.apache.commons.lang3.StringUtils.indexOfIgnoreCase(spannableString.toString(), keyword);
                int endPos = startPos + keyword.length();

                spannableString.setSpan(new StyleSpan(Typeface.BOLD), startPos, endPos, Spannable
                        .SPAN_EXCLUSIVE_EXCLUSIVE);

                // The colour span is inclusive at its start, so text inserted at the start takes
                // the colour. The bold span does not extend that way.
                spannableString.setSpan(new ForegroundColorSpan(
                        androidx.core.content.ContextCompat.getColor(getApplication(), R.color.colorAccent)), startPos, endPos, Spannable
                        .SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }

        return spannableString;
    }

    /**
     * Returns null when the fragment list or its fragments are null. Otherwise each fragment
     * becomes "HH:MM:SS " followed by its highlighted body.
     */
    public Spannable buildFragmentText(List<String> keywords, SearchResultFragmentListModel fragmentListModel) {
        if (fragmentListModel == null || fragmentListModel.getFragments() == null) {
            return null;
        }

        SpannableStringBuilder builder = new SpannableStringBuilder();

        for (SearchResultFragmentModel fragmentModel : fragmentListModel.getFragments()) {
            // The position is cast to long before multiplying by 1000, which keeps the product
            // from overflowing int. Hours wrap at 24, so 90061 seconds (25 h 1 min 1 s) shows as
            // 01:01:01.
            long millis = (long) fragmentModel.getVideoPosition() * 1000L;

            int s = (int) ((millis / (1000)) % 60);
            int m = (int) ((millis / (1000 * 60)) % 60);
            int h = (int) ((millis / (1000 * 60 * 60)) % 24);

            String time = String.format(Locale.getDefault(), "%02d:%02d:%02d", h, m, s);

            builder.append(time);
            builder.append(" ");
            builder.append(highlightMatches(keywords, fragmentModel.getBody()));

            // No newline is added after the last fragment. The position comes from indexOf, which
            // rescans the list on each pass.
            if (fragmentListModel.getFragments().indexOf(fragmentModel) + 1 < fragmentListModel.getFragments().size()) {
                builder.append("\n");
            }
        }

        return builder;
    }

    /**
     * Returns the entity id of the first reference whose type id matches the enum's id, or 0 when
     * none matches.
     */
    public final int findEntityId(List<EntityReferenceModel> entityReferences, SearchEntityTypeEnum entityTypeEnum) {
        for (EntityReferenceModel referenceModel : entityReferences) {
            if (referenceModel.getEntityTypeId() == entityTypeEnum.getId()) {
                return referenceModel.getEntityId();
            }
        }
        return 0;
    }

    public interface Callback {
    }
}
