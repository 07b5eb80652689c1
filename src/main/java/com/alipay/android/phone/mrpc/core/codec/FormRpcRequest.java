/*
 * Encodes an RPC request as a UTF-8 URL-encoded form body with the fields extParam (JSON, only
 * when set), operationType, id and requestData (JSON). setExtParam must be called before encode
 * for the extra field to appear, and any failure while encoding becomes an RpcException.
 */
package com.alipay.android.phone.mrpc.core.codec;

import com.alipay.android.phone.mrpc.core.RpcException;

import java.util.ArrayList;
import java.util.Objects;

import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.message.BasicNameValuePair;

import json.JsonEncoder;

public final class FormRpcRequest extends RpcRequest {
    public Object extParam;
    public int id;

    @Override
    public final byte[] encode() {
        try {
            ArrayList list = new ArrayList<>();
            if (this.extParam != null) {
                list.add(new BasicNameValuePair("extParam", JsonEncoder.encode(this.extParam)));
            }
            list.add(new BasicNameValuePair("operationType", this.operationType));
            // The id is sent as its decimal text; for example, id 7 gives id=7.
            list.add(new BasicNameValuePair("id", "" + this.id));
            Objects.toString(this.requestData);
            Object requestData;
            // A null requestData is sent as an empty JSON array: with operationType op, id 7 and
            // no extParam, the body is operationType=op&id=7&requestData=%5B%5D.
            list.add(new BasicNameValuePair("requestData", (requestData = this.requestData) == null ? "[]" : JsonEncoder.encode(requestData)));
            return URLEncodedUtils.format(list, "utf-8").getBytes();
        } catch (Exception e) {
            // Every encoding error is wrapped with code 9 and the request data's text, keeping the
            // cause attached.
            throw new RpcException(Integer.valueOf(9), "request  =" + this.requestData + ":" + (e == null ? "" : e.getMessage()),
                    e);
        }
    }

    @Override
    public final void setExtParam(Object obj) {
        this.extParam = obj;
    }

    public FormRpcRequest(int i, String str, Object obj) {
        super(str, obj);
        this.id = i;
    }
}
