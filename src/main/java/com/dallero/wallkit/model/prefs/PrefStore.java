/*
 * Key-value storage used by BoolPref, StringPref and JsonListPref; getters take the default value
 * that those callers supply.
 */
package com.dallero.wallkit.model.prefs;

public interface PrefStore {
    void putString(String key, String value);
    String getString(String key, String defaultValue);
    void remove(String key);

    void putBoolean(String key, boolean value);
    boolean getBoolean(String key, boolean defaultValue);
}
