/*
 * Named Gson TypeToken subclass that keeps ArrayList<SiteFeatureModel> as a full generic type at
 * runtime.
 */
package app.model.json;

import com.google.gson.reflect.TypeToken;
import com.solvoto.devel.model.site.SiteFeatureModel;

import java.util.ArrayList;

public final class SiteFeatureListType extends TypeToken<ArrayList<SiteFeatureModel>>{}
