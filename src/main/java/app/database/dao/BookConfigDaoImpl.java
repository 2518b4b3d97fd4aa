/*
 * Writes a BookConfig object into the BookConfig table through a Room insertion adapter that the
 * constructor builds once. The adapter's SQL lists 28 columns, and its bind method fills the 28
 * matching placeholders from the object's getters. These are two integer ids, 15 nullable strings,
 * 7 booleans stored as 0/1 integers, a price as a double, and three nested values serialized to
 * JSON text. BookConfigQuery reads the same columns back by name, so each column name and its
 * encoding must match on both sides.
 */
package app.database.dao;

import androidx.room.RoomDatabase;

import app.model.json.ModelJson;
import app.storage.JsonAdapter;

import com.solvoto.devel.database.model.BookConfig;
import com.solvoto.devel.model.book.SiteBookAttributesModel;
import com.solvoto.devel.model.user.UserLocationRequestConfigModel;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Callers reach both fields directly, and each insert through configInsertionAdapter runs the SQL
 * below with values bound from one BookConfig.
 */
public final class BookConfigDaoImpl implements BookConfigDao {
    /**
     * The database the adapter prepares its statement against; BookConfigQuery also reads this
     * field to open its cursor.
     */
    public final RoomDatabase database;

    /**
     * Room adapter that prepares the INSERT returned by createQuery and calls bind once for each
     * entity inserted.
     */
    public final androidx.room.EntityInsertionAdapter<BookConfig> configInsertionAdapter;

    public BookConfigDaoImpl(RoomDatabase __db) {
        this.database = __db;
        // This is a raw anonymous subclass, so bind receives Object and casts it; passing anything
        // other than a BookConfig throws ClassCastException.
        this.configInsertionAdapter = new androidx.room.EntityInsertionAdapter(__db) {
            @Override
            public String createQuery() {
                // With OR REPLACE, a row that clashes on a primary or unique key is deleted and
                // replaced by the new one instead of the insert failing. Placeholder n takes the
                // nth listed column, so the 28th, `index`, is bound last. The backticks quote
                // names such as `index` that are SQL keywords.
                return "INSERT OR REPLACE INTO `BookConfig` (`id`,`userId`,`uid`,`title`,`shortTitle`,`backgroundColor`,`lightBackgroundColor`,`description`,`faviconAlertIconUrl`,`faviconIconUrl`,`fullsizeIconUrl`,`wideCoverImageUrl`,`roundedIconUrl`,`iconUrl`,`inAppPurchaseProductSku`,`apnsCertificateError`,`knowledgeBotToken`,`isManualBackgroundColor`,`pushNotificationsEnabled`,`conferencesAllowed`,`zoomConferencesAllowed`,`paidAssessmentsAllowed`,`webrtcConferencesAllowed`,`preferKnowledgeBotView`,`price`,`siteConfig`,`userLocationRequestConfig`,`index`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Placeholders are 1-based and must follow the column list above. A shift by one would
            // put every later value in the wrong column, with no error as long as the types still
            // bind.
            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, Object o) {
                final BookConfig value = (BookConfig) o;
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getUserId());
                // Absent strings go through bindNull because bindString rejects null. The NULL
                // column then reads back as null in BookConfigQuery.
                if (value.getUid() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getUid());
                }
                if (value.getTitle() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getTitle());
                }
                if (value.getShortTitle() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getShortTitle());
                }
                if (value.getBackgroundColor() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getBackgroundColor());
                }
                if (value.getLightBackgroundColor() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getLightBackgroundColor());
                }
                if (value.getDescription() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getDescription());
                }
                if (value.getFaviconAlertIconUrl() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getFaviconAlertIconUrl());
                }
                if (value.getFaviconIconUrl() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getFaviconIconUrl());
                }
                if (value.getFullsizeIconUrl() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getFullsizeIconUrl());
                }
                if (value.getWideCoverImageUrl() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getWideCoverImageUrl());
                }
                if (value.getRoundedIconUrl() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getRoundedIconUrl());
                }
                if (value.getIconUrl() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getIconUrl());
                }
                if (value.getInAppPurchaseProductSku() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getInAppPurchaseProductSku());
                }
                if (value.getApnsCertificateError() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getApnsCertificateError());
                }
                if (value.getKnowledgeBotToken() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getKnowledgeBotToken());
                }

                final int valueIsManualBackgroundColor;
                // SQLite has no boolean type, so each flag is stored as 1 or 0; BookConfigQuery
                // turns any nonzero value back into true.
                valueIsManualBackgroundColor = value.isManualBackgroundColor() ? 1 : 0;
                stmt.bindLong(18, (long) valueIsManualBackgroundColor);

                final int valuePushNotificationsEnabled;
                valuePushNotificationsEnabled = value.isPushNotificationsEnabled() ? 1 : 0;
                stmt.bindLong(19, (long) valuePushNotificationsEnabled);

                final int valueConferencesAllowed;
                valueConferencesAllowed = value.isConferencesAllowed() ? 1 : 0;
                stmt.bindLong(20, (long) valueConferencesAllowed);

                final int valueZoomConferencesAllowed;
                valueZoomConferencesAllowed = value.isZoomConferencesAllowed() ? 1 : 0;
                stmt.bindLong(21, (long) valueZoomConferencesAllowed);

                final int valuePaidAssessmentsAllowed;
                valuePaidAssessmentsAllowed = value.isPaidAssessmentsAllowed() ? 1 : 0;
                stmt.bindLong(22, (long) valuePaidAssessmentsAllowed);

                final int valueWebrtcConferencesAllowed;
                valueWebrtcConferencesAllowed = value.isWebrtcConferencesAllowed() ? 1 : 0;
                stmt.bindLong(23, (long) valueWebrtcConferencesAllowed);

                final int valuePreferKnowledgeBotView;
                valuePreferKnowledgeBotView = value.isPreferKnowledgeBotView() ? 1 : 0;
                stmt.bindLong(24, (long) valuePreferKnowledgeBotView);

                // The price goes into a floating-point column; BookConfigQuery reads it back with
                // getFloat.
                stmt.bindDouble(25, value.getPrice());

                final SiteBookAttributesModel valueSiteConfig;
                valueSiteConfig = value.getSiteConfig();

                // Nested models are stored as JSON text, and a null result from the adapter
                // becomes SQL NULL. BookConfigQuery turns the text back into a
                // SiteBookAttributesModel with JsonAdapter.fromJson, and it does the same for
                // userLocationRequestConfig below.
                final String valueSiteConfigJson = JsonAdapter.getInstance().toJson(valueSiteConfig);

                if (valueSiteConfigJson == null) {
                    stmt.bindNull(26);
                } else {
                    stmt.bindString(26, valueSiteConfigJson);
                }
                final UserLocationRequestConfigModel valueUserLocationRequestConfig;
                valueUserLocationRequestConfig = value.getUserLocationRequestConfig();
                final String valueUserLocationRequestConfigJson;
                valueUserLocationRequestConfigJson = JsonAdapter.getInstance().toJson(valueUserLocationRequestConfig);
                if (valueUserLocationRequestConfigJson == null) {
                    stmt.bindNull(27);
                } else {
                    stmt.bindString(27, valueUserLocationRequestConfigJson);
                }
                final String _tmpJson;
                // The index must be read back with ModelJson.parseStrings for the value to
                // round-trip.
                _tmpJson = ModelJson.stringListToJson(value.getIndex());
                if (_tmpJson == null) {
                    stmt.bindNull(28);
                } else {
                    stmt.bindString(28, _tmpJson);
                }
            }
        };
        new AtomicBoolean(false);
    }
}
