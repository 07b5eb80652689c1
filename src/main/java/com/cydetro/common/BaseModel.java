/*
 * Generic envelope for a JSON response decoded by Gson. It holds a status, a message, a payload of
 * type T and a code, and the payload and the code are also accepted under an alternate key.
 */
package com.cydetro.common;

import com.google.gson.annotations.SerializedName;

public final class BaseModel<T>

{
    @SerializedName(value = "status")
    private final int status;

    @SerializedName(value = "msg")
    private String message;

    @SerializedName(value = "data", alternate = "result")
    private T data;

    @SerializedName(value = "code", alternate = "errorCode")
    private final int code;

    /**
     * Both ints start at -1, so a key missing from the JSON stays -1 and is not read as 0.
     */
    public BaseModel() {
        status = -1;
        code = -1;
    }

    public final int getCode() {
        return code;
    }

    public final T getData() {
        return data;
    }

    public final String getMessage() {
        return message;
    }

    /**
     * Either field at zero counts as success. For example, a response with code 0 and no status
     * (status still -1) is a success.
     */
    public final boolean isSuccess() {
        return status == 0 || code == 0;
    }

    @Override
    public final String toString() {
        return "BaseModel(status=" + status + ", msg=" + message + ", data=" + data + ", code=" + code + ')';
    }
}
