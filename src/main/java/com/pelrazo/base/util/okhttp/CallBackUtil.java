package com.pelrazo.base.util.okhttp;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Response;

/**
 * The answer to an OkhttpUtil call. onFailure and onResponse run on the main thread.
 */
public abstract class CallBackUtil<T> {

    public abstract void onFailure(Call call, Exception e);

    public abstract void onResponse(T response);

    /**
     * Turns a successful response into T, on OkHttp's thread.
     */
    abstract T onParseResponse(Call call, Response response) throws IOException;

    /**
     * Saves the response body as destFileDir/destFileName (the folder is created when missing) and
     * answers that file.
     */
    public abstract static class CallBackFile extends CallBackUtil<File> {

        private final String destFileDir;
        private final String destFileName;

        public CallBackFile(String destFileDir, String destFileName) {
            this.destFileDir = destFileDir;
            this.destFileName = destFileName;
        }

        @Override
        File onParseResponse(Call call, Response response) throws IOException {
            File dir = new File(destFileDir);
            if (!dir.isDirectory() && !dir.mkdirs()) {
                throw new IOException("cannot create " + dir);
            }
            File file = new File(dir, destFileName);
            try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            }
            return file;
        }
    }
}
