/*
 * Immutable pair of target URL and request body that AdClient posts.
 */
package com.dallero.nativeads;

public class AdRequest {
    public final String body;
    public final String url;

    public AdRequest(String url, String body) {
        this.url = url;
        this.body = body;
    }
}
