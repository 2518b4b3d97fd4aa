package app.persistence;

/**
 * Nothing here reads the class argument, so every class gets false.
 */
public class PersistedFieldFilter implements com.google.gson.ExclusionStrategy {
    // Skips fields annotated with Persisted.
    @Override
    public boolean b(com.google.gson.FieldAttributes f) {
        // True exactly when the field carries Persisted, read by reflection.
        boolean returnVal = f.a.getAnnotation(Persisted.class) != null;
        return returnVal;
    }

    @Override
    public boolean a(Class<?> clazz) {
        return false;
    }
}
