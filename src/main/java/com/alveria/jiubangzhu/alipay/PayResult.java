package com.alveria.jiubangzhu.alipay;

import java.util.Map;

/**
 * The result map that PayTask.payV2 returns (AlipayUtils posts it in msg.obj). resultStatus "9000"
 * means paid; a missing map reads as no status at all.
 */
public class PayResult {
    private String resultStatus = "";
    private String result = "";
    private String memo = "";

    public PayResult(Map<?, ?> rawResult) {
        if (rawResult == null) {
            return;
        }
        for (Map.Entry<?, ?> entry : rawResult.entrySet()) {
            String value = entry.getValue() == null ? "" : String.valueOf(entry.getValue());
            if ("resultStatus".equals(entry.getKey())) {
                resultStatus = value;
            } else if ("result".equals(entry.getKey())) {
                result = value;
            } else if ("memo".equals(entry.getKey())) {
                memo = value;
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public String getMemo() {
        return memo;
    }
}
