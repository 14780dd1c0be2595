/*
 * Drains a Reader into a String, or an InputStream into a byte array, by copying 1024-unit chunks
 * until read returns -1. It also closes any number of Closeables quietly. The byte reader passes
 * its own buffer through close, whose null check and exception filtering decide what a close
 * failure does.
 */
package com.pelrazo.base.util;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.io.StringWriter;

public class IOUtils {

    /**
     * 读取stringReader
     */
    public static String readFully(Reader in) throws IOException {
        try {
            StringWriter writer = new StringWriter();

            final char[] buf = new char[1024];
            while (true) {
                int bytes = in.read(buf);
                if (bytes == -1) {
                    break;
                }
                writer.write(buf, 0, bytes);
            }

            return writer.toString();
        } finally {
            // The reader is closed even when a read throws, so callers must not reuse it
            // afterwards.
            in.close();
        }
    }

    /**
     * 读取inputStream
     */
    public static byte[] readFully(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            byte[] buf = new byte[1024];
            while (true) {
                int bytes = in.read(buf);
                if (bytes == -1) {
                    break;
                }
                out.write(buf, 0, bytes);
            }

            return out.toByteArray();
        } finally {
            // Only the internal buffer is closed here; the caller's stream stays open and is still
            // the caller's to close.
            IOUtils.close(out);
        }
    }

    /**
     * 关闭IO流
     */
    public static void close(Closeable... closeables) {
        if (closeables == null || closeables.length == 0) {
            return;
        }

        for (Closeable closeable : closeables) {
            if (closeable != null) {
                try {
                    closeable.close();
                } catch (RuntimeException rethrown) {
                    // A RuntimeException ends the loop, so closeables after the failing one are
                    // not closed; checked exceptions are dropped and the loop goes on.
                    throw rethrown;
                } catch (Exception ignored) {
                }
            }
        }
    }
}
