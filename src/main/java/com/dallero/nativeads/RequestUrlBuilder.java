/*
 * Downloads a URL as a string on a background task: the connection comes from the HttpConnector,
 * the status code is checked first, and only a 200 response has its body read. Status problems and
 * common network failures become an ApiException with a specific AdErrorType, so callers such as
 * AdLoadRequest can report them, while other IOExceptions propagate unchanged. A null or empty URL
 * is only logged and yields null.
 */
package com.dallero.nativeads;

import java.io.BufferedInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import com.dallero.async.BackgroundTask;
import com.dallero.device.ApiException;
import com.dallero.device.HttpConnector;
import com.dallero.device.log.Logger;
import com.dallero.util.io.stream.StreamUtils;

public class RequestUrlBuilder extends BackgroundTask<String, String> {
    private HttpConnector connector;

    public RequestUrlBuilder(HttpConnector connector) {
        this.connector = connector;
    }

    @Override
    public String doInBackground(String url) throws ApiException, IOException {
        String response = null;
        // For a null or empty url no connection is opened and the caller receives null rather than
        // an exception.
        if (url == null || url.length() == 0) {
            Logger.logDebug("Download task tried to execute null or empty url");
        } else {
            HttpURLConnection connection = this.connector.openConnection(url);
            try {
                // Checking the status before reading means a 204, 406 or 5xx is reported as its
                // own error type instead of failing later while reading the body.
                checkResponseCode(connection.getResponseCode());
                BufferedInputStream in = new BufferedInputStream(connection.getInputStream());
                response = StreamUtils.readString(in);
            } catch (UnknownHostException e) {
                throw new ApiException(AdErrorType.CONNECTION_ERROR);
            } catch (SocketTimeoutException e) {
                throw new ApiException(AdErrorType.CONNECTION_ERROR);
            } catch (ConnectException e) {
                throw new ApiException(AdErrorType.CONNECTION_ERROR);
            } catch (SocketException e) {
                throw new ApiException(AdErrorType.CONNECTION_ERROR);
            } catch (EOFException e) {
                throw new ApiException(AdErrorType.CONNECTION_ERROR);
            } finally {
                // Disconnect runs on success and on every thrown exception, including an
                // ApiException from the status check.
                connection.disconnect();
            }
        }
        return response;
    }

    /**
     * Maps an HTTP status to an error and accepts only 200; for example 503 gives SERVER_ERROR,
     * 406 gives WRONG_ADUNIT, 204 gives EMPTY_AD, and 201 or 404 give UNEXPECTED_RESPONSE_CODE.
     */
    public static void checkResponseCode(int statusCode) throws ApiException {
        // The range covers 500 through 599 inclusive.
        if (statusCode >= 500 && statusCode < 600) {
            throw new ApiException(AdErrorType.SERVER_ERROR);
        } else if (statusCode == HttpURLConnection.HTTP_NOT_ACCEPTABLE) {
            throw new ApiException(AdErrorType.WRONG_ADUNIT);
        } else if (statusCode == HttpURLConnection.HTTP_NO_CONTENT) {
            throw new ApiException(AdErrorType.EMPTY_AD);
        } else if (statusCode != HttpURLConnection.HTTP_OK) {
            throw new ApiException(AdErrorType.UNEXPECTED_RESPONSE_CODE);
        }
    }
}
