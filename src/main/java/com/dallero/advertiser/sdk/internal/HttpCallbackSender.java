/*
 * Sends a callback as an HTTP GET from one lazily created shared instance. Each send builds a
 * fresh DefaultHttpClient. A 200 status logs success and any other status logs a warning; only
 * exceptions from execute reach the caller.
 */
package com.dallero.advertiser.sdk.internal;

import java.io.IOException;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

public class HttpCallbackSender {
    private static HttpCallbackSender instance;
    private Logger logger;

    public static HttpCallbackSender getInstance(Logger logger) {
        // The first caller's logger is kept, and loggers passed on later calls are ignored.
        if (instance == null) {
            instance = new HttpCallbackSender(logger);
        }
        return instance;
    }

    protected HttpCallbackSender(Logger logger) {
        this.logger = logger;
    }

    public void send(String url) throws IOException {
        HttpClient client = new DefaultHttpClient();
        HttpGet get = new HttpGet(url);
        HttpResponse response = client.execute(get);

        if (response.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
            logger.info("Instal callback is successful");
        } else {
            logger.warn("Instal callback is failed: " + response.getStatusLine().getReasonPhrase());
        }
    }


}
