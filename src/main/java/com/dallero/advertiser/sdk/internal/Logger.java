package com.dallero.advertiser.sdk.internal;

/**
 * Defines the logging contract shared by the SDK loggers. log defaults to info, and logException
 * reports the throwable's message and stack at error level.
 */
public abstract class Logger {

    public abstract void debug(String msg);

    public abstract void info(String msg);

    public void log(String msg) {
        info(msg);
    }

    public abstract void warn(String msg);

    public abstract void warn(String msg, Throwable e);

    public abstract void error(String msg);

    public abstract void error(String msg, Throwable e);

    public final void logException(Throwable e) {
        error(e.getMessage(), e);
    }
}
