/*
 * Stand-in for the object-storage (OSS) SDK that the app carries repackaged under
 * com.pelrazo.base.alibaba.oss, which is not in the tree: only the members the app calls. Uploads
 * are written to a local folder (see OSSClient) that the backend stand-in can serve.
 */
package com.pelrazo.base.alibaba.oss.model;

import java.util.Date;

/**
 * One listed object.
 */
public class OSSObjectSummary {

    private final String key;
    private final String eTag;
    private final Date lastModified;

    public OSSObjectSummary(String key, String eTag, Date lastModified) {
        this.key = key;
        this.eTag = eTag;
        this.lastModified = lastModified;
    }

    public String getKey() {
        return key;
    }

    public String getETag() {
        return eTag;
    }

    public Date getLastModified() {
        return lastModified;
    }
}
