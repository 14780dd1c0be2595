/*
 * Stand-in for the object-storage (OSS) SDK that the app carries repackaged under
 * com.pelrazo.base.alibaba.oss, which is not in the tree: only the members the app calls. Uploads
 * are written to a local folder (see OSSClient) that the backend stand-in can serve.
 */
package com.pelrazo.base.alibaba.oss.model;

/**
 * Base of all requests.
 */
public class OSSRequest {

    public enum CRC64Config {
        YES,
        NO
    }

    private CRC64Config crc64 = CRC64Config.NO;

    /**
     * A local copy cannot be corrupted in transit, so the check has nothing to do here.
     */
    public void setCRC64(CRC64Config crc64) {
        this.crc64 = crc64;
    }
}
