/*
 * Starts an Alipay payment on a new background thread. PayTask.payV2 runs with the given order
 * string, and its result map is posted to the caller's Handler as a Message with what set to 1000
 * and the map in obj.
 */
package com.alveria.jiubangzhu.alipay;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

public class AlipayUtils {
    /**
     * 发起支付宝支付
     * @param activity 上下文
     * @param orderInfo 支付参数
     * @param callBack 支付结果回调Handler
     */
    public static void pay(final Activity activity , final String orderInfo , final Handler callBack){
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(activity);
                // payV2 blocks until the payment flow returns, so it runs on this worker thread
                // and not on the caller's thread.
                Map<String, String> result = alipay.payV2(orderInfo, true);

                Message msg = new Message();
                msg.what = 1000;
                msg.obj = result;
                callBack.sendMessage(msg);
            }
        };

        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }
}
