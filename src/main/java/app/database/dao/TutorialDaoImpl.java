/*
 * Stores Tutorial entities in the Tutorial table through Room. The constructor builds an insertion
 * adapter whose bind method fills eleven placeholders in query order, with the viewed flag as 1 or
 * 0 and the attachment as JSON text. insert runs one entity through that adapter inside a
 * transaction. TutorialLoader reads these columns back through the public database field.
 */
package app.database.dao;

import androidx.room.RoomDatabase;

import com.solvoto.devel.database.model.Tutorial;

import app.model.json.ModelJson;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.atomic.AtomicBoolean;

public final class TutorialDaoImpl implements TutorialDao {
  public final RoomDatabase database;

  public final EntityInsertionAdapter<Tutorial> insertionAdapter;

  public TutorialDaoImpl(final RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<Tutorial>(database) {
      @Override
      public String createQuery() {
        // On a key or unique conflict, OR REPLACE swaps in the new row. The eleven placeholders
        // follow this column order exactly.
        return "INSERT OR REPLACE INTO `Tutorial` (`id`,`userId`,`bookId`,`entityId`,`typeId`,`viewed`,`entityTypeId`,`state`,`text`,`textHeader`,`attachment`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final Tutorial entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getUserId());
        statement.bindLong(3, entity.getBookId());
        statement.bindLong(4, entity.getEntityId());
        statement.bindLong(5, entity.getTypeId());
        final int viewed;
        // viewed is stored as 1 or 0, and TutorialLoader treats any nonzero value as true.
        viewed = entity.isViewed() ? 1 : 0;
        statement.bindLong(6, viewed);
        // entityTypeId is a text column despite its name, bound as a string or NULL like state,
        // text and textHeader.
        if (entity.getEntityTypeId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getEntityTypeId());
        }
        if (entity.getState() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getState());
        }
        if (entity.getText() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getText());
        }
        if (entity.getTextHeader() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getTextHeader());
        }
        final String attachmentJson;
        // The attachment is serialized by the same ModelJson converter AssessmentConfigDaoImpl
        // uses for certificate templates, and a null result binds NULL.
        attachmentJson = ModelJson.attachmentToJson(entity.getAttachment());
        if (attachmentJson == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, attachmentJson);
        }
      }
    };
    new AtomicBoolean(false);
  }

  public void insert(final Tutorial objects) {
    // Room checks that no suspending transaction is active here before the blocking transaction
    // begins.
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      insertionAdapter.insert(objects);
      // The transaction is marked successful only once the insert returns, so an exception leads
      // endTransaction to roll it back.
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }
}
