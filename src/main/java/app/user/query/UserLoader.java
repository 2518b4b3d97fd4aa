/*
 * Reads one user's id and names from the local database through KnowledgeDbHelper and returns them
 * as a UserModel, or null when no row is found or the query fails.
 */
package app.user.query;

import android.content.Context;
import android.database.Cursor;
import android.util.Log;

import com.solvoto.devel.model.session.UserModel;

import app.storage.KnowledgeDbHelper;

public class UserLoader {
    public Context context;

    public UserLoader(Context context){
        this.context = context;
    }

    public UserModel loadUser(int userId){

        // Created inside try, so close() in finally runs only when creation succeeded
        KnowledgeDbHelper helper = null;
        Cursor dbCursor = null;
        UserModel result = null;

        String sql = "SELECT " +
                        " id," +
                        "first_name," +
                        "last_name " +
                        "FROM user " +
                        " WHERE user.id = ";

        sql = util.AppStrings.concatInt(sql, userId);

        try{
            helper = new KnowledgeDbHelper(this.context);

            dbCursor = helper.queryRaw(sql);

            // A null cursor or zero rows leaves result null, which is how callers learn the user
            // is absent.
            if(dbCursor != null && dbCursor.getCount() > 0){
                result = new UserModel();
                // Each row overwrites the same model, so if several rows matched, the last one
                // would be kept.
                while(dbCursor.moveToNext()){
                    result.setId(dbCursor.getInt(0));
                    result.setFirstName(dbCursor.getString(1));
                    result.setLastName(dbCursor.getString(2));

                }
            }
		}catch(Exception e){
			// Errors are logged and swallowed; a failure after the model was created returns it
			// partly filled.
			Log.e(getClass()+" :: select()",e.getLocalizedMessage());
		}finally{

            if(dbCursor != null && !dbCursor.isClosed())
                dbCursor.close();
            if(helper != null)
                helper.close();
        }

        return result;
    }
}
