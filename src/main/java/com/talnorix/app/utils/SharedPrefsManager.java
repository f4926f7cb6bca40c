/*
 * Wraps a single private SharedPreferences file, named after the package plus "_preferences",
 * reached through a lazily created singleton bound to the application context. Typed getters fall
 * back to a given default or to false, null or 0. Most setters write asynchronously with apply,
 * while setStringSync and clearPrefs use commit and wait for the disk write. Objects pass through
 * one Gson instance as JSON text, and stored JSON that cannot be read is logged and returned as
 * null instead of thrown.
 */
package com.talnorix.app.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.talnorix.app.core.MainApplication;
import com.talnorix.app.messages.MessagesManager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The app's key-value store: one SharedPreferences file, objects kept as Gson JSON strings.
 */
public class SharedPrefsManager {

    private static final String TAG = "SharedPrefsManager";
    private static SharedPrefsManager instance;

    private final SharedPreferences prefs;
    private final Gson gson = new Gson();

    private SharedPrefsManager(Context context) {
        // MODE_PRIVATE makes the file readable only by this app.
        prefs = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    /**
     * synchronized makes concurrent first callers share one instance; MainApplication.getContext()
     * must already return a context at the first call.
     */
    public static synchronized SharedPrefsManager getInstance() {
        if (instance == null) {
            instance = new SharedPrefsManager(MainApplication.getContext());
        }
        return instance;
    }

    public boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return prefs.getBoolean(key, defaultValue);
    }

    public void setBoolean(String key, boolean value) {
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // following get sees the value before it is saved.
        prefs.edit().putBoolean(key, value).apply();
    }

    public String getString(String key) {
        return getString(key, null);
    }

    public String getString(String key, String defaultValue) {
        return prefs.getString(key, defaultValue);
    }

    /**
     * A null value removes the key.
     */
    public void setString(String key, String value) {
        if (value == null) {
            removeKey(key);
            return;
        }
        prefs.edit().putString(key, value).apply();
    }

    /**
     * Written to disk before returning.
     */
    public void setStringSync(String key, String value) {
        // commit blocks the calling thread on disk I/O; its boolean success result is dropped
        // here.
        prefs.edit().putString(key, value).commit();
    }

    public int getInt(String key) {
        return getInt(key, 0);
    }

    public int getInt(String key, int defaultValue) {
        return prefs.getInt(key, defaultValue);
    }

    public void setInt(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    public long getLong(String key) {
        return getLong(key, 0L);
    }

    public long getLong(String key, long defaultValue) {
        return prefs.getLong(key, defaultValue);
    }

    public void setLong(String key, long value) {
        prefs.edit().putLong(key, value).apply();
    }

    /**
     * Null when the key is absent or its JSON no longer fits the type.
     */
    public <T> T getObject(String key, Class<T> type) {
        String json = prefs.getString(key, null);
        if (json == null) {
            return null;
        }
        try {
            // Gson throws JsonSyntaxException, a RuntimeException, when the text is malformed or
            // does not match the type; the catch turns that into a logged null.
            return gson.fromJson(json, type);
        } catch (RuntimeException e) {
            Logger.e(TAG, "getObject " + key + ": " + e.getMessage());
            return null;
        }
    }

    /**
     * A null object removes the key.
     */
    public void setObject(String key, Object object) {
        // Routing through setString means a null object removes the key just as setString(key,
        // null) does.
        setString(key, object == null ? null : gson.toJson(object));
    }

    public JSONObject getJsonObject(String key) {
        String json = prefs.getString(key, null);
        if (json == null) {
            return null;
        }
        try {
            return new JSONObject(json);
        } catch (JSONException e) {
            Logger.e(TAG, "getJsonObject " + key + ": " + e.getMessage());
            return null;
        }
    }

    public void removeKey(String key) {
        prefs.edit().remove(key).apply();
    }

    /**
     * Changes made on the returned editor are saved only once the caller applies or commits it.
     */
    public SharedPreferences.Editor getEditor() {
        return prefs.edit();
    }

    public void clearPrefs() {
        // Wipes every key in this file synchronously, including the language choice that
        // LocaleHelper keeps here.
        prefs.edit().clear().commit();
    }

    /**
     * The number stored from the app launch sync ("helplineNumber"), else the messages' support
     * number.
     */
    public String getHelpLineNumber() {
        // The value comes from MessagesManager.getString for that key; this class's preferences
        // are not read here.
        return MessagesManager.getString("_jt_cs_number");
    }
}
