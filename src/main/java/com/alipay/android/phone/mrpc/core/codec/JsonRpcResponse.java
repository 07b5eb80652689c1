/*
 * Parses an RPC response body as JSON: a resultStatus of 1000 yields the result field, as a plain
 * string or decoded to the wanted type, and any other status or parsing failure raises
 * RpcException.
 */
package com.alipay.android.phone.mrpc.core.codec;

import com.alipay.android.phone.mrpc.core.RpcException;

import java.lang.reflect.Type;

import org.json.JSONObject;

import json.JsonDecoder;

public final class JsonRpcResponse extends RpcResponse {
    public JsonRpcResponse(Type type, byte[] bArr) {
        super(type, bArr);
    }

    @Override
    public final Object parse() {
        try {
            String str = new String(this.bytes);
            Thread.currentThread().getId();
            JSONObject jSONObject = new JSONObject(str);
            int i = jSONObject.getInt("resultStatus");
            // Only status 1000 counts as success; a missing resultStatus makes getInt throw, which
            // ends up in the generic handler below.
            if (i != 1000) {
                String optString = jSONObject.optString("tips");
                // This error reaches the caller as it is, with the status and the tips.
                throw new RpcException(Integer.valueOf(i), optString);
            }
            // For String, the raw result text is returned without decoding; a missing result
            // becomes an empty string there.
            return this.type == String.class ? jSONObject.optString("result") : JsonDecoder.decode(jSONObject.optString("result"), this.type);
        } catch (RpcException e) {
            // Rethrowing keeps the status error from being rewrapped with code 10 by the catch
            // below.
            throw e;
        } catch (Exception e) {
            StringBuilder message = new StringBuilder("response  =");
            message.append(new String(this.bytes));
            message.append(":");
            message.append(e == null ? "" : e.getMessage());
            // Malformed JSON or a failed decode is reported with code 10 and the full body text in
            // the message.
            throw new RpcException(Integer.valueOf(10), message.toString());
        }
    }
}
