/*
 * Wraps one Gson object behind a lazily created singleton. Both conversion methods delegate to the
 * public gson field and throw IllegalStateException while that field is still null.
 */
package app.storage;

import com.google.gson.Gson;

public class JsonAdapter {

    public Gson gson = null;
    public static JsonAdapter instance;

    /**
     * Synchronized, so concurrent first calls through here create a single instance.
     */
    public synchronized static JsonAdapter getInstance() {
        if (instance == null) instance = new JsonAdapter();
        return instance;
    }

    public <T> T fromJson(String json, Class<T> classOfT) {
        if (gson == null) {
            throw new IllegalStateException("JsonAdapter is not initialized! Use the init(Gson) method.");
        }
        return gson.fromJson(json, classOfT);
    }

    public String toJson(Object src) {
        if (gson == null) {
            throw new IllegalStateException("JsonAdapter is not initialized! Use the init(Gson) method.");
        }
        return gson.toJson(src);
    }


}
