/*
 * Stand-in for the object-storage (OSS) SDK that the app carries repackaged under
 * com.pelrazo.base.alibaba.oss, which is not in the tree: only the members the app calls. Uploads
 * are written to a local folder (see OSSClient) that the backend stand-in can serve.
 */
package com.pelrazo.base.alibaba.oss;

import com.pelrazo.base.alibaba.oss.callback.OSSCompletedCallback;
import com.pelrazo.base.alibaba.oss.model.CompleteMultipartUploadResult;
import com.pelrazo.base.alibaba.oss.model.ListObjectsRequest;
import com.pelrazo.base.alibaba.oss.model.ListObjectsResult;
import com.pelrazo.base.alibaba.oss.model.MultipartUploadRequest;
import com.pelrazo.base.alibaba.oss.model.PutObjectRequest;
import com.pelrazo.base.alibaba.oss.model.PutObjectResult;
import com.pelrazo.base.alibaba.oss.model.ResumableUploadRequest;
import com.pelrazo.base.alibaba.oss.model.ResumableUploadResult;

/**
 * The client's operations. Each async one runs in the background and ends in exactly one of the
 * callback's onSuccess or onFailure, on the worker thread.
 */
public interface OSS {

    void asyncPutObject(PutObjectRequest request, OSSCompletedCallback<PutObjectRequest, PutObjectResult> completedCallback);

    void asyncListObjects(ListObjectsRequest request, OSSCompletedCallback<ListObjectsRequest, ListObjectsResult> completedCallback);

    void asyncMultipartUpload(MultipartUploadRequest request, OSSCompletedCallback<MultipartUploadRequest, CompleteMultipartUploadResult> completedCallback);

    void asyncResumableUpload(ResumableUploadRequest request, OSSCompletedCallback<ResumableUploadRequest, ResumableUploadResult> completedCallback);

    String presignConstrainedObjectURL(String bucketName, String objectKey, long expiredTimeInSeconds) throws ClientException;
}
