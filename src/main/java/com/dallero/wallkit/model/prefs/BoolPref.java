/*
 * Reads and writes one boolean under a fixed key in a PrefStore, passing defaultValue to the
 * store's lookup for the case where the key holds no value.
 */
package com.dallero.wallkit.model.prefs;

public class BoolPref {
    protected String key;
    protected boolean defaultValue;
    private PrefStore store;

    public BoolPref(PrefStore store, String key, boolean defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
        this.store = store;
    }

    public void setValue(boolean value) {
        store.putBoolean(key, value);
    }

    public boolean getValue() {
        return store.getBoolean(key, defaultValue);
    }
}
