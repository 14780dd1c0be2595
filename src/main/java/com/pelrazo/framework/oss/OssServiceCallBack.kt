package com.pelrazo.framework.oss

/**
 * Callbacks for a single upload. Success or failure ends the upload, and progress may arrive
 * before either.
 */
interface OssServiceCallBack {
    /**
     * 上传成功
     * @param url 上传成功返回的url地址
     */
    fun uploadSuccess(url: String)

    /**
     * 上传失败
     */
    fun uploadFailed(err: String)

    /**
     * 上传进度
     */
    fun uploadProgress(progress: Int)
}
