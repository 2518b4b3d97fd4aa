/*
 * Runs a prepared Room query and maps the first row of its cursor into a BookConfig, or returns
 * null when there are no rows. The caller supplies a BookConfigDaoImpl, whose database field is
 * used to open the cursor, and a RoomSQLiteQuery, which this object holds until finalize releases
 * it. call() first resolves all 28 column indexes by name, then copies scalars directly, turns 0/1
 * integers back into booleans, and parses the JSON text columns siteConfig,
 * userLocationRequestConfig and index into objects. It is the reading half of the binding done in
 * BookConfigDaoImpl.
 */
package app.database.dao;

import android.database.Cursor;

import app.model.json.ModelJson;
import app.storage.JsonAdapter;

import com.solvoto.devel.database.model.BookConfig;
import com.solvoto.devel.model.book.SiteBookAttributesModel;
import com.solvoto.devel.model.user.UserLocationRequestConfigModel;

import java.util.concurrent.Callable;

/**
 * Implements the raw Callable, so call() returns Object; the value is always a BookConfig or null.
 */
public class BookConfigQuery implements Callable {
    /**
     * The query with its bound arguments, built by the caller; this object holds it from
     * construction and releases it only in finalize.
     */
    public final androidx.room.RoomSQLiteQuery statement;

    /**
     * Used only for its database field when the cursor is opened.
     */
    public final BookConfigDaoImpl configDao;

    public BookConfigQuery(BookConfigDaoImpl configDao, final androidx.room.RoomSQLiteQuery statement) {
        this.configDao = configDao;
        this.statement = statement;
    }
    /**
     * Returns the RoomSQLiteQuery to Room's shared pool when the garbage collector finalizes this
     * object, not after each call. Until then, call() may run repeatedly on the same statement.
     */
    @Override
    public void finalize() {
        statement.release();
    }

    /**
     * Reads at most one row: the columns are resolved by name, and only the row reached by
     * moveToFirst is mapped, so any extra rows are ignored.
     */
    @Override
    public Object call() {
        // Passing false tells Room not to copy the cursor into memory, and null means no
        // cancellation signal.
        final Cursor cursor = androidx.room.util.DBUtil.query(configDao.database, statement, false, null);
        try {
            // Indexes are looked up by name before any row is read, so the SELECT may list columns
            // in any order. If any of the 28 names is absent, CursorUtil throws
            // IllegalArgumentException and no object is built. Because this happens inside the
            // try, the cursor is still closed.
            final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "userId");
            final int _cursorIndexOfUid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "uid");
            final int _cursorIndexOfTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "title");
            final int _cursorIndexOfShortTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "shortTitle");
            final int _cursorIndexOfBackgroundColor = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "backgroundColor");
            final int _cursorIndexOfLightBackgroundColor = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "lightBackgroundColor");
            final int _cursorIndexOfDescription = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "description");
            final int _cursorIndexOfFaviconAlertIconUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "faviconAlertIconUrl");
            final int _cursorIndexOfFaviconIconUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "faviconIconUrl");
            final int _cursorIndexOfFullsizeIconUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "fullsizeIconUrl");
            final int _cursorIndexOfWideCoverImageUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "wideCoverImageUrl");
            final int _cursorIndexOfRoundedIconUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "roundedIconUrl");
            final int _cursorIndexOfIconUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "iconUrl");
            final int _cursorIndexOfInAppPurchaseProductSku = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "inAppPurchaseProductSku");
            final int _cursorIndexOfApnsCertificateError = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "apnsCertificateError");
            final int _cursorIndexOfKnowledgeBotToken = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "knowledgeBotToken");
            final int _cursorIndexOfIsManualBackgroundColor = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "isManualBackgroundColor");
            final int _cursorIndexOfPushNotificationsEnabled = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "pushNotificationsEnabled");
            final int _cursorIndexOfConferencesAllowed = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "conferencesAllowed");
            final int _cursorIndexOfZoomConferencesAllowed = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "zoomConferencesAllowed");
            final int _cursorIndexOfPaidAssessmentsAllowed = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "paidAssessmentsAllowed");
            final int _cursorIndexOfWebrtcConferencesAllowed = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "webrtcConferencesAllowed");
            final int _cursorIndexOfPreferKnowledgeBotView = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "preferKnowledgeBotView");
            final int _cursorIndexOfPrice = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "price");
            final int _cursorIndexOfSiteConfig = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "siteConfig");
            final int _cursorIndexOfUserLocationRequestConfig = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "userLocationRequestConfig");
            final int _cursorIndexOfIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "index");

            final BookConfig _result;
            // moveToFirst is false on an empty result, which leads to the null return. On a hit,
            // each setter below is called once, in column order.
            if(cursor.moveToFirst()) {
                _result = new BookConfig();

                final int _tmpId;
                // Integer columns are read with getInt; the writer bound them with bindLong.
                _tmpId = cursor.getInt(_cursorIndexOfId);
                _result.setId(_tmpId);
                final int _tmpUserId;
                _tmpUserId = cursor.getInt(_cursorIndexOfUserId);
                _result.setUserId(_tmpUserId);
                final String _tmpUid;
                // A NULL text column comes back from getString as null, so strings that
                // BookConfigDaoImpl bound with bindNull round-trip as null.
                _tmpUid = cursor.getString(_cursorIndexOfUid);
                _result.setUid(_tmpUid);
                final String _tmpTitle;
                _tmpTitle = cursor.getString(_cursorIndexOfTitle);
                _result.setTitle(_tmpTitle);
                final String _tmpShortTitle;
                _tmpShortTitle = cursor.getString(_cursorIndexOfShortTitle);
                _result.setShortTitle(_tmpShortTitle);
                final String _tmpBackgroundColor;
                _tmpBackgroundColor = cursor.getString(_cursorIndexOfBackgroundColor);
                _result.setBackgroundColor(_tmpBackgroundColor);
                final String _tmpLightBackgroundColor;
                _tmpLightBackgroundColor = cursor.getString(_cursorIndexOfLightBackgroundColor);
                _result.setLightBackgroundColor(_tmpLightBackgroundColor);
                final String _tmpDescription;
                _tmpDescription = cursor.getString(_cursorIndexOfDescription);
                _result.setDescription(_tmpDescription);
                final String _tmpFaviconAlertIconUrl;
                _tmpFaviconAlertIconUrl = cursor.getString(_cursorIndexOfFaviconAlertIconUrl);
                _result.setFaviconAlertIconUrl(_tmpFaviconAlertIconUrl);
                final String _tmpFaviconIconUrl;
                _tmpFaviconIconUrl = cursor.getString(_cursorIndexOfFaviconIconUrl);
                _result.setFaviconIconUrl(_tmpFaviconIconUrl);
                final String _tmpFullsizeIconUrl;
                _tmpFullsizeIconUrl = cursor.getString(_cursorIndexOfFullsizeIconUrl);
                _result.setFullsizeIconUrl(_tmpFullsizeIconUrl);
                final String _tmpWideCoverImageUrl;
                _tmpWideCoverImageUrl = cursor.getString(_cursorIndexOfWideCoverImageUrl);
                _result.setWideCoverImageUrl(_tmpWideCoverImageUrl);
                final String _tmpRoundedIconUrl;
                _tmpRoundedIconUrl = cursor.getString(_cursorIndexOfRoundedIconUrl);
                _result.setRoundedIconUrl(_tmpRoundedIconUrl);
                final String _tmpIconUrl;
                _tmpIconUrl = cursor.getString(_cursorIndexOfIconUrl);
                _result.setIconUrl(_tmpIconUrl);
                final String _tmpInAppPurchaseProductSku;
                _tmpInAppPurchaseProductSku = cursor.getString(_cursorIndexOfInAppPurchaseProductSku);
                _result.setInAppPurchaseProductSku(_tmpInAppPurchaseProductSku);
                final String _tmpApnsCertificateError;
                _tmpApnsCertificateError = cursor.getString(_cursorIndexOfApnsCertificateError);
                _result.setApnsCertificateError(_tmpApnsCertificateError);
                final String _tmpKnowledgeBotToken;
                _tmpKnowledgeBotToken = cursor.getString(_cursorIndexOfKnowledgeBotToken);
                _result.setKnowledgeBotToken(_tmpKnowledgeBotToken);
                final boolean _tmpIsManualBackgroundColor;
                final int _tmp;
                _tmp = cursor.getInt(_cursorIndexOfIsManualBackgroundColor);
                // Any nonzero stored value counts as true: 1 gives true, 0 gives false, and a
                // stored 2 would also give true. The same read-and-compare pattern repeats for the
                // other six flags.
                _tmpIsManualBackgroundColor = _tmp != 0;
                _result.setManualBackgroundColor(_tmpIsManualBackgroundColor);
                final boolean _tmpPushNotificationsEnabled;
                final int _tmp_1;
                _tmp_1 = cursor.getInt(_cursorIndexOfPushNotificationsEnabled);
                _tmpPushNotificationsEnabled = _tmp_1 != 0;
                _result.setPushNotificationsEnabled(_tmpPushNotificationsEnabled);
                final boolean _tmpConferencesAllowed;
                final int _tmp_2;
                _tmp_2 = cursor.getInt(_cursorIndexOfConferencesAllowed);
                _tmpConferencesAllowed = _tmp_2 != 0;
                _result.setConferencesAllowed(_tmpConferencesAllowed);
                final boolean _tmpZoomConferencesAllowed;
                final int _tmp_3;
                _tmp_3 = cursor.getInt(_cursorIndexOfZoomConferencesAllowed);
                _tmpZoomConferencesAllowed = _tmp_3 != 0;
                _result.setZoomConferencesAllowed(_tmpZoomConferencesAllowed);
                final boolean _tmpPaidAssessmentsAllowed;
                final int _tmp_4;
                _tmp_4 = cursor.getInt(_cursorIndexOfPaidAssessmentsAllowed);
                _tmpPaidAssessmentsAllowed = _tmp_4 != 0;
                _result.setPaidAssessmentsAllowed(_tmpPaidAssessmentsAllowed);
                final boolean _tmpWebrtcConferencesAllowed;
                final int _tmp_5;
                _tmp_5 = cursor.getInt(_cursorIndexOfWebrtcConferencesAllowed);
                _tmpWebrtcConferencesAllowed = _tmp_5 != 0;
                _result.setWebrtcConferencesAllowed(_tmpWebrtcConferencesAllowed);
                final boolean _tmpPreferKnowledgeBotView;
                final int _tmp_6;
                _tmp_6 = cursor.getInt(_cursorIndexOfPreferKnowledgeBotView);
                _tmpPreferKnowledgeBotView = _tmp_6 != 0;
                _result.setPreferKnowledgeBotView(_tmpPreferKnowledgeBotView);
                final float _tmpPrice;
                _tmpPrice = cursor.getFloat(_cursorIndexOfPrice);
                _result.setPrice(_tmpPrice);
                final SiteBookAttributesModel _tmpSiteConfig;
                final String _tmpSiteConfigJson;
                _tmpSiteConfigJson = cursor.getString(_cursorIndexOfSiteConfig);
                // The JSON text is rebuilt into the model using its Class token. Whatever
                // JsonAdapter.fromJson returns for a NULL column is passed straight to the setter.
                _tmpSiteConfig = JsonAdapter.getInstance().fromJson(_tmpSiteConfigJson, SiteBookAttributesModel.class);
                _result.setSiteConfig(_tmpSiteConfig);
                final UserLocationRequestConfigModel _tmpUserLocationRequestConfig;
                final String _tmpUserLocationRequestConfigJson;
                _tmpUserLocationRequestConfigJson = cursor.getString(_cursorIndexOfUserLocationRequestConfig);
                _tmpUserLocationRequestConfig = JsonAdapter.getInstance().fromJson(_tmpUserLocationRequestConfigJson, UserLocationRequestConfigModel.class);
                _result.setUserLocationRequestConfig(_tmpUserLocationRequestConfig);
                final String _tmpIndexJson;
                _tmpIndexJson = cursor.getString(_cursorIndexOfIndex);
                // parseStrings is the counterpart of ModelJson.stringListToJson, which BookConfigDaoImpl
                // uses when writing.
                _result.setIndex(ModelJson.parseStrings(_tmpIndexJson));
            }
            else {
                // No row matched, so callers must handle a null BookConfig.
                _result = null;
            }
            return _result;
        } finally {
            // Closing in finally releases the cursor even when a column lookup or a JSON parse
            // throws. The statement itself stays held until finalize.
            cursor.close();
        }
    }
}
