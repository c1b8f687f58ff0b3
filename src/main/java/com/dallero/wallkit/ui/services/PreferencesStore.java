/*
 * Stores app preferences in SharedPreferences. Each write opens its own editor and calls apply(),
 * which updates memory at once and saves to disk in the background; reads return the given default
 * when the key is absent.
 */
package com.dallero.wallkit.ui.services;

import android.content.SharedPreferences;

import com.dallero.wallkit.model.prefs.PrefStore;

public class PreferencesStore implements PrefStore {

    private SharedPreferences preferences;

    public PreferencesStore(SharedPreferences preferences) {

        this.preferences = preferences;
    }

    @Override public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    @Override public void remove(String prefKey) {
        preferences.edit().remove(prefKey).apply();
    }

    @Override public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    @Override public void putString(String key, String jsonValue) {
        preferences.edit().putString(key, jsonValue).apply();
    }

    /**
     * A key stored as another type makes this throw ClassCastException.
     */
    @Override public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }
}
