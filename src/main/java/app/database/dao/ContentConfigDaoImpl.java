/*
 * Stores ContentConfig entities in the ContentConfig table through Room. The constructor builds an
 * insertion adapter that binds eight columns in query order. The author text is bound as text or
 * NULL, usesChapters as 1 or 0, and the layout model as JSON. insert runs that adapter inside one
 * transaction.
 */
package app.database.dao;

import androidx.room.RoomDatabase;

import com.solvoto.devel.database.model.ContentConfig;
import com.solvoto.devel.model.book.ContentConfigLayoutModel;

import app.storage.JsonAdapter;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ContentConfigDaoImpl implements ContentConfigDao {
  public final RoomDatabase database;

  public final EntityInsertionAdapter<ContentConfig> insertionAdapter;

  public ContentConfigDaoImpl(final RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<ContentConfig>(database) {
      @Override
      public String createQuery() {
        // OR REPLACE replaces a conflicting row instead of failing, and the eight placeholders
        // follow this column order.
        return "INSERT OR REPLACE INTO `ContentConfig` (`id`,`userId`,`bookId`,`authorBio`,`authorName`,`ownerBookId`,`usesChapters`,`layout`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final ContentConfig entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getUserId());
        statement.bindLong(3, entity.getBookId());
        if (entity.getAuthorBio() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getAuthorBio());
        }
        if (entity.getAuthorName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getAuthorName());
        }
        statement.bindLong(6, entity.getOwnerBookId());
        final int usesChapters;
        usesChapters = entity.isUsesChapters() ? 1 : 0;
        statement.bindLong(7, usesChapters);
        final String layoutJson;
        final ContentConfigLayoutModel layout = entity.getLayout();
        // The layout model is serialized by the shared JsonAdapter, and a null result binds NULL.
        layoutJson = JsonAdapter.getInstance().toJson(layout);
        if (layoutJson == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, layoutJson);
        }
      }
    };
    new AtomicBoolean(false);
  }

  public void insert(final ContentConfig objects) {
    // Room checks that no suspending transaction is active on this path before the blocking
    // transaction starts.
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      insertionAdapter.insert(objects);
      // The transaction is marked successful only after the insert returns. If the insert throws,
      // endTransaction rolls back and no row is written.
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }
}
