/*
 * Destination for the device logger's messages; each call returns the count the sink reports, and
 * the throwable may be null.
 */
package com.dallero.device.log;

public interface LogSink {

    int debug(String message, Throwable tr);

    int warning(String message, Throwable tr);
}
