/*
 * Stand-in for the object-storage (OSS) SDK that the app carries repackaged under
 * com.pelrazo.base.alibaba.oss, which is not in the tree: only the members the app calls. Uploads
 * are written to a local folder (see OSSClient) that the backend stand-in can serve.
 */
package com.pelrazo.base.alibaba.oss.model;

public class PutObjectResult extends OSSResult {

    private final String eTag;

    public PutObjectResult(String requestId, String eTag) {
        super(requestId);
        this.eTag = eTag;
    }

    /**
     * The uppercase hex MD5 of the stored content.
     */
    public String getETag() {
        return eTag;
    }

    /**
     * What the upload callback answered: always null, as no callback is sent.
     */
    public String getServerCallbackReturnBody() {
        return null;
    }
}
