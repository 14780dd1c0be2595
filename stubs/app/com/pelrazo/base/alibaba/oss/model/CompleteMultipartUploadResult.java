/*
 * Stand-in for the object-storage (OSS) SDK that the app carries repackaged under
 * com.pelrazo.base.alibaba.oss, which is not in the tree: only the members the app calls. Uploads
 * are written to a local folder (see OSSClient) that the backend stand-in can serve.
 */
package com.pelrazo.base.alibaba.oss.model;

public class CompleteMultipartUploadResult extends OSSResult {

    public CompleteMultipartUploadResult(String requestId) {
        super(requestId);
    }
}
