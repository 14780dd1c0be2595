/*
 * Stand-in for the object-storage (OSS) SDK that the app carries repackaged under
 * com.pelrazo.base.alibaba.oss, which is not in the tree: only the members the app calls. Uploads
 * are written to a local folder (see OSSClient) that the backend stand-in can serve.
 */
package com.pelrazo.base.alibaba.oss;

import android.content.Context;
import android.net.Uri;

import com.pelrazo.base.alibaba.oss.callback.OSSCompletedCallback;
import com.pelrazo.base.alibaba.oss.callback.OSSProgressCallback;
import com.pelrazo.base.alibaba.oss.common.auth.OSSFederationCredentialProvider;
import com.pelrazo.base.alibaba.oss.model.CompleteMultipartUploadResult;
import com.pelrazo.base.alibaba.oss.model.ListObjectsRequest;
import com.pelrazo.base.alibaba.oss.model.ListObjectsResult;
import com.pelrazo.base.alibaba.oss.model.MultipartUploadRequest;
import com.pelrazo.base.alibaba.oss.model.OSSObjectSummary;
import com.pelrazo.base.alibaba.oss.model.OSSRequest;
import com.pelrazo.base.alibaba.oss.model.OSSResult;
import com.pelrazo.base.alibaba.oss.model.PutObjectRequest;
import com.pelrazo.base.alibaba.oss.model.PutObjectResult;
import com.pelrazo.base.alibaba.oss.model.ResumableUploadRequest;
import com.pelrazo.base.alibaba.oss.model.ResumableUploadResult;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.DigestInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Supplier;

/**
 * The client. Instead of sending to the service, an upload writes the content to
 * &lt;upload folder&gt;/&lt;object key&gt;. The upload folder is a setting: the system property
 * "oss.upload.dir" when set, else "oss-upload" in the app's files folder. The work runs on a pool
 * of maxConcurrentRequest threads and the callbacks fire there, as the SDK's do: progress, then
 * onSuccess with the result, or onFailure with a ClientException when the content cannot be read
 * or stored.
 */
public class OSSClient implements OSS {

    private final Context context;
    private final String endpoint;
    private final OSSFederationCredentialProvider credentialProvider;
    private final ExecutorService executor;

    public OSSClient(Context context, String endpoint, OSSFederationCredentialProvider credentialProvider, ClientConfiguration conf) {
        this.context = context.getApplicationContext();
        this.endpoint = endpoint;
        this.credentialProvider = credentialProvider;
        this.executor = Executors.newFixedThreadPool(Math.max(1, conf.getMaxConcurrentRequest()), runnable -> {
            Thread thread = new Thread(runnable, "oss-upload");
            thread.setDaemon(true);
            return thread;
        });
    }

    @Override
    public void asyncPutObject(PutObjectRequest request, OSSCompletedCallback<PutObjectRequest, PutObjectResult> completedCallback) {
        executor.execute(() -> {
            String eTag;
            try (InputStream in = new FileInputStream(request.getUploadFilePath())) {
                eTag = store(request.getObjectKey(), in);
            } catch (IOException e) {
                completedCallback.onFailure(request, new ClientException(e.toString(), e), null);
                return;
            }
            reportProgress(request, request.getProgressCallback(), request.getObjectKey());
            completedCallback.onSuccess(request, new PutObjectResult(newRequestId(), eTag));
        });
    }

    @Override
    public void asyncMultipartUpload(MultipartUploadRequest request, OSSCompletedCallback<MultipartUploadRequest, CompleteMultipartUploadResult> completedCallback) {
        uploadFrom(request, request.getUploadUri(), request.getObjectKey(), request.getProgressCallback(), completedCallback,
                () -> new CompleteMultipartUploadResult(newRequestId()));
    }

    @Override
    public void asyncResumableUpload(ResumableUploadRequest request, OSSCompletedCallback<ResumableUploadRequest, ResumableUploadResult> completedCallback) {
        uploadFrom(request, request.getUploadUri(), request.getObjectKey(), request.getProgressCallback(), completedCallback,
                () -> new ResumableUploadResult(newRequestId()));
    }

    @Override
    public void asyncListObjects(ListObjectsRequest request, OSSCompletedCallback<ListObjectsRequest, ListObjectsResult> completedCallback) {
        executor.execute(() -> {
            String prefix = request.getPrefix() == null ? "" : request.getPrefix();
            String delimiter = request.getDelimiter();
            List<OSSObjectSummary> summaries = new ArrayList<>();
            try {
                File root = uploadDir();
                List<File> files = new ArrayList<>();
                collect(root, files);
                // Every matching key is returned, in whatever order listFiles gives and with no
                // page limit; the service returns keys in lexicographic order and at most max-keys
                // of them per call, 100 by default.
                for (File file : files) {
                    String key = root.toURI().relativize(file.toURI()).getPath();
                    if (!key.startsWith(prefix)) {
                        continue;
                    }
                    // Keys skipped here are dropped entirely; the SDK instead reports their part
                    // up to the delimiter among the result's common prefixes.
                    if (delimiter != null && !delimiter.isEmpty() && key.indexOf(delimiter, prefix.length()) != -1) {
                        continue;
                    }
                    String eTag;
                    try (InputStream in = new FileInputStream(file)) {
                        eTag = md5(in, null);
                    }
                    summaries.add(new OSSObjectSummary(key, eTag, new Date(file.lastModified())));
                }
            } catch (IOException e) {
                completedCallback.onFailure(request, new ClientException(e.toString(), e), null);
                return;
            }
            completedCallback.onSuccess(request, new ListObjectsResult(newRequestId(), summaries));
        });
    }

    /**
     * The stored object's address at the endpoint; nothing is signed.
     */
    @Override
    public String presignConstrainedObjectURL(String bucketName, String objectKey, long expiredTimeInSeconds) throws ClientException {
        // The bucket name and the expiry are ignored. The SDK puts the bucket in the host name and
        // appends the access key, expiry and signature as query parameters, so this address never
        // expires.
        String base = endpoint.startsWith("http://") || endpoint.startsWith("https://") ? endpoint : "http://" + endpoint;
        return base + "/" + objectKey;
    }

    /** Stores the content at uri under the object key, then answers as the SDK does. */
    private <T extends OSSRequest, R extends OSSResult> void uploadFrom(T request, Uri uri, String objectKey,
            OSSProgressCallback<T> progressCallback, OSSCompletedCallback<T, R> completedCallback, Supplier<R> result) {
        executor.execute(() -> {
            try (InputStream in = open(uri)) {
                store(objectKey, in);
            } catch (IOException e) {
                completedCallback.onFailure(request, new ClientException(e.toString(), e), null);
                return;
            }
            reportProgress(request, progressCallback, objectKey);
            completedCallback.onSuccess(request, result.get());
        });
    }

    private File uploadDir() {
        String dir = System.getProperty("oss.upload.dir");
        return dir == null || dir.isEmpty() ? new File(context.getFilesDir(), "oss-upload") : new File(dir);
    }

    private InputStream open(Uri uri) throws IOException {
        if ("file".equals(uri.getScheme())) {
            return new FileInputStream(uri.getPath());
        }
        InputStream in = context.getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new IOException("cannot open " + uri);
        }
        return in;
    }

    /**
     * Writes the content to the object's file and answers its ETag.
     */
    private String store(String objectKey, InputStream in) throws IOException {
        File target = new File(uploadDir(), objectKey);
        File parent = target.getParentFile();
        if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
            throw new IOException("cannot create " + parent);
        }
        try (OutputStream out = new FileOutputStream(target)) {
            return md5(in, out);
        }
    }

    /**
     * Once stored, the whole content counts as sent. An empty object reports no progress.
     */
    private <T> void reportProgress(T request, OSSProgressCallback<T> progressCallback, String objectKey) {
        long size = new File(uploadDir(), objectKey).length();
        if (progressCallback != null && size > 0) {
            progressCallback.onProgress(request, size, size);
        }
    }

    /**
     * Reads the stream to its end, copying it to out when given, and answers the uppercase hex MD5.
     */
    private static String md5(InputStream in, OutputStream out) throws IOException {
        MessageDigest digest;
        try {
            digest = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            throw new IOException(e);
        }
        DigestInputStream digestIn = new DigestInputStream(in, digest);
        byte[] buffer = new byte[8192];
        int n;
        while ((n = digestIn.read(buffer)) != -1) {
            if (out != null) {
                out.write(buffer, 0, n);
            }
        }
        StringBuilder hex = new StringBuilder();
        for (byte b : digest.digest()) {
            hex.append(String.format("%02X", b & 0xff));
        }
        return hex.toString();
    }

    private static void collect(File dir, List<File> files) {
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                collect(child, files);
            } else {
                files.add(child);
            }
        }
    }

    private static String newRequestId() {
        return UUID.randomUUID().toString().replace("-", "").toUpperCase();
    }
}
