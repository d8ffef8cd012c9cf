/*
 * Wraps private SharedPreferences files opened through the application object and caches one
 * wrapper per file name. getNamed maps a null or blank name to the "spUtils" file, then returns
 * the cached instance or creates and stores a new one; getDefault is that call with a blank name.
 * Each put, remove and clear opens a fresh editor for a single change and either commits it
 * synchronously or applies it in the background. Getters read straight from the preferences and
 * fall back to fixed defaults when the caller passes none.
 */
package com.vellevan.store.utils;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.collection.SimpleArrayMap;

import com.vellevan.store.base.CheBianApplication;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * <p>
 * 对 {@link SharedPreferences} 的功能扩展
 */
public class PrefsStore {

    private SharedPreferences prefs;

    /**
     * Cache keyed by the resolved file name, so repeated lookups of one name share a single
     * wrapper and preferences object.
     */
    private static SimpleArrayMap<String, PrefsStore> instances = new SimpleArrayMap<>();

    private PrefsStore(String name) {
        // Opens the named file in private mode through the application object, not a caller's
        // context.
        prefs = CheBianApplication.getInstance().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static PrefsStore getDefault() {
        return getNamed("");
    }

    public static PrefsStore getNamed(String name) {
        // Example: null, "" and "   " all resolve to "spUtils", so they share one cached store.
        if (isBlank(name)) {
            name = "spUtils";
        }
        PrefsStore prefs = instances.get(name);
        if (prefs == null) {
            prefs = new PrefsStore(name);
            instances.put(name, prefs);
        }
        return prefs;
    }

    /**
     * True for null, for the empty string and for strings made only of whitespace; the loop stops
     * at the first non-whitespace character.
     */
    private static boolean isBlank(String value) {
        if (null == value)
            return true;
        int i = 0;
        while (i < value.length()) {
            if (!Character.isWhitespace(value.charAt(i)))
                return false;
            i++;
        }
        return true;
    }

    public void putString(@NonNull String key, @NonNull String value) {
        putString(key, value, false);
    }

    /**
     * With sync true, commit() writes the change before returning and its boolean result is
     * ignored. With sync false, apply() updates memory at once and writes to disk later. The other
     * put overloads choose between the two the same way.
     */
    public void putString(@NonNull String key, @NonNull String value, boolean sync) {
        if (sync)
            prefs.edit().putString(key, value).commit();
        else
            prefs.edit().putString(key, value).apply();
    }

    public void putInt(@NonNull String key, int value) {
        putInt(key, value, false);
    }

    public void putInt(@NonNull String key, int value, boolean sync) {
        if (sync)
            prefs.edit().putInt(key, value).commit();
        else
            prefs.edit().putInt(key, value).apply();
    }

    public void putLong(@NonNull String key, long value) {
        putLong(key, value, false);
    }

    public void putLong(@NonNull String key, long value, boolean sync) {
        if (sync)
            prefs.edit().putLong(key, value).commit();
        else
            prefs.edit().putLong(key, value).apply();
    }

    public void putFloat(@NonNull String key, float value) {
        putFloat(key, value, false);
    }

    public void putFloat(@NonNull String key, float value, boolean sync) {
        if (sync)
            prefs.edit().putFloat(key, value).commit();
        else
            prefs.edit().putFloat(key, value).apply();
    }

    public void putBoolean(@NonNull String key, boolean value) {
        putBoolean(key, value, false);
    }

    public void putBoolean(@NonNull String key, boolean value, boolean sync) {
        if (sync)
            prefs.edit().putBoolean(key, value).commit();
        else
            prefs.edit().putBoolean(key, value).apply();
    }

    public void putStringSet(@NonNull String key, @NonNull Set<String> value) {
        putStringSet(key, value, false);
    }

    public void putStringSet(@NonNull String key, @NonNull Set<String> value, boolean sync) {
        if (sync)
            prefs.edit().putStringSet(key, value).commit();
        else
            prefs.edit().putStringSet(key, value).apply();
    }

    /**
     * Every entry stored in this file, keyed by name.
     */
    public Map<String, ?> getAll() {
        return prefs.getAll();
    }

    /**
     * A missing key yields an empty string rather than null.
     */
    public String getString(@NonNull String key) {
        return getString(key, "");
    }

    public String getString(@NonNull String key, @NonNull String defaultValue) {
        return prefs.getString(key, defaultValue);
    }

    /**
     * A missing key gives -1, so a stored -1 cannot be told apart from absence; use contains for
     * that.
     */
    public int getInt(@NonNull String key) {
        return getInt(key, -1);
    }

    public int getInt(@NonNull String key, int defaultValue) {
        return prefs.getInt(key, defaultValue);
    }

    /**
     * A missing key gives -1L; as with getInt, contains tells this apart from a stored -1.
     */
    public long getLong(@NonNull String key) {
        return getLong(key, -1L);
    }

    public long getLong(@NonNull String key, long defaultValue) {
        return prefs.getLong(key, defaultValue);
    }

    /**
     * A missing key gives -1f.
     */
    public float getFloat(@NonNull String key) {
        return getFloat(key, -1f);
    }

    public float getFloat(@NonNull String key, float defaultValue) {
        return prefs.getFloat(key, defaultValue);
    }

    /**
     * A missing key gives false.
     */
    public boolean getBoolean(@NonNull String key) {
        return getBoolean(key, false);
    }

    public boolean getBoolean(@NonNull String key, boolean defaultValue) {
        return prefs.getBoolean(key, defaultValue);
    }

    /**
     * A missing key gives an immutable empty set.
     */
    public Set<String> getStringSet(@NonNull String key) {
        return getStringSet(key, Collections.<String>emptySet());
    }

    public Set<String> getStringSet(@NonNull String key, @NonNull Set<String> defaultValue) {
        return prefs.getStringSet(key, defaultValue);
    }

    public boolean contains(@NonNull String key) {
        return prefs.contains(key);
    }

    public void remove(@NonNull String key) {
        remove(key, false);
    }

    /**
     * Removing a key that is not stored still opens an editor and writes.
     */
    public void remove(@NonNull String key, boolean sync) {
        if (sync)
            prefs.edit().remove(key).commit();
        else
            prefs.edit().remove(key).apply();
    }

    public void clear() {
        clear(false);
    }

    /**
     * Empties only this named file; stores cached under other names are untouched.
     */
    public void clear(boolean sync) {
        if (sync)
            prefs.edit().clear().commit();
        else
            prefs.edit().clear().apply();
    }
}
