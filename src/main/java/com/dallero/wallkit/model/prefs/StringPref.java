/*
 * Reads and writes one string under a fixed key in a PrefStore. clear removes the key, after which
 * getValue passes defaultValue to the store's lookup.
 */
package com.dallero.wallkit.model.prefs;

public class StringPref {
    private String key;
    private String defaultValue;
    private PrefStore store;

    public StringPref(PrefStore store, String key, String defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
        this.store = store;
    }

    public void setValue(String value) {
        store.putString(key, value);
    }

    public void clear() {
        store.remove(key);
    }

    public String getValue() {
        return store.getString(key, defaultValue);
    }
}
