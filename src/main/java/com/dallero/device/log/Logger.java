/*
 * Static logging facade; the sink is set to LogcatLogger when the class loads, and every call
 * forwards to it. The one-argument logDebug passes a null throwable.
 */
package com.dallero.device.log;

public class Logger {

    private static LogSink sink;

    static {
        sink = new LogcatLogger();
    }

    public static int logDebug(String message) {
        return logDebug(message, null);
    }

    public static int logDebug(String message, Throwable tr) {
        return sink.debug(message, tr);
    }

    public static int logWarning(String message, Throwable tr) {
        return sink.warning(message, tr);
    }
}
