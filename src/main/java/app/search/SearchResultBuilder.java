/*
 * Turns one SearchResultModelV2 into a display model for the results list. buildResult styles the
 * title, HTML body, contact name, a breadcrumb derived from the entity references, and the file,
 * transcript and screen fragment text. It uses the host's view model for highlighting and the
 * application for strings and colors. Each finished model is appended to resultList and
 * pendingCount is bumped. Once the count equals the view model's result count, the list is diffed
 * into the host's adapter, the view scrolls to pageIndex and firstLoad is cleared. Completion
 * depends on that count, so every result of one search must be built with the same list and
 * counter.
 */
package app.search;

import android.app.Application;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.DiffUtil;

import com.solvoto.devel.model.search.EntityReferenceModel;
import com.solvoto.devel.model.search.SearchEntityTypeEnum;
import com.solvoto.devel.model.search.SearchResultFragmentListModel;
import com.solvoto.devel.model.search.SearchResultFragmentModel;
import com.solvoto.devel.model.search.SearchResultModelV2;
import com.solvoto.devel.model.session.UserSummaryModel;
import com.solvoto.devel.model.ui.BaseSearchResultModel;
import com.solvoto.free_retrieve_prod_0000.R;

import app.storage.ListDiffCallback;
import app.util.AppUtilsKt;
import app.viewmodel.SearchResultViewModel;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class SearchResultBuilder implements SearchResultViewModel.Callback {
    /**
     * Supplies the view model, adapter and binding that buildResult reads and updates.
     */
    public final SearchResultsFragment host;
    /**
     * Receives one BaseSearchResultModel per buildResult call and becomes the adapter's item list
     * once all results are built.
     */
    public final List resultList;
    public final SearchResultModelV2 searchResult;
    public final List queryTerms;
    /**
     * Counts results built so far; compared against the view model's result count to detect the
     * last one.
     */
    public final AtomicInteger pendingCount;

    /**
     * Expects highlightMatches to return a SpannableStringBuilder, since the title and contact
     * casts depend on it. Expects a non-empty entity reference list, since the last element is
     * read without a check. backgroundText is passed unchanged into the model.
     */
    public final void buildResult(Spannable backgroundText) {

        //set title
        final var title = (SpannableStringBuilder) host.searchViewModel.highlightMatches(queryTerms, searchResult.getTitle());
        // For books, two spaces and the kapp label are appended, and only the label itself gets
        // the 14dp size and gray color. For example, a 5-character title with a 4-character label
        // becomes length 11, and the spans cover 7 to 11, leaving the spaces unstyled.
        if (searchResult.isBook()) {
            String kapp = host.searchViewModel.getApplication().getString(R.string.search_filter_result_kapp);
            title.insert(title.length(), "  " + host.searchViewModel.getApplication().getString(R.string.search_filter_result_kapp));
            title.setSpan(new AbsoluteSizeSpan(14, true), title.length() - kapp.length(), title.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            title.setSpan(new ForegroundColorSpan(ContextCompat.getColor(host.searchViewModel.getApplication(), R.color.color_gray_5)), title.length() - kapp.length(), title.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // Fetched once here because the body, contact and breadcrumb sections all need it for
        // colors and strings.
        final Application application = host.searchViewModel.getApplication();

        //set description
        SpannableStringBuilder body = null;
        // Body stays null unless it has text.
        if (!TextUtils.isEmpty(searchResult.getBody())) {
            // The HTML is rendered first, and the match offsets below are searched in the rendered
            // text, so the spans line up with what is displayed rather than with the markup.
            Spanned html = AppUtilsKt.fromHtml(searchResult.getBody());
            body = new SpannableStringBuilder(html);
            // Only the first case-insensitive occurrence of each term is bolded and colored. In
            // "Java and java" with the term "java", only offsets 0 to 4 are styled.
            for (String term : (List<String>) queryTerms) {
                if (org.apache.commons.lang3.StringUtils.containsIgnoreCase(body.toString(), term)) {
                    int start = org.apache.commons.lang3.StringUtils.indexOfIgnoreCase(body.toString(), term);
                    int end = term.length() + start;
                    body.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    body.setSpan(new ForegroundColorSpan(ContextCompat.getColor(application, R.color.colorAccent)), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                }
            }
        }

        //set contact
        UserSummaryModel user = searchResult.getUser();
        SpannableStringBuilder userSnippet = null;
        // Left null when the result has no user, so the model gets no contact text.
        if (user != null) {
            userSnippet = (SpannableStringBuilder) host.searchViewModel.highlightMatches(queryTerms, user.getFullName());
            String contactLabel = application.getString(R.string.search_result_contact_label);
            // These spans are set before the label is inserted. Being exclusive at both ends, they
            // do not grow over the appended text.
            userSnippet.setSpan(new StyleSpan(Typeface.BOLD), 0, userSnippet.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            userSnippet.setSpan(new ForegroundColorSpan(ContextCompat.getColor(application, R.color.color_gray_3)), 0, userSnippet.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Appends a space and the contact label, then colors just the label. A 7-character
            // name with a 7-character label gives length 15, and the gray span covers 8 to 15.
            userSnippet.insert(userSnippet.length(), " " + contactLabel);
            userSnippet.setSpan(new ForegroundColorSpan(ContextCompat.getColor(application, R.color.color_gray_5)), userSnippet.length() - contactLabel.length(), userSnippet.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        //set breadcrumb
        List<EntityReferenceModel> entityReferences = searchResult.getEntityReferences();
        SpannableStringBuilder breadCrumb = null;
        // A result whose innermost reference is a book gets no breadcrumb at all. The last element
        // of entityReferences is treated as the innermost.
        if (entityReferences.get(entityReferences.size() - 1).getEntityTypeId() != SearchEntityTypeEnum.BOOK.getId()) {
            // featureName ends up as the feature shown after " > ", and entityLabel as the label
            // shown after the title. Either may stay null.
            String featureName = null;
            String entityLabel = null;
            // walk from the innermost reference outwards until a feature is reached
            for (int i = entityReferences.size() - 1; i >= 0; i--) {
                EntityReferenceModel reference = entityReferences.get(i);
                int typeId = reference.getEntityTypeId();
                // Saved so a reference that should not change the feature can restore the value
                // from the previous step.
                String previousFeature = featureName;

                // Maps the reference type to the label shown beside the title. Some types share a
                // label, such as the three question kinds.
                String label;
                if (typeId == SearchEntityTypeEnum.CONTENT_PAGE.getId()) {
                    label = application.getString(R.string.search_result_page_label);
                } else if (typeId == SearchEntityTypeEnum.CONTENT_CHAPTER.getId()) {
                    label = application.getString(R.string.search_result_chapter_label);
                } else if (typeId == SearchEntityTypeEnum.BOOK_ANNOUNCEMENT.getId()) {
                    label = application.getString(R.string.search_result_announcement_label);
                } else if (typeId == SearchEntityTypeEnum.COLLABORATE.getId()) {
                    label = application.getString(R.string.search_result_chat_label);
                } else if (typeId == SearchEntityTypeEnum.COLLABORATE_TOPIC.getId()) {
                    label = application.getString(R.string.search_result_topic_label);
                } else if (typeId == SearchEntityTypeEnum.ASSESSMENT_QUESTION.getId()) {
                    label = application.getString(R.string.search_result_question_label);
                } else if (typeId == SearchEntityTypeEnum.SURVEY.getId()) {
                    label = application.getString(R.string.search_result_survey_label);
                } else if (typeId == SearchEntityTypeEnum.SURVEY_QUESTION.getId()) {
                    label = application.getString(R.string.search_result_question_label);
                } else if (typeId == SearchEntityTypeEnum.CONTACT_USER.getId()) {
                    label = application.getString(R.string.search_result_contact_label);
                } else if (typeId == SearchEntityTypeEnum.USER_PROFILE.getId()) {
                    label = application.getString(R.string.search_result_profile_label);
                } else if (typeId == SearchEntityTypeEnum.SITE_ANNOUNCEMENT.getId()) {
                    label = application.getString(R.string.search_result_announcement_label);
                } else if (typeId == SearchEntityTypeEnum.BOOK.getId()) {
                    label = application.getString(R.string.search_result_book_label);
                } else if (typeId == SearchEntityTypeEnum.SITE.getId()) {
                    label = application.getString(R.string.search_result_site_label);
                } else if (typeId == SearchEntityTypeEnum.SUPPORT.getId()) {
                    label = application.getString(R.string.search_result_support_label);
                } else if (typeId == SearchEntityTypeEnum.SUPPORT_TOPIC.getId()) {
                    label = application.getString(R.string.search_result_question_label);
                } else if (typeId == SearchEntityTypeEnum.DIRECT_MESSAGING.getId()) {
                    label = application.getString(R.string.search_result_contacts_label);
                } else if (typeId == SearchEntityTypeEnum.ASSESSMENT.getId()) {
                    label = application.getString(R.string.search_result_assessment_label);
                } else if (typeId == SearchEntityTypeEnum.STORAGE_ITEM.getId()
                        || typeId == SearchEntityTypeEnum.STORAGE_PARENT_ITEM.getId()) {
                    label = application.getString(R.string.search_result_storage_label);
                } else if (typeId == SearchEntityTypeEnum.CONTENT_COMMUNITY.getId()) {
                    label = application.getString(R.string.search_result_content_label);
                } else if (typeId == SearchEntityTypeEnum.CONTENT_PAGE_TOPIC.getId()) {
                    label = application.getString(R.string.search_result_discussion_label);
                } else if (typeId == SearchEntityTypeEnum.PATHWAY.getId()
                        || typeId == SearchEntityTypeEnum.PATHWAY_TOPIC.getId()) {
                    label = application.getString(R.string.search_result_progress_label);
                } else if (typeId == SearchEntityTypeEnum.SCHEDULED_EVENT.getId()) {
                    label = application.getString(R.string.search_result_event_label);
                } else {
                    // Unknown types get no label, so they can neither set entityLabel nor stop the
                    // walk.
                    label = null;
                }

                // Only these types name a feature. Every other type sets null here, which the
                // block below may replace with previousFeature.
                if (typeId == SearchEntityTypeEnum.CONTENT_PAGE.getId()
                        || typeId == SearchEntityTypeEnum.CONTENT_CHAPTER.getId()) {
                    featureName = application.getString(R.string.search_result_content_feature);
                } else if (typeId == SearchEntityTypeEnum.COLLABORATE.getId()) {
                    featureName = application.getString(R.string.search_result_chat_feature);
                } else if (typeId == SearchEntityTypeEnum.SURVEY.getId()) {
                    featureName = application.getString(R.string.search_result_survey_feature);
                } else if (typeId == SearchEntityTypeEnum.SUPPORT.getId()) {
                    featureName = application.getString(R.string.search_result_support_feature);
                } else if (typeId == SearchEntityTypeEnum.DIRECT_MESSAGING.getId()) {
                    featureName = application.getString(R.string.search_result_contacts_feature);
                } else if (typeId == SearchEntityTypeEnum.ASSESSMENT.getId()) {
                    featureName = application.getString(R.string.search_result_assessment_feature);
                } else if (typeId == SearchEntityTypeEnum.BOOK_ANNOUNCEMENT.getId()) {
                    featureName = application.getString(R.string.search_result_announcement_feature);
                } else if (typeId == SearchEntityTypeEnum.CONTENT_COMMUNITY.getId()) {
                    featureName = application.getString(R.string.search_result_content_feature);
                } else if (typeId == SearchEntityTypeEnum.PATHWAY.getId()) {
                    featureName = application.getString(R.string.search_result_progress_feature);
                } else {
                    featureName = null;
                }

                // These eight types end the walk, and their featureName from this step is kept
                // because the break comes before any restore. CONTENT_PAGE and CONTENT_CHAPTER
                // name a feature but do not stop the walk.
                boolean isFeature = typeId == SearchEntityTypeEnum.COLLABORATE.getId()
                        || typeId == SearchEntityTypeEnum.SURVEY.getId()
                        || typeId == SearchEntityTypeEnum.SUPPORT.getId()
                        || typeId == SearchEntityTypeEnum.BOOK_ANNOUNCEMENT.getId()
                        || typeId == SearchEntityTypeEnum.DIRECT_MESSAGING.getId()
                        || typeId == SearchEntityTypeEnum.ASSESSMENT.getId()
                        || typeId == SearchEntityTypeEnum.CONTENT_COMMUNITY.getId()
                        || typeId == SearchEntityTypeEnum.PATHWAY.getId();
                // Example: references [BOOK, COLLABORATE, COLLABORATE_TOPIC]. At i=2 the topic
                // sets entityLabel to the topic label and keeps featureName null. At i=1,
                // COLLABORATE sets the chat feature and breaks, giving the topic label plus the
                // chat feature.
                if (isFeature) {
                    break;
                }

                // Only the innermost reference with a label supplies entityLabel. That reference
                // keeps its own feature, or inherits the previous one if it has none.
                if (!TextUtils.isEmpty(label) && TextUtils.isEmpty(entityLabel)) {
                    if (TextUtils.isEmpty(featureName)) {
                        featureName = previousFeature;
                    }
                    entityLabel = label;
                } else {
                    // Any reference after entityLabel is set, or one without a label, leaves the
                    // feature as it was before this step.
                    featureName = previousFeature;
                }
            }

            // When neither part was found, breadCrumb stays null even though the result is not a
            // book.
            if (!TextUtils.isEmpty(entityLabel) || !TextUtils.isEmpty(featureName)) {
                breadCrumb = new SpannableStringBuilder();
                if (!TextUtils.isEmpty(entityLabel)) {
                    breadCrumb.append(searchResult.getTitle());
                    breadCrumb.setSpan(new StyleSpan(Typeface.BOLD), 0, breadCrumb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    String resultTitle = searchResult.getTitle();
                    // Picks the first query term whose trimmed lowercase form appears in the
                    // trimmed lowercase title. Later terms are ignored once one matches.
                    String matchedTerm = null;
                    for (Object term : queryTerms) {
                        if (resultTitle.toLowerCase().trim().contains(((String) term).toLowerCase().trim())) {
                            matchedTerm = (String) term;
                            break;
                        }
                    }
                    // The accent span covers the trimmed term where it first sits in the title.
                    // With no match, the whole title is gray instead.
                    if (!TextUtils.isEmpty(matchedTerm)) {
                        // The title is the first text in breadCrumb, so an offset found in
                        // resultTitle is also the offset in breadCrumb.
                        int matchStart = org.apache.commons.lang3.StringUtils.indexOfIgnoreCase(resultTitle, matchedTerm.trim());
                        breadCrumb.setSpan(new ForegroundColorSpan(ContextCompat.getColor(application, R.color.colorAccent)), matchStart, matchStart + matchedTerm.trim().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    } else {
                        breadCrumb.setSpan(new ForegroundColorSpan(ContextCompat.getColor(application, R.color.color_gray_3)), 0, breadCrumb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    // Appends a space and the entity label after the title, and colors only the
                    // label gray-5.
                    breadCrumb.append(" ").append(entityLabel);
                    breadCrumb.setSpan(new ForegroundColorSpan(ContextCompat.getColor(application, R.color.color_gray_5)), breadCrumb.length() - entityLabel.length(), breadCrumb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                if (!TextUtils.isEmpty(featureName)) {
                    // The " > " separator appears only when a label precedes the feature. A
                    // breadcrumb with just a feature starts with the feature name.
                    if (!TextUtils.isEmpty(entityLabel)) {
                        breadCrumb.append(" > ");
                    }
                    breadCrumb.append(featureName);
                    // The feature is bold gray-3 and is followed by a space and the gray-5
                    // extension label. A full breadcrumb reads as title, entity label, " > ",
                    // feature, then extension label.
                    breadCrumb.setSpan(new StyleSpan(Typeface.BOLD), breadCrumb.length() - featureName.length(), breadCrumb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    breadCrumb.setSpan(new ForegroundColorSpan(ContextCompat.getColor(application, R.color.color_gray_3)), breadCrumb.length() - featureName.length(), breadCrumb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    String extensionLabel = application.getString(R.string.search_result_extension_label);
                    breadCrumb.append(" ").append(extensionLabel);
                    breadCrumb.setSpan(new ForegroundColorSpan(ContextCompat.getColor(application, R.color.color_gray_5)), breadCrumb.length() - extensionLabel.length(), breadCrumb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }

        //set file matches
        SearchResultFragmentListModel fileFragmentList = searchResult.getFileFragments();
        SpannableStringBuilder fileFragments = null;
        // A non-null but empty fragment list yields an empty builder rather than null.
        if (fileFragmentList != null && fileFragmentList.getFragments() != null) {
            fileFragments = new SpannableStringBuilder();
            for (SearchResultFragmentModel fragment : fileFragmentList.getFragments()) {
                fileFragments.append(host.searchViewModel.highlightMatches(queryTerms, fragment.getBody()));
                // Adds a newline between fragments but not after the last one. The position is
                // found with indexOf, which matches by equality.
                if (fileFragmentList.getFragments().indexOf(fragment) + 1 < fileFragmentList.getFragments().size()) {
                    fileFragments.append("\n");
                }
            }
        }

        //set transcript matches
        final var transcriptFragments = host.searchViewModel.buildFragmentText(queryTerms, searchResult.getTranscriptFragments());

        //set screen matches
        final var screenFragments = host.searchViewModel.buildFragmentText(queryTerms, searchResult.getScreenFragments());

        //add search result item
        resultList.add(new BaseSearchResultModel(searchResult, title, body, userSnippet, breadCrumb, fileFragments, transcriptFragments, screenFragments, backgroundText));

        // Counted only after the model is in resultList, so reaching the total means every item is
        // present.
        pendingCount.getAndIncrement();

        // True only for the call that builds the last result. The adapter is then diffed against
        // resultList, given resultList as its items, and scrolled to pageIndex.
        if (pendingCount.intValue() == host.searchViewModel.results.size()) {
            final var diff = DiffUtil.calculateDiff(new ListDiffCallback<>(resultList, host.adapter.items));
            diff.dispatchUpdatesTo(new AdapterListUpdateCallback(host.adapter));
            host.adapter.items = resultList;
            host.binding.recyclerView.scrollToPosition(host.searchViewModel.pageIndex);
            host.searchViewModel.firstLoad = false;
        }
    }

    /**
     * resultList and pendingCount are stored as given, not copied, so every builder that is handed
     * the same objects adds to the same list and counter.
     */
    public SearchResultBuilder(SearchResultsFragment host, List resultList, SearchResultModelV2 searchResultModel, List queryTerms, AtomicInteger pendingCount) {
        this.host = host;
        this.resultList = resultList;
        this.searchResult = searchResultModel;
        this.queryTerms = queryTerms;
        this.pendingCount = pendingCount;
    }
}
