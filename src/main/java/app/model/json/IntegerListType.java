/*
 * Named Gson TypeToken subclass that keeps ArrayList<Integer> as a full generic type at runtime.
 */
package app.model.json;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class IntegerListType extends TypeToken<ArrayList<Integer>>{}
