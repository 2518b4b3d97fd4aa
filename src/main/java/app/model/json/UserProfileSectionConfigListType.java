/*
 * Named Gson TypeToken subclass that keeps ArrayList<UserProfileSectionConfigModel> as a full
 * generic type at runtime.
 */
package app.model.json;

import com.google.gson.reflect.TypeToken;
import com.solvoto.devel.model.book.UserProfileSectionConfigModel;

import java.util.ArrayList;

public final class UserProfileSectionConfigListType extends TypeToken<ArrayList<UserProfileSectionConfigModel>>{}
