/*
 * Wraps the output stream of an Apache multipart HTTP entity so that each write reports how many
 * bytes have gone out so far. writeTo hands the parent a CountingOutputStream around the caller's
 * stream. Each write on that stream forwards the bytes first and then calls the listener with the
 * running total, so a progress display can compare it with the content length.
 */
package com.wellara.air.common.http.bean;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.Charset;

import org.apache.http.entity.mime.HttpMultipartMode;
import org.apache.http.entity.mime.MultipartEntity;

public class PublishMultipartEntity extends MultipartEntity {
    private final ProgressListener listener;

    public PublishMultipartEntity(ProgressListener listener) {
        super();
        this.listener = listener;
    }

    public PublishMultipartEntity(final HttpMultipartMode mode,
                                  final ProgressListener listener) {
        super(mode);
        this.listener = listener;
    }

    public PublishMultipartEntity(HttpMultipartMode mode,
                                  final String boundary, final Charset charset, final ProgressListener listener) {
        super(mode, boundary, charset);
        this.listener = listener;
    }

    @Override
    public void writeTo(final OutputStream outstream) throws IOException {
        super.writeTo(new CountingOutputStream(outstream, this.listener));
    }

    public static interface ProgressListener {
        void transferred(long num);
    }

    public static class CountingOutputStream extends FilterOutputStream {

        private final ProgressListener listener;
        /**
         * Running byte total. It is a long so bodies over 2 GB do not overflow it.
         */
        private long transferred;

        public CountingOutputStream(final OutputStream out,
                                    final ProgressListener listener) {
            super(out);
            this.listener = listener;
            this.transferred = 0;
        }

        /**
         * Overriding the block write forwards a whole buffer in one call to the wrapped stream,
         * instead of FilterOutputStream's default byte-by-byte loop. The listener fires after the
         * write, so 4096 bytes written after 1000 report 5096.
         */
        public void write(byte[] b, int off, int len) throws IOException {
            out.write(b, off, len);
            this.transferred += len;
            this.listener.transferred(this.transferred);
        }

        public void write(int b) throws IOException {
            out.write(b);
            this.transferred++;
            this.listener.transferred(this.transferred);
        }
    }
}
