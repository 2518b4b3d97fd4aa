/*
 * Gson type token that captures ArrayList<UserSessionModel>, so a JSON array can be parsed into
 * that generic list type.
 */
package app.prefs;

import com.solvoto.devel.model.session.UserSessionModel;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class UserSessionListType extends TypeToken<ArrayList<UserSessionModel>> {
}
