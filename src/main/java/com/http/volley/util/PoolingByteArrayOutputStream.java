/*
 * A byte stream whose backing array always comes from a ByteArrayPool supplied by the caller and
 * goes back to it. The constructor borrows the first array. Every write first runs ensureCapacity,
 * which swaps in a larger pooled array when the bytes would not fit. Close returns the last array.
 */
package com.http.volley.util;

import com.android.volley.toolbox.ByteArrayPool;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * Extended {@link ByteArrayOutputStream} with a custom buffer pool.
 * Underlying buffers are retrieved from the buffer pool and then returned.
 */
public class PoolingByteArrayOutputStream extends ByteArrayOutputStream {
    private final ByteArrayPool pool;

    public PoolingByteArrayOutputStream(ByteArrayPool pool, int size) {
        this.pool = pool;
        // At least 256 bytes are requested, so a size of 10 still asks the pool for 256.
        this.buf = pool.getBuf(Math.max(size, 256));
    }

    @Override
    public void close() throws IOException {
        // The reference is cleared after the buffer goes back to the pool, so this stream can no
        // longer touch a buffer the pool may hand out again.
        pool.returnBuf(buf);
        buf = null;
        super.close();
    }

    @Override
    public void finalize() {
        pool.returnBuf(buf);
    }

    /**
     * minCapacity is the number of bytes about to be written, not a total length, which is why the
     * check adds it to count.
     */
    private void ensureCapacity(int minCapacity) {
        if (count + minCapacity > buf.length) {
            // Grows to twice the needed size: with count 300, writing 100 bytes asks for 800. Only
            // the written bytes are copied before the old buffer goes back.
            byte[] newbuf = pool.getBuf((count + minCapacity) * 2);
            System.arraycopy(buf, 0, newbuf, 0, count);
            // The old array goes back to the pool only after its bytes are copied, so nothing is
            // lost when the pool reuses it.
            pool.returnBuf(buf);
            buf = newbuf;
        }
    }

    @Override
    public synchronized void write(byte[] buffer, int offset, int len) {
        // Capacity is ensured first, so super.write never has to grow buf itself outside the pool.
        ensureCapacity(len);
        super.write(buffer, offset, len);
    }

    @Override
    public synchronized void write(int oneByte) {
        // A single byte needs room for just one more entry past count.
        ensureCapacity(1);
        super.write(oneByte);
    }
}
