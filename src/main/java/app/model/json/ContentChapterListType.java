/*
 * Named Gson TypeToken subclass that keeps ArrayList<ContentChapterModel> as a full generic type
 * at runtime.
 */
package app.model.json;

import com.google.gson.reflect.TypeToken;
import com.solvoto.devel.model.book.ContentChapterModel;

import java.util.ArrayList;

public final class ContentChapterListType extends TypeToken<ArrayList<ContentChapterModel>>{}
