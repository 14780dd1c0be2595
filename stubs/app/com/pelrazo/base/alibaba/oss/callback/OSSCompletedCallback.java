/*
 * Stand-in for the object-storage (OSS) SDK that the app carries repackaged under
 * com.pelrazo.base.alibaba.oss, which is not in the tree: only the members the app calls. Uploads
 * are written to a local folder (see OSSClient) that the backend stand-in can serve.
 */
package com.pelrazo.base.alibaba.oss.callback;

import com.pelrazo.base.alibaba.oss.ClientException;
import com.pelrazo.base.alibaba.oss.ServiceException;
import com.pelrazo.base.alibaba.oss.model.OSSRequest;
import com.pelrazo.base.alibaba.oss.model.OSSResult;

public interface OSSCompletedCallback<T1 extends OSSRequest, T2 extends OSSResult> {

    void onSuccess(T1 request, T2 result);

    void onFailure(T1 request, ClientException clientException, ServiceException serviceException);
}
