package com.alipay.sdk.app;

import android.app.Activity;

import androidx.annotation.VisibleForTesting;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Alipay SDK's PayTask (billing). It takes no payment and answers unpaid: the
 * user-cancel status "6001", never "9000", unless a test sets {@link #resultStatus}.
 */
public class PayTask {

    /** Test-only: the status payV2 answers. The app never sets it; it stays unpaid. */
    @VisibleForTesting
    public static String resultStatus = "6001";

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", resultStatus);
        result.put("result", "");
        result.put("memo", "用户中途取消");
        return result;
    }
}
