/*
 * Named Gson TypeToken subclass that keeps ArrayList<LibraryShelfSummaryModel> as a full generic
 * type at runtime.
 */
package app.model.json;

import com.google.gson.reflect.TypeToken;
import com.solvoto.devel.model.library.LibraryShelfSummaryModel;

import java.util.ArrayList;

public final class LibraryShelfSummaryListType extends TypeToken<ArrayList<LibraryShelfSummaryModel>>{}
