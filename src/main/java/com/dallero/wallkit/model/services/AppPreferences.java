/*
 * Declares preference access by key with plain and Observable getters, load and apply calls, and
 * formatted message lookup by id.
 */
package com.dallero.wallkit.model.services;

import rx.Observable;

public interface AppPreferences {
    boolean contains(String key);
    String getString(String key, String defaultValue);
    String getFormatted(int messageId, Object... arguments);
    int getInt(String key, int defaultValue);
    void load();
    void apply();
    String removeString(String key);
    Observable<AppPreferences> async();
    Observable<String> getStringAsync(String key, String defaultValue);
}
