/*
 * Holds three repositories with their state LiveData, the chosen filter chips and the current
 * library entry for a search filter screen. It also computes UTC date bounds for date filters.
 * isNewFilter compares a candidate against the chips so that the same filter is not added twice.
 * chips starts empty, and libraryEntry starts null.
 */
package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.LiveData;

import app.base.BaseAndroidViewModel;
import app.sync.KnowledgeRepository;
import app.sync.LibraryApiService;
import app.request.status.RequestStatusTracker;
import app.sync.SurveyTagRepository;
import com.solvoto.devel.database.model.LibrarySummary;
import com.solvoto.devel.model.search.SearchFilterModel;
import com.solvoto.devel.model.ui.SearchFilterChipModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class SearchFilterViewModel extends BaseAndroidViewModel {

    public LibraryApiService filterRepository;
    public KnowledgeRepository searchRepository;
    public SurveyTagRepository dateRepository;
    public LiveData<RequestStatusTracker> allLiveData;
    public LiveData<RequestStatusTracker> typeLiveData;
    public LiveData<RequestStatusTracker> dateLiveData;
    public List<SearchFilterChipModel> chips;

    public LibrarySummary libraryEntry;

    public SearchFilterViewModel(Application application) {
        super(application);
        this.filterRepository = new LibraryApiService();
        this.searchRepository = new KnowledgeRepository();
        this.dateRepository = new SurveyTagRepository();

        this.allLiveData = filterRepository.stateLiveData;
        this.typeLiveData = searchRepository.stateLiveData;
        this.dateLiveData = dateRepository.stateLiveData;

        this.chips = new ArrayList<>();
    }

    /**
     * Moves the current UTC time to the first day of its month at 00:00:00.000. For example, day
     * 17 becomes day 1 at midnight UTC.
     */
    public Date startOfMonth() {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMinimum(Calendar.DAY_OF_MONTH));
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    /**
     * getActualMaximum gives the month's real length, so a 28-day month ends on day 28 at
     * 23:59:59.999 UTC.
     */
    public Date endOfMonth() {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        return calendar.getTime();
    }

    /**
     * Calendar is lenient, so a day below 1 rolls back into earlier months. Day 3 minus 5 is day
     * -2, which after a 31-day month is day 29. The time of day is kept, and a negative argument
     * moves forward.
     */
    public Date daysAgo(int daysAgo) {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) - daysAgo);
        return calendar.getTime();
    }

    /**
     * Returns false when any chip has the same filter type id and an equal query (case-sensitive).
     * An empty chip list gives true. Each chip's query must be non-null.
     */
    public boolean isNewFilter(SearchFilterModel filterModel) {
        for (SearchFilterChipModel itemModel : chips) {
            if (itemModel.getModel().getFilterTypeId() == filterModel.getFilterTypeId() &&
                    itemModel.getModel().getFilterQuery().equals(filterModel.getFilterQuery())) {
                return false;
            }
        }
        return true;
    }

}
