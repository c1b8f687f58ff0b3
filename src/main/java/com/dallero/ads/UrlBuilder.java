/*
 * Accumulates a URL from a host, a path and key-value pairs. Each numeric overload converts its
 * value to a string and hands it to the String overload, which appends key=value after a
 * separator. The first separator is ? unless the path already contains one, and & after that. Keys
 * added before are ignored, so the first value wins, and null or empty values are skipped.
 */
package com.dallero.ads;

import com.dallero.device.UriEncoder;

import java.util.LinkedList;
import java.util.List;

public class UrlBuilder {
    private StringBuilder url;
    private boolean firstParam;
    private UriEncoder encoder;
    private List<String> addedKeys;

    public UrlBuilder(String hostname, String urlPath, UriEncoder uriEncoder) {
        encoder = uriEncoder;
        url = new StringBuilder(hostname + urlPath);
        firstParam = !urlPath.contains("?");
        addedKeys = new LinkedList<String>();
    }

    @Override
    public String toString() {
        return url.toString();
    }

    public void addParam(AdParameter parameterName, int numericParameterValue) {
        addParam(parameterName, Integer.toString(numericParameterValue));
    }

    public void addParam(AdParameter parameterName, float numericParameterValue) {
        addParam(parameterName, Float.toString(numericParameterValue));
    }

    public void addParam(AdParameter parameterName, double numericParameterValue) {
        addParam(parameterName, Double.toString(numericParameterValue));
    }

    public void addParam(AdParameter parameterName, String parameterValue) {
        // A key whose value was empty is not recorded, so a later non-empty value for the same key
        // can still be added.
        if (!isEmpty(parameterValue) && !addedKeys.contains(parameterName.getParameterName())) {
            addedKeys.add(parameterName.getParameterName());

            url.append(nextSeparator());
            url.append(parameterName.getParameterName());
            url.append("=");
            // Only values pass through the encoder, and raw when none is given; keys are written
            // unencoded.
            url.append(encoder != null ? encoder.encode(parameterValue) : parameterValue);
        }
    }

    private String nextSeparator() {
        if (firstParam) {
            firstParam = false;
            return "?";
        } else {
            return "&";
        }
    }

    private static boolean isEmpty(CharSequence value) {
        return value == null || value.length() == 0;
    }
}
