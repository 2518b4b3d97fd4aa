package app.database.dao;

import android.database.Cursor;

import app.model.json.ModelJson;

import com.solvoto.devel.database.model.CommunityFolder;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Maps every row of the query into a CommunityFolder list. An empty result gives an empty list,
 * never null.
 */
public class CommunityFolderListCallable implements Callable {

    public final d.t.h_2 statement;
    public final CommunityFolderDaoImpl dao;

    public CommunityFolderListCallable(CommunityFolderDaoImpl dao, d.t.h_2 statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public void finalize() {
        statement.T();
    }

    @Override
    public Object call() {
        Cursor c = d.t.n.b.b(dao.database, statement, false, null);
        try {
            int idIndex = d.s.a.n(c, "id");
            int communityIdIndex = d.s.a.n(c, "communityId");
            int userIdIndex = d.s.a.n(c, "userId");
            int titleIndex = d.s.a.n(c, "title");
            int typeIdIndex = d.s.a.n(c, "type");
            ArrayList<CommunityFolder> total = new ArrayList<>(c.getCount());
            while (c.moveToNext()) {
                CommunityFolder cf = new CommunityFolder();
                cf.setId(c.getInt(idIndex));
                cf.setCommunityId(c.getInt(communityIdIndex));
                cf.setUserId(c.getInt(userIdIndex));
                cf.setTitle(c.getString(titleIndex));
                // The isNull check lets a missing type reach userFolderTypeFromId as null instead
                // of as a number.
                cf.setType(ModelJson.userFolderTypeFromId(c.isNull(typeIdIndex) ? null : c.getInt(typeIdIndex)));
                total.add(cf);
            }
            return total;
        } finally {
            c.close();
        }
    }
}
