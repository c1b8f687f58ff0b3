/*
 * Sends an AdRequest body to its URL as a UTF-8 POST on a background task and returns whether the
 * server answered with HTTP 200. The connection comes from the injected HttpConnector and is
 * disconnected in the finally block whether the call returns or throws, while I/O failures
 * propagate as IOException rather than turning into false.
 */
package com.dallero.nativeads;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;

import com.dallero.async.BackgroundTask;
import com.dallero.device.HttpConnector;

public class AdClient extends BackgroundTask<AdRequest, Boolean> {
    private HttpConnector connector;

    public AdClient(HttpConnector connector) {
        this.connector = connector;
    }

    @Override
    public Boolean doInBackground(AdRequest request) throws IOException {
        boolean success = false;
        HttpURLConnection con = null;
        try {
            con = this.connector.openConnection(request.url);
            con.setRequestMethod("POST");
            con.setDoInput(true);
            con.setDoOutput(true);
            OutputStream os = con.getOutputStream();
            BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(os, "UTF-8"));
            writer.write(request.body);
            writer.flush();
            writer.close();
            os.close();
            // Any status other than 200, including other 2xx codes, yields false.
            if (con.getResponseCode() == HttpURLConnection.HTTP_OK) {
                success = true;
            }
            return success;
        } finally {
            if (con != null) {
                con.disconnect();
            }
        }
    }
}
