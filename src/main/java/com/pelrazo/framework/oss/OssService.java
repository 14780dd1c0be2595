/*
 * Wraps an object-storage client built from STS temporary credentials and uses it to upload files
 * to one bucket, to list objects and to sign URLs. Uploads report a progress percentage, a final
 * URL or error text through an OssServiceCallBack. The constructor must run first: it stores the
 * config and the bucket, then builds the client in mOss, which every other method reads. Each
 * upload builds a request for mBucket, adds a progress callback that turns byte counts into a
 * percentage, and passes the request to the client's async call. On success, the config's domain
 * is joined to the object key to give the URL. Only asyncPutImage sends the server callback
 * parameters set through setCallbackAddress.
 */
package com.pelrazo.framework.oss;

import android.net.Uri;
import android.util.Log;

import com.pelrazo.base.alibaba.oss.ClientConfiguration;
import com.pelrazo.base.alibaba.oss.ClientException;
import com.pelrazo.base.alibaba.oss.OSS;
import com.pelrazo.base.alibaba.oss.OSSClient;
import com.pelrazo.base.alibaba.oss.ServiceException;
import com.pelrazo.base.alibaba.oss.callback.OSSCompletedCallback;
import com.pelrazo.base.alibaba.oss.callback.OSSProgressCallback;
import com.pelrazo.base.alibaba.oss.common.OSSLog;
import com.pelrazo.base.alibaba.oss.common.auth.OSSFederationCredentialProvider;
import com.pelrazo.base.alibaba.oss.common.auth.OSSFederationToken;
import com.pelrazo.base.alibaba.oss.model.CompleteMultipartUploadResult;
import com.pelrazo.base.alibaba.oss.model.ListObjectsRequest;
import com.pelrazo.base.alibaba.oss.model.ListObjectsResult;
import com.pelrazo.base.alibaba.oss.model.MultipartUploadRequest;
import com.pelrazo.base.alibaba.oss.model.OSSRequest;
import com.pelrazo.base.alibaba.oss.model.PutObjectRequest;
import com.pelrazo.base.alibaba.oss.model.PutObjectResult;
import com.pelrazo.base.alibaba.oss.model.ResumableUploadRequest;
import com.pelrazo.base.alibaba.oss.model.ResumableUploadResult;
import com.pelrazo.base.base.BaseApplication;
import com.pelrazo.base.util.LogUtils;
import com.pelrazo.framework.bean.config.StsConfigBean;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class OssService {
    private static final String TAG = OssService.class.getSimpleName();
    /**
     * Public, and read again in every success callback to build the result URL from its domain.
     */
    public StsConfigBean stsConfigBean;
    private String mBucket;
    private static volatile OssService sInstance = null;
    public OSS mOss;

    /**
     * Null by default; while it is null, asyncPutImage attaches no server callback parameters.
     */
    private String mCallbackAddress;

    public OssService(final StsConfigBean stsConfigBean) {
        this.stsConfigBean = stsConfigBean;
        setBucketName(stsConfigBean.getBucketName());

        // The provider captures the constructor argument, not the field, so tokens keep coming
        // from the bean passed in here even if the field is reassigned. Each call builds a fresh
        // token from that bean's access key, secret, security token and expiration.
        OSSFederationCredentialProvider credentialProvider = new OSSFederationCredentialProvider() {

            @Override
            public OSSFederationToken getFederationToken() throws ClientException {
                LogUtils.d("TAG", "getFederationToken");
                return new OSSFederationToken(stsConfigBean.getSts().getAccessKeyId(), stsConfigBean.getSts().getAccessKeySecret(), stsConfigBean.getSts().getSecurityToken(), stsConfigBean.getSts().getExpiration());
            }
        };
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时15秒
        conf.setSocketTimeout(15 * 1000); // socket超时15秒
        conf.setMaxConcurrentRequest(5); // 最大并发请求数5个
        conf.setMaxErrorRetry(2); // 失败后最大重试次数2次
        // The client is bound to the application context and to the endpoint from the config, and
        // all later requests go through it.
        OSS oss = new OSSClient(BaseApplication.appContext, stsConfigBean.getEndpoint(), credentialProvider, conf);
        initOss(oss);
    }

    private void setBucketName(String bucketName) {
        this.mBucket = bucketName;
    }

    private void initOss(OSS oss) {
        this.mOss = oss;
    }

    /**
     * Read when asyncPutImage builds its request, not when the upload finishes, so it must be set
     * before that call to take effect.
     */
    public void setCallbackAddress(String callbackAddress) {
        this.mCallbackAddress = callbackAddress;
    }

    /**
     * Uploads a file from a local path in a single request. When validation fails the method
     * returns without calling the callback at all, so a caller waiting for success or failure
     * receives nothing.
     */
    public void asyncPutImage(final String objectKey, final String localFile, final OssServiceCallBack ossServiceCallBack) {

        // Taken before validation so that the logged cost covers the whole asynchronous upload;
        // for example, 1530 ms elapsed is logged as 1.53 seconds.
        final long upload_start = System.currentTimeMillis();
        OSSLog.logDebug("upload start");
        // An empty key stops here, and the key must also be non-null because equals is called on
        // it.
        if (objectKey.equals("")) {
            Log.w("AsyncPutImage", "ObjectNull");
            return;
        }

        File file = new File(localFile);
        if (!file.exists()) {
            Log.w("AsyncPutImage", "FileNotExist");
            Log.w("LocalFile", localFile);
            return;
        }

        // 创建上传请求
        OSSLog.logDebug("create PutObjectRequest ");
        PutObjectRequest put = new PutObjectRequest(mBucket, objectKey, localFile);

        put.setCRC64(OSSRequest.CRC64Config.YES);  //设置进行CRC校验
        if (mCallbackAddress != null) {
            // 传入对应的上传回调参数
            put.setCallbackParam(new HashMap<String, String>() {
                {
                    // The server replaces ${object} with the stored object key when it calls the
                    // callback address, so the callback body carries the uploaded object's name.
                    put("callbackUrl", mCallbackAddress);
                    put("callbackBody",
                            "filename=${object}");
                }
            });
        }

        // 设置上传过程回调
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                // Multiplying by 100 before dividing keeps the percentage from truncating to 0:
                // 512 of 2048 bytes gives 51200 / 2048 = 25.
                int percent = (int) (currentSize * 100 / totalSize);
                if (ossServiceCallBack != null) {
                    ossServiceCallBack.uploadProgress(percent);
                }
            }
        });

        // 异步上传
        OSSLog.logDebug(" asyncPutObject ");
        mOss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                Log.d("PutObject", "UploadSuccess");

                Log.d("ETag", result.getETag());
                Log.d("RequestId", result.getRequestId());

                long upload_end = System.currentTimeMillis();
                long cost = upload_end - upload_start;
                float costSeconds = (float) cost / 1000;
                OSSLog.logDebug("upload cost: " + costSeconds);

                // 拼接上传之后的文件地址
                String url = stsConfigBean.getDomain() + "/" + request.getObjectKey();
                // The URL is the config domain, a slash and the object key; for example, domain d
                // and key img/a.png give d/img/a.png.
                if (ossServiceCallBack != null) {
                    ossServiceCallBack.uploadSuccess(url);
                }

                LogUtils.d("TAG", "url-->" + url);

                LogUtils.d("TAG", "Bucket: " + mBucket +
                        "\nObject: " + request.getObjectKey() +
                        "\nETag: " + result.getETag() +
                        "\nRequestId: " + result.getRequestId() +
                        "\nCallback: " + result.getServerCallbackReturnBody());
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // Starts empty, so the callback receives an empty string if both exceptions are
                // null; when both are present, the service exception's text replaces the client
                // one.
                String info = "";
                // 请求异常
                if (clientExcepion != null) {
                    // 本地异常如网络异常等
                    clientExcepion.printStackTrace();
                    info = clientExcepion.toString();
                }
                if (serviceException != null) {
                    // 服务异常
                    Log.e("ErrorCode", serviceException.getErrorCode());
                    Log.e("RequestId", serviceException.getRequestId());
                    Log.e("HostId", serviceException.getHostId());
                    Log.e("RawMessage", serviceException.getRawMessage());
                    info = serviceException.toString();
                }
                if (ossServiceCallBack != null) {
                    ossServiceCallBack.uploadFailed(info);
                }

                LogUtils.d("TAG", "uploadFail-->" + info);

            }
        });
    }

    /**
     * Lists objects whose keys start with "android", with "/" grouping deeper paths into common
     * prefixes. The results go only to the debug log, and nothing is returned to a caller.
     */
    public void asyncListObjectsWithBucketName() {
        // 创建指定BucketName的ListObjects请求

        ListObjectsRequest listObjects = new ListObjectsRequest(mBucket);
        // 设置prefix参数来获取android目录下的文件
        listObjects.setPrefix("android");
        // 设置分隔符
        listObjects.setDelimiter("/");
        mOss.asyncListObjects(listObjects, new OSSCompletedCallback<ListObjectsRequest, ListObjectsResult>() {
            @Override
            public void onSuccess(ListObjectsRequest request, ListObjectsResult result) {
                OSSLog.logDebug("AyncListObjects", "Success!");
                String info = "";

                // info accumulates, so each log line repeats every earlier entry plus the new one.
                for (int i = 0; i < result.getObjectSummaries().size(); i++) {
                    info = info + "\n" + String.format("object: %s %s %s"
                            , result.getObjectSummaries().get(i).getKey()
                            , result.getObjectSummaries().get(i).getETag()
                            , result.getObjectSummaries().get(i).getLastModified().toString());
                    OSSLog.logDebug("AyncListObjects", info);
                }
            }

            @Override
            public void onFailure(ListObjectsRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // 请求异常
                if (clientExcepion != null) {
                    // 本地异常如网络异常等
                    clientExcepion.printStackTrace();
                }
                if (serviceException != null) {
                    // 服务异常
                    OSSLog.logError("ErrorCode", serviceException.getErrorCode());
                    OSSLog.logError("RequestId", serviceException.getRequestId());
                    OSSLog.logError("HostId", serviceException.getHostId());
                    OSSLog.logError("RawMessage", serviceException.getRawMessage());
                }
            }
        });
    }

    /**
     * 分片上传文件到OSS文件系统
     */
    public void asyncMultipartUpload(final String contextType, String objectKey, Uri uri, final OssServiceCallBack ossServiceCallBack) {

        // Reads the file through a content URI and uploads it in parts. The callback must be
        // non-null, because the progress and success handlers call it without a check; only the
        // failure handler checks it.
        MultipartUploadRequest multipartUploadRequest = new MultipartUploadRequest(mBucket, objectKey, uri);
        multipartUploadRequest.setCRC64(OSSRequest.CRC64Config.YES);

        multipartUploadRequest.setProgressCallback(new OSSProgressCallback<MultipartUploadRequest>() {
            @Override
            public void onProgress(MultipartUploadRequest request, long currentSize,
                                   long totalSize) {
                OSSLog.logDebug("[testMultipartUpload] - " + currentSize + " " + totalSize, false);
                int percent = (int) (currentSize * 100 / totalSize);
                ossServiceCallBack.uploadProgress(percent);

            }
        });
        mOss.asyncMultipartUpload(multipartUploadRequest,
                new OSSCompletedCallback<MultipartUploadRequest, CompleteMultipartUploadResult>() {
                    @Override
                    public void onSuccess(MultipartUploadRequest request, CompleteMultipartUploadResult result) {
                        // Same URL rule as asyncPutImage: domain, slash, object key.
                        String url = stsConfigBean.getDomain() + "/" + request.getObjectKey();
                        ossServiceCallBack.uploadSuccess(url);
                    }

                    @Override
                    public void onFailure(MultipartUploadRequest request, ClientException clientExcepion, ServiceException serviceException) {
                        String info = "";
                        // 请求异常
                        if (clientExcepion != null) {
                            // 本地异常如网络异常等
                            clientExcepion.printStackTrace();
                            info = clientExcepion.toString();
                        }
                        if (serviceException != null) {
                            // When both errors are set, the service error's text takes precedence
                            // over the client error's.
                            info = serviceException.toString();
                        }
                        if (ossServiceCallBack != null) {
                            ossServiceCallBack.uploadFailed(info);
                        }
                    }
                });
    }

    //断点续传
    public void asyncResumableUpload(String contextType, String objectKey, Uri uri, final OssServiceCallBack ossServiceCallBack) {
        // Checkpoint records are kept in a fixed folder under the app's private files directory,
        // so an interrupted upload of the same key and URI can resume from them in a later call.
        String recordDirectory = BaseApplication.appContext.getFilesDir().getAbsolutePath() + "/czaction_oss_record/";

        // 创建记录文件目录
        File recordDir = new File(recordDirectory);
        // 要保证目录存在，如果不存在则主动创建
        if (!recordDir.exists()) {
            // The request needs an existing absolute directory for its record files; the result of
            // mkdirs is not checked.
            recordDir.mkdirs();
        }

        // 创建断点上传请求，参数中给出断点记录文件的保存位置，需是一个文件夹的绝对路径
        ResumableUploadRequest request = new ResumableUploadRequest(
                mBucket, objectKey , uri, recordDirectory);
        // Keeping the uploaded parts when the task is cancelled lets a later call continue from
        // the saved record instead of starting over.
        request.setDeleteUploadOnCancelling(false);

        // 设置上传过程回调
        request.setProgressCallback(new OSSProgressCallback<ResumableUploadRequest>() {
            @Override
            public void onProgress(ResumableUploadRequest request, long currentSize, long totalSize) {
                Log.d("GetObject", "currentSize: " + currentSize + " totalSize: " + totalSize);
                int percent = (int) (currentSize * 100 / totalSize);
                ossServiceCallBack.uploadProgress(percent);
            }
        });

        // 断点上传
        mOss.asyncResumableUpload(request, new OSSCompletedCallback<ResumableUploadRequest, ResumableUploadResult>() {
            @Override
            public void onSuccess(ResumableUploadRequest request, ResumableUploadResult result) {
                // Success reports the same domain-plus-key URL as the other uploads.
                String url = stsConfigBean.getDomain() + "/" + request.getObjectKey();
                ossServiceCallBack.uploadSuccess(url);
            }

            @Override
            public void onFailure(ResumableUploadRequest request, ClientException clientExcepion, ServiceException serviceException) {
                String info = "";
                // 请求异常
                if (clientExcepion != null) {
                    // 本地异常如网络异常等
                    clientExcepion.printStackTrace();
                    info = clientExcepion.toString();
                }
                if (serviceException != null) {
                    // As in the other failure handlers, service error text wins over client error
                    // text.
                    info = serviceException.toString();
                }
                if (ossServiceCallBack != null) {
                    ossServiceCallBack.uploadFailed(info);
                }
            }
        });
    }

    // Bucket对象带权限，如果OSS提供的公共读不能满足要求，可以使用此方式进行签名。
    public void presignURLWithBucketAndKey(final String objectKey){
        // A null or empty key does nothing. Otherwise the work runs on a new thread, because
        // Android does not allow blocking network calls on the main thread.
        if(objectKey != null && !objectKey.equals("")){
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // 设置URL过期时间为5分钟
                        String accessURL = mOss.presignConstrainedObjectURL(mBucket, objectKey, 5 * 60);
                        OSSLog.logDebug("signContrainedURL", "get url: "  + accessURL);
                        // 使用生成的URL直接发起http请求
                        Request request = new Request.Builder().url(accessURL).build();
                        OkHttpClient client = new OkHttpClient();
                        Response response = client.newCall(request).execute();
                        // Only the status and the body length are logged; the object content is
                        // never read or returned.
                        if(response.code() == 200){
                            OSSLog.logDebug("signContrainedURL", "object size: " + response.body().contentLength());
                        }else{
                            OSSLog.logDebug("signContrainedURL", "get object failed, error code: " + response.code() + "error message: " + response.message());
                        }
                        response.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (ClientException e) {
                        e.printStackTrace();
                    }
                }
            }).start();
        }

    }
}
