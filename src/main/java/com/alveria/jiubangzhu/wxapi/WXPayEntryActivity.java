package com.alveria.jiubangzhu.wxapi;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.alveria.jiubangzhu.R;
import com.alveria.jiubangzhu.bean.PayTagBean;
import com.alveria.jiubangzhu.event.message.MessageOpEvent;
import com.alveria.jiubangzhu.event.mine.PayExposureBitEvent;
import com.alveria.jiubangzhu.event.mine.RechargeEvent;
import com.alveria.jiubangzhu.event.order.OrderOpEvent;
import com.alveria.jiubangzhu.event.store.StoreVipBuyEvent;
import com.alveria.lib_common.utils.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * Receives WeChat Pay results. On success it posts an event chosen by the type field of the
 * extData JSON.
 */
public class WXPayEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay_result);
        api = WeiXinUtils.regToWx(this);

        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {

    }

    @Override
    public void onResp(BaseResp resp) {
        // Every response is assumed to be a PayResp, because this cast runs before the type check.
        PayResp payResp = (PayResp) resp;

        String payExtra = payResp.extData;
        PayTagBean payTagResult = null;
        // If extData does not parse, payTagResult stays null. The success toast still shows, but
        // no event is posted.
        try {
            payTagResult = new Gson().fromJson(payExtra, PayTagBean.class);

        } catch (Exception e) {
            e.printStackTrace();
        }
        //如果是支付信息
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // Only 0, -1 and -2 produce a toast. Other codes just close the activity.
            switch (resp.errCode) {
                case 0: {
                    ToastUtils.Companion.getInstance().toast("支付成功！");
                    if (payTagResult != null) {
                        // Types 1 and 2 post to recharge. Types 3, 4 and 5 post to order_operation
                        // with op codes 2, 17 and 15; type 3 passes payId in the second argument.
                        // Types 6 to 8 each use their own channel. Any other type posts nothing.
                        if (1 == payTagResult.getType()) {
                            //充值外卖通
                            LiveEventBus.get("recharge").post(new RechargeEvent(1));
                        } else if (2 == payTagResult.getType()) {
                            //充值U币
                            LiveEventBus.get("recharge").post(new RechargeEvent(2));
                        } else if (3 == payTagResult.getType()) {
                            //跑腿赚的订单
                            LiveEventBus.get("order_operation").post(new OrderOpEvent(null, payTagResult.getPayId(), 2));
                        } else if (5 == payTagResult.getType()) {
                            //付款同店使用优惠券
                            LiveEventBus.get("order_operation").post(new OrderOpEvent(payTagResult.getPayId(), null, 15));
                        } else if (4 == payTagResult.getType()) {
                            //购买店铺拼团
                            LiveEventBus.get("order_operation").post(new OrderOpEvent(payTagResult.getPayId(), null, 17));
                        } else if (6 == payTagResult.getType()) {
                            //我要买的支付曝光
                            LiveEventBus.get("pay_exposure_bit").post(new PayExposureBitEvent(null));
                        } else if (7 == payTagResult.getType()) {
                            //支付聊天资源消息
                            LiveEventBus.get("message_operation").post(new MessageOpEvent(1));
                        } else if (8 == payTagResult.getType()) {
                            //店铺购买
                            LiveEventBus.get("pay_store_vip").post(new StoreVipBuyEvent());
                        }
                    }


                }
                break;
                case -1:
                    ToastUtils.Companion.getInstance().toast("支付失败！");
                    break;
                case -2:
                    ToastUtils.Companion.getInstance().toast("支付取消！");
                    break;
                default:
                    break;
            }
        }
        // Finishes for every response, including non-pay types.
        finish();
    }
}
