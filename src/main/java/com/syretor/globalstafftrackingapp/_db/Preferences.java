/*
 * Wraps one private SharedPreferences file opened through the application context. Reads go
 * through getAll, so a key saved as any type comes back as text, and getBoolean accepts stored
 * booleans and text alike. Writes use apply, so later reads see them at once while the disk write
 * happens in the background. Objects round-trip as JSON through saveObject and getObject.
 */
package com.syretor.globalstafftrackingapp._db;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

/**
 * Key-value store of the app over SharedPreferences. Values are read back as text whatever type
 * they were saved with; objects are kept as Gson JSON.
 */
public class Preferences {
    private static final String PREFERENCES_NAME = "tele_app_preferences";

    private final SharedPreferences sharedPreferences;
    private final Gson gson = new Gson();

    public Preferences(Context context) {
        // The application context keeps a short-lived Context, such as an Activity, from being
        // held here.
        sharedPreferences = context.getApplicationContext()
                .getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Returns the stored value as text, or null when the key is absent.
     */
    public String get(String key) {
        Object value = sharedPreferences.getAll().get(key);
        // A Boolean true reads as "true" and an Integer 5 as "5".
        return value == null ? null : String.valueOf(value);
    }

    public String get(String key, String defaultValue) {
        String value = get(key);
        // Only an absent key yields the default; a stored empty string is returned as it is.
        return value == null ? defaultValue : value;
    }

    public void save(String key, String value) {
        sharedPreferences.edit().putString(key, value).apply();
    }

    public void save(String key, Boolean value) {
        if (value == null) {
            sharedPreferences.edit().remove(key).apply();
        } else {
            sharedPreferences.edit().putBoolean(key, value).apply();
        }
    }

    /**
     * False when the key is absent; a value saved as text counts when it reads "true".
     */
    public boolean getBoolean(String key) {
        Object value = sharedPreferences.getAll().get(key);
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        // Boolean.parseBoolean ignores case, so "TRUE" counts while "yes" and "1" do not.
        return value != null && Boolean.parseBoolean(String.valueOf(value));
    }

    public boolean checkIfExist(String key) {
        return sharedPreferences.contains(key);
    }

    public void clear() {
        sharedPreferences.edit().clear().apply();
    }

    /**
     * Stores the object as JSON under the key, to be read back with getObject.
     */
    public void saveObject(String key, Object value) {
        // A null object becomes the text "null", which getObject turns back into null.
        save(key, gson.toJson(value));
    }

    /**
     * Returns the object stored as JSON under the key, or null when there is none.
     */
    public <T> T getObject(String key, Class<T> type) {
        String json = get(key);
        if (json == null) {
            return null;
        }
        // Text that is not valid JSON for the type makes Gson throw rather than return null.
        return gson.fromJson(json, type);
    }
}
