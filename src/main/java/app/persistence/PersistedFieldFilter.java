/*
 * Gson exclusion strategy that decides per field from the Persisted annotation and never excludes
 * a whole class.
 */
package app.persistence;

public class PersistedFieldFilter implements com.google.gson.ExclusionStrategy {
    // Skips fields annotated with Persisted.
    @Override
    public boolean shouldSkipField(com.google.gson.FieldAttributes f) {
        boolean returnVal = f.getAnnotation(Persisted.class) != null;
        return returnVal;
    }

    @Override
    public boolean shouldSkipClass(Class<?> clazz) {
        return false;
    }
}
