package com.alveria.lib_common.net;

/**
 * The backend's JSON envelope: code, message and result. dataState is not part of the JSON:
 * BaseRepository.executeResp sets it from the outcome of the request.
 */
public class BaseResp<T> {
    private int code;
    private String message;
    private T result;
    private transient DataState dataState;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getResult() {
        return result;
    }

    public DataState getDataState() {
        return dataState;
    }

    public void setDataState(DataState dataState) {
        this.dataState = dataState;
    }
}
