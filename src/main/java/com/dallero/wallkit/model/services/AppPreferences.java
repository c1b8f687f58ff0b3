package com.dallero.wallkit.model.services;

/**
 * getFormatted takes a message id and not a key, unlike the other lookups.
 */
public interface AppPreferences {
    boolean contains(String key);
    String getString(String key, String defaultValue);
    String getFormatted(int messageId, Object... arguments);
    int getInt(String key, int defaultValue);
    void clear();
    void apply();
    String removeString(String key);
    f.a_2<AppPreferences> async();
    f.a_2<String> getStringAsync(String key, String defaultValue);
}
