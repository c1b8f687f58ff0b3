package com.http.volley.util;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.android.volley.VolleyLog;

import java.io.UnsupportedEncodingException;

/**
 * A request for retrieving a {@code T} type response body at a given URL that also
 * optionally passes in a JSON string to be posted along with the request.
 */
public abstract class JsonRequest<T> extends Request<T> {
    /** Default charset for JSON request. */
    protected static final String PROTOCOL_CHARSET = "utf-8";

    /** Content type for request. */
    private static final String PROTOCOL_CONTENT_TYPE =
        String.format("application/json; charset=%s", PROTOCOL_CHARSET);

    /**
     * Not final; it is read under lock in deliverResponse.
     */
    private Listener<T> listener;

    private final String requestBody;
    
    /**
     * Guards reads of listener.
     */
    private final Object lock = new Object();

    /**
     * Creates a new request with the given method.
     *
     * @param method the HTTP method to use
     * @param url URL to fetch the JSON at
     * @param requestBody A {@link String} to post with the request. Null is allowed and
     *   indicates no parameters will be posted along with request.
     * @param listener Listener to receive the JSON response
     * @param errorListener Error listener
     */
    public JsonRequest(int method, String url, String requestBody, Listener<T> listener,
            ErrorListener errorListener) {
        super(method, url, errorListener);
        this.listener = listener;
        this.requestBody = requestBody;
    }

	@Override
	protected void deliverResponse(T response) {
		// The listener is copied under the lock, and the callback then runs outside it, so the
		// lock is never held during user code.
		Listener<T> listener;
        synchronized (lock) {
            listener = this.listener;
        }
        // With a null listener the response is dropped silently.
        if (listener != null) {
            listener.onResponse(response);
        }
	}

	@Override
	@Deprecated public String getPostBodyContentType() {
		return getBodyContentType();
	}

	@Override
	@Deprecated public byte[] getPostBody() {
		return getBody();
	}

	@Override
    public String getBodyContentType() {
        // Always "application/json; charset=utf-8".
        return PROTOCOL_CONTENT_TYPE;
    }

    @Override
    public byte[] getBody() {
        try {
            // A null body gives null bytes, which means no request body.
            return requestBody == null ? null : requestBody.getBytes(PROTOCOL_CHARSET);
        } catch (UnsupportedEncodingException uee) {
            // An encoding failure is logged and treated as no body rather than thrown.
            VolleyLog.d("Unsupported Encoding while trying to get the bytes of %s using %s",
                    requestBody, PROTOCOL_CHARSET);
            return null;
        }
    }

	@Override
	abstract protected Response<T> parseNetworkResponse(NetworkResponse response);
}
