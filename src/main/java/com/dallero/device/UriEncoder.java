/*
 * Instance wrapper over Uri.encode, which percent-encodes every character outside the unreserved
 * set; for example, a space becomes "%20".
 */
package com.dallero.device;

import android.net.Uri;

public class UriEncoder {

    public String encode(String value) {
        return Uri.encode(value);
    }
}
