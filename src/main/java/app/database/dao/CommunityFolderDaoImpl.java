/*
 * Writes CommunityFolder rows and can empty the CommunityFolder table. It holds one Room insertion
 * adapter and one shared delete statement, both built against the same database. The adapter binds
 * three integer ids, a nullable title and the folder type, which is stored as the enum's id.
 */
package app.database.dao;

import androidx.room.RoomDatabase;

import com.solvoto.devel.database.model.CommunityFolder;
import com.solvoto.devel.model.user.UserFolderTypeEnum;

public final class CommunityFolderDaoImpl implements CommunityFolderDao {
    public final RoomDatabase database;

    public final androidx.room.EntityInsertionAdapter<CommunityFolder> folderInsertionAdapter;

    /**
     * A statement with no arguments; running it removes every CommunityFolder row, for all
     * communities and users.
     */
    public final androidx.room.SharedSQLiteStatement deleteAllStatement;

    public CommunityFolderDaoImpl(RoomDatabase __db) {
        this.database = __db;
        this.folderInsertionAdapter = new androidx.room.EntityInsertionAdapter(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `CommunityFolder` (`id`,`communityId`,`userId`,`title`,`type`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, Object o) {
                final CommunityFolder value = (CommunityFolder) o;
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getCommunityId());
                stmt.bindLong(3, value.getUserId());
                if (value.getTitle() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getTitle());
                }
                // A null type is stored as 0; column 5 gets NULL only if type.getId() itself
                // yields null.
                final UserFolderTypeEnum type = value.getType();
                final Integer _tmp;
                if (type != null) {
                    _tmp = type.getId();
                } else {
                    _tmp = 0;
                }

                if (_tmp == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindLong(5, _tmp);
                }
            }
        };
        this.deleteAllStatement = new androidx.room.SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM CommunityFolder";
                return _query;
            }
        };
    }
}
