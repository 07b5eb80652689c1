// Stand-in for the Alipay SDK's com.alipay.sdk.app.PayTask (the SDK is not served on Maven
// Central). Only payV2 is here, and it never pays: every call answers resultStatus "6001"
// (the user cancelled), so the caller treats the order as unpaid.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    public synchronized Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        // This stub ignores orderInfo and shows no payment page, which the SDK opens.
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "Alipay is not available in this build");
        return result;
    }
}
