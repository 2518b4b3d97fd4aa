/*
 * Named Gson TypeToken subclass that keeps ArrayList<SectionModel> as a full generic type at
 * runtime.
 */
package app.model.json;

import com.google.gson.reflect.TypeToken;
import com.solvoto.devel.model.book.SectionModel;

import java.util.ArrayList;

public final class SectionListType extends TypeToken<ArrayList<SectionModel>>{}
