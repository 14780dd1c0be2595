package com.pelrazo.framework.retrofit;

/**
 * The envelope of every backend answer: {"code":1000,"message":"…","data":…}. BaseObserver routes
 * on code (1000 success, 1001 login expired, 1002 to 1004 failures) and hands data to onSuccess.
 */
public class BaseResponse<T> {

    private int code;
    private String message;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
