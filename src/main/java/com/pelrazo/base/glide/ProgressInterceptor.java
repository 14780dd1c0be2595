/*
 * Wraps a response body so that reading it reports percent progress to the listener registered for
 * the request's URL. Callers register with addListener before a load and call removeListener
 * afterwards. The static ConcurrentHashMap is shared by every thread Glide loads on. Only an exact
 * match on the URL string gets progress; any other response passes through unchanged.
 */
package com.pelrazo.base.glide;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

/**
 * OkHttp interceptor in Glide's client: reports the download progress of a picture to the listener
 * registered under its URL.
 */
public class ProgressInterceptor implements Interceptor {

    private static final Map<String, ProgressListener> LISTENER_MAP = new ConcurrentHashMap<>();

    public static void addListener(String url, ProgressListener listener) {
        LISTENER_MAP.put(url, listener);
    }

    public static void removeListener(String url) {
        LISTENER_MAP.remove(url);
    }

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        // The listener is looked up after proceed returns, just before the body is wrapped.
        Response response = chain.proceed(chain.request());
        String url = chain.request().url().toString();
        ProgressListener listener = LISTENER_MAP.get(url);
        if (listener == null || response.body() == null) {
            return response;
        }
        // Progress is reported as Glide reads the wrapped body, not here, so it follows the
        // decoder's reads.
        return response.newBuilder().body(new ProgressResponseBody(response.body(), listener)).build();
    }

    private static class ProgressResponseBody extends ResponseBody {
        private final ResponseBody body;
        private final ProgressListener listener;
        private BufferedSource source;

        ProgressResponseBody(ResponseBody body, ProgressListener listener) {
            this.body = body;
            this.listener = listener;
        }

        @Override
        public MediaType contentType() {
            return body.contentType();
        }

        @Override
        public long contentLength() {
            return body.contentLength();
        }

        @NonNull
        @Override
        public BufferedSource source() {
            // Built once and cached, so repeated source() calls share one count instead of
            // restarting at zero.
            if (source == null) {
                source = Okio.buffer(new ProgressSource(body.source()));
            }
            return source;
        }

        private class ProgressSource extends ForwardingSource {
            private long read;
            private int lastProgress = -1;

            ProgressSource(Source delegate) {
                super(delegate);
            }

            @Override
            public long read(@NonNull Buffer sink, long byteCount) throws IOException {
                // count is -1 at end of stream and is not added, so read stays the true byte
                // total.
                long count = super.read(sink, byteCount);
                long total = contentLength();
                if (count != -1) {
                    read += count;
                }
                // With a known length, 50,000 of 200,000 bytes gives 100*50000/200000 = 25. With
                // an unknown length (contentLength -1), progress stays 0 until end of stream and
                // then becomes 100. 100*read is computed as a long, so large bodies don't overflow
                // before the division.
                int progress = total > 0 ? (int) (100 * read / total) : (count == -1 ? 100 : 0);
                // Reports only on a change, so many small reads within one percent call the
                // listener once.
                if (progress != lastProgress) {
                    lastProgress = progress;
                    listener.onProgress(progress);
                }
                return count;
            }
        }
    }
}
