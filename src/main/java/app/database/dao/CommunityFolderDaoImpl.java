package app.database.dao;

import androidx.room.RoomDatabase;

import com.solvoto.devel.database.model.CommunityFolder;
import com.solvoto.devel.model.user.UserFolderTypeEnum;

/**
 * Writes CommunityFolder rows. The folder type is stored as its integer id.
 */
public final class CommunityFolderDaoImpl implements CommunityFolderDao {
    public final RoomDatabase database;

    public final androidx.room.EntityInsertionAdapter<CommunityFolder> folderInsertionAdapter;

    public final d.t.k_2 deleteAllStatement;

    public CommunityFolderDaoImpl(RoomDatabase __db) {
        this.database = __db;
        this.folderInsertionAdapter = new androidx.room.EntityInsertionAdapter(__db) {
            @Override
            public String c() {
                // The column order sets bind positions 1 to 5.
                return "INSERT OR REPLACE INTO `CommunityFolder` (`id`,`communityId`,`userId`,`title`,`type`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void e(d.v.a.f.f_2 stmt, Object o) {
                final CommunityFolder value = (CommunityFolder) o;
                stmt.b.bindLong(1, value.getId());
                stmt.b.bindLong(2, value.getCommunityId());
                stmt.b.bindLong(3, value.getUserId());
                if (value.getTitle() == null) {
                    stmt.b.bindNull(4);
                } else {
                    stmt.b.bindString(4, value.getTitle());
                }
                final UserFolderTypeEnum type = value.getType();
                final Integer _tmp;
                // A null type is stored as 0, so reads cannot tell it apart from a type whose id
                // is 0. NULL is bound only if getId itself returns null.
                if (type != null) {
                    _tmp = type.getId();
                } else {
                    _tmp = 0;
                }

                if (_tmp == null) {
                    stmt.b.bindNull(5);
                } else {
                    stmt.b.bindLong(5, _tmp);
                }
            }
        };
        this.deleteAllStatement = new d.t.k_2(__db) {
            @Override
            public String c() {
                // Removes every row in the table, with no filter.
                final String _query = "DELETE FROM CommunityFolder";
                return _query;
            }
        };
    }
}
