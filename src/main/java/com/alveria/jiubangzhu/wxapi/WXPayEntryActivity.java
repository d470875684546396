/*
 * Activity that receives WeChat Pay results. It shows the pay_result layout, passes the intent to
 * the SDK, and in onResp parses the response's extData JSON into a PayTagBean that says what was
 * paid for. On success it shows a toast and posts an event to the matching LiveEventBus channel,
 * so listening screens can refresh. Failures and cancellations only show a toast. The activity
 * finishes after each onResp call.
 */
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

public class WXPayEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This layout stays on screen while the SDK delivers the result to onResp.
        setContentView(R.layout.pay_result);
        api = WeiXinUtils.regToWx(this);

        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        // A new intent delivered to the running activity is handled the same way as the first one.
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {

    }

    @Override
    public void onResp(BaseResp resp) {
        PayResp payResp = (PayResp) resp;

        String payExtra = payResp.extData;
        // payTagResult stays null if extData is missing, because Gson returns null for null input.
        // It also stays null if the JSON is malformed, because the exception is caught. In either
        // case a successful payment still shows its toast but posts no event.
        PayTagBean payTagResult = null;
        try {
            payTagResult = new Gson().fromJson(payExtra, PayTagBean.class);

        } catch (Exception e) {
            e.printStackTrace();
        }
        //如果是支付信息
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // Only ERR_OK, ERR_COMM and ERR_USER_CANCEL produce a toast. Other codes just close the activity.
            switch (resp.errCode) {
                case BaseResp.ErrCode.ERR_OK: {
                    // The toast is shown first, whatever the tag, and does not depend on the tag
                    // parsing.
                    ToastUtils.Companion.getInstance().toast("支付成功！");
                    if (payTagResult != null) {
                        // A recharge or bond tag posts to recharge. An order pay, add-price or bidding
                        // pay tag posts to order_operation; an order pay passes payId in the second
                        // argument. The others each use their own channel. Any other type posts nothing.
                        if (PayTagBean.pay_tag_recharge == payTagResult.getType()) {
                            LiveEventBus.get("recharge").post(new RechargeEvent(RechargeEvent.recharge_type_balance));
                        } else if (PayTagBean.pay_tag_bond_recharge == payTagResult.getType()) {
                            LiveEventBus.get("recharge").post(new RechargeEvent(RechargeEvent.recharge_type_bond));
                        } else if (PayTagBean.pay_tag_order_pay == payTagResult.getType()) {
                            LiveEventBus.get("order_operation").post(new OrderOpEvent(null, payTagResult.getPayId(), OrderOpEvent.op_order_pay_success));
                        } else if (PayTagBean.pay_tag_order_bidding_pay == payTagResult.getType()) {
                            // Bidding and add-price payments pass payId as the first argument.
                            // Bidding posts op_order_assign rather than a pay-success operation.
                            LiveEventBus.get("order_operation").post(new OrderOpEvent(payTagResult.getPayId(), null, OrderOpEvent.op_order_assign));
                        } else if (PayTagBean.pay_tag_order_add_price == payTagResult.getType()) {
                            LiveEventBus.get("order_operation").post(new OrderOpEvent(payTagResult.getPayId(), null, OrderOpEvent.op_order_add_price_pay_success));
                        } else if (PayTagBean.pay_tag_exposure_bit == payTagResult.getType()) {
                            // Posts with a null argument; no payment detail is passed on this
                            // channel.
                            LiveEventBus.get("pay_exposure_bit").post(new PayExposureBitEvent(null));
                        } else if (PayTagBean.pay_tag_message == payTagResult.getType()) {
                            //支付聊天资源消息
                            LiveEventBus.get("message_operation").post(new MessageOpEvent(MessageOpEvent.op_message_buy));
                        } else if (PayTagBean.pay_tag_store_vip == payTagResult.getType()) {
                            //店铺购买
                            LiveEventBus.get("pay_store_vip").post(new StoreVipBuyEvent());
                        }
                    }


                }
                // This break sits outside the braces of the ERR_OK block but still ends that case,
                // so success never falls into ERR_COMM.
                break;
                case BaseResp.ErrCode.ERR_COMM:
                    ToastUtils.Companion.getInstance().toast("支付失败！");
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    ToastUtils.Companion.getInstance().toast("支付取消！");
                    break;
                default:
                    break;
            }
        }
        // Runs for every response, including other response types and unlisted error codes, so the
        // activity never stays open after a result.
        finish();
    }
}
