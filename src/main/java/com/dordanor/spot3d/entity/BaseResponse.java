package com.dordanor.spot3d.entity;

/**
 * Envelope of every API answer: code 0 is success, otherwise message and error_code say why.
 */
public class BaseResponse<T> {
    private int code = -1;
    private String message;
    private String error_code;
    private T data;

    public boolean isSuccess() {
        return code == 0;
    }

    public T getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public String getError_code() {
        return error_code;
    }
}
