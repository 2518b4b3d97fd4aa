/*
 * Runs a prepared Room query and turns every result row into a CommunityFolder, returning them as
 * an ArrayList in cursor order. The folder type is stored as a nullable integer id and converted
 * back through ModelJson.userFolderTypeFromId. The cursor is closed after each call; the statement
 * is released only when the callable is finalized.
 */
package app.database.dao;

import android.database.Cursor;

import app.model.json.ModelJson;

import com.solvoto.devel.database.model.CommunityFolder;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public class CommunityFolderListCallable implements Callable {

    public final androidx.room.RoomSQLiteQuery statement;
    public final CommunityFolderDaoImpl dao;

    public CommunityFolderListCallable(CommunityFolderDaoImpl dao, androidx.room.RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public void finalize() {
        statement.release();
    }

    @Override
    public Object call() {
        Cursor c = androidx.room.util.DBUtil.query(dao.database, statement, false, null);
        try {
            int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "id");
            int communityIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "communityId");
            int userIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "userId");
            int titleIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "title");
            int typeIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "type");
            // Presized to the row count; a query with no rows yields an empty list, never null.
            ArrayList<CommunityFolder> total = new ArrayList<>(c.getCount());
            while (c.moveToNext()) {
                CommunityFolder cf = new CommunityFolder();
                cf.setId(c.getInt(idIndex));
                cf.setCommunityId(c.getInt(communityIdIndex));
                cf.setUserId(c.getInt(userIdIndex));
                cf.setTitle(c.getString(titleIndex));
                // A NULL type column is passed on as null instead of being read as a number,
                // leaving the meaning of a missing type to userFolderTypeFromId.
                cf.setType(ModelJson.userFolderTypeFromId(c.isNull(typeIdIndex) ? null : c.getInt(typeIdIndex)));
                total.add(cf);
            }
            return total;
        } finally {
            c.close();
        }
    }
}
