/*
 * Named Gson TypeToken subclass that keeps ArrayList<BookFeatureModel> as a full generic type at
 * runtime.
 */
package app.model.json;

import com.google.gson.reflect.TypeToken;
import com.solvoto.devel.model.book.BookFeatureModel;

import java.util.ArrayList;

public final class BookFeatureListType extends TypeToken<ArrayList<BookFeatureModel>>{}
