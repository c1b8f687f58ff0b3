/*
 * Persists the GDPR agreement flag and a sent flag in a private SharedPreferences file named after
 * the app package plus ".gdpr". getUserAgreed returns null until a value is first saved, while
 * isStateSent treats a value that was never saved as false.
 */
package com.dallero.gdpr;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stores state in SharedPreferences
 */
public class AndroidGdprStateManager implements GdprStateManager {

    private final SharedPreferences prefs;

    public static GdprStateManager create(final Context context) {
        if (context == null) {
            // Fails fast here, because the constructor dereferences context to name the
            // preferences file.
            throw new RuntimeException("Context for AndroidGdprStateManager can't be null.");
        }

        return new AndroidGdprStateManager(context);
    }

    private AndroidGdprStateManager(Context context) {
        this.prefs = context.getSharedPreferences(
                String.format("%s.%s", context.getPackageName(), "gdpr"),
                Context.MODE_PRIVATE);
    }

    @Override
    public void setUserAgreed(boolean userAgreed) {
        saveBoolean("gdpr_user_agreed", userAgreed);
    }

    @Override
    public Boolean getUserAgreed() {
        return readBoolean("gdpr_user_agreed");
    }


    @Override
    public boolean isStateSent() {
        Boolean hasStateBeenSentBefore = readBoolean("gdpr_state_sent");
        return hasStateBeenSentBefore == null ? false : hasStateBeenSentBefore;
    }

    @Override
    public void setStateSent(boolean stateSent) {
        saveBoolean("gdpr_state_sent", stateSent);
    }


    private void saveBoolean(String key, boolean value) {
        // apply() writes asynchronously: later reads see the new value at once, but the write to
        // disk may lag.
        prefs.edit().putBoolean(key, value).apply();
    }

    // null when the key was never stored
    private Boolean readBoolean(String key) {

        if (prefs.contains(key)) {
            // The false default is never used, because contains() has already confirmed that the
            // key exists.
            return prefs.getBoolean(key, false);
        } else {
            return null;
        }
    }
}
