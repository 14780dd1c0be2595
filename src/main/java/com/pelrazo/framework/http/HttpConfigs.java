package com.pelrazo.framework.http;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * The timestamp and signature that BaseParamsInterceptor adds to every request.
 * <p>
 * Signature: the lowercase hex MD5 of "params=&lt;params&gt;&amp;timestamp=&lt;timestamp&gt;&amp;token=&lt;token&gt;"
 * (keys in alphabetical order, UTF-8), where params is the JSON of the signed request fields, the
 * timestamp is the one sent with the request and the token is the logged-in user's ("0" without
 * one). The same three values always give the same signature.
 */
public class HttpConfigs {

    /**
     * Seconds since the epoch, as a decimal string.
     */
    public static String getTimestampString() {
        return String.valueOf(System.currentTimeMillis() / 1000);
    }

    public static String generateSignature(String params, String timestamp, String token) {
        String text = "params=" + params + "&timestamp=" + timestamp + "&token=" + token;
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform has MD5.
            throw new IllegalStateException(e);
        }
    }
}
