/*
 * Stand-in for the object-storage (OSS) SDK that the app carries repackaged under
 * com.pelrazo.base.alibaba.oss, which is not in the tree: only the members the app calls. Uploads
 * are written to a local folder (see OSSClient) that the backend stand-in can serve.
 */
package com.pelrazo.base.alibaba.oss;

/**
 * Client settings. Only the number of concurrent requests matters here (the size of the upload
 * worker pool); timeouts and retries have no network to apply to.
 */
public class ClientConfiguration {

    private int maxConcurrentRequest = 5;
    private int connectionTimeout;
    private int socketTimeout;
    private int maxErrorRetry;

    public void setConnectionTimeout(int connectionTimeout) {
        this.connectionTimeout = connectionTimeout;
    }

    public void setSocketTimeout(int socketTimeout) {
        this.socketTimeout = socketTimeout;
    }

    public int getMaxConcurrentRequest() {
        return maxConcurrentRequest;
    }

    public void setMaxConcurrentRequest(int maxConcurrentRequest) {
        this.maxConcurrentRequest = maxConcurrentRequest;
    }

    public void setMaxErrorRetry(int maxErrorRetry) {
        this.maxErrorRetry = maxErrorRetry;
    }
}
