/*
 * Holds the site summary and voucher books, sends voucher-apply requests, and joins the voucher
 * books' ids into one string. applyVoucher reads the site and user ids from the current session
 * and returns a new LiveData that the request callback fills. joinBookIds depends on voucherBooks
 * having been set.
 */
package app.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.solvoto.devel.database.model.SiteSummary;
import com.solvoto.devel.model.site.ApplyVoucherResponseModel;
import com.solvoto.devel.model.site.VoucherBookModel;
import com.solvoto.devel.singleton.KnowledgeApp;

import java.util.HashMap;
import java.util.List;

import app.base.BaseAndroidViewModel;
import app.base.BaseViewModel;
import app.request.RequestStatusCallback;
import e.j.a.session.SessionManager;
import app.request.status.RequestStatusTracker;
import app.sync.SiteApiService;

public class VoucherViewModel extends BaseAndroidViewModel {

    /**
     * <p>Data Fields</p>
     */
    public SiteSummary siteSummary;
    public List<VoucherBookModel> voucherBooks;

    /**
     * <p>Request Status and Data API</p>
     */
    public SiteApiService repository = new SiteApiService();

    public LiveData<RequestStatusTracker> voucherLiveData = repository.stateLiveData;

    public VoucherViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<ApplyVoucherResponseModel> applyVoucher(String voucherCode) {

        HashMap<String, String> requestMap = new HashMap<>();
        // The voucher code is sent as the only entry of the request map, under the key voucher.
        requestMap.put("voucher", voucherCode);

        BaseViewModel repository = this.repository;
        androidx.lifecycle.MutableLiveData<ApplyVoucherResponseModel> liveData = new androidx.lifecycle.MutableLiveData<>();

        // Requires a current session, since its site and user ids are read directly.
        KnowledgeApp.apiService.applyVoucher(
            SessionManager.getInstance().getCurrentSession().getSiteId(),
            SessionManager.getInstance().getCurrentSession().getUserId(),
            requestMap)
                .enqueue(new RequestStatusCallback<>("REQUEST_APPLY_VOUCHER", repository.viewState, repository.stateLiveData, liveData));

        return liveData;
    }

    /**
     * Appends each book id, and adds a comma when that entry's indexOf position is before the last
     * index. For ids 3, 8 and 11 the result is 3,8,11, and an empty list gives an empty string.
     */
    public String joinBookIds() {

        StringBuilder bookIds = new StringBuilder();

        for (VoucherBookModel voucherBook : voucherBooks) {

            bookIds.append(voucherBook.getBookId());

            if (voucherBooks.indexOf(voucherBook) < voucherBooks.size() - 1) {
                bookIds.append(",");
            }
        }

        return bookIds.toString();
    }
}
