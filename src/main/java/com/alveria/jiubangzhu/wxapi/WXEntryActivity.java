/*
 * Activity that the WeChat SDK opens to deliver the results of authorization and share requests.
 * onCreate and onNewIntent pass the intent to the SDK, which calls back onResp. For a successful
 * authorization, the returned code goes to CommonViewModel.getOppendId, and the activity stays
 * open until that LiveData emits. For share results it shows a toast chosen by errCode and closes.
 * A failed authorization closes with no message.
 */
package com.alveria.jiubangzhu.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alveria.jiubangzhu.R;
import com.alveria.jiubangzhu.event.mine.UserInfoEvent;
import com.alveria.jiubangzhu.viewmodel.CommonViewModel;
import com.alveria.lib_common.net.BaseResp;
import com.alveria.lib_common.utils.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

public class WXEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {

    private IWXAPI api;

    private static String TAG = "WXEntryActivity";


    /**
     * NewInstanceFactory just calls the no-arg constructor, so this is a plain instance tied to
     * this activity object. It is not kept in a ViewModelStore across configuration changes.
     */
    private CommonViewModel commonViewModel = new ViewModelProvider.NewInstanceFactory().create(CommonViewModel.class);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WeiXinUtils.regToWx(this);
        // Exceptions from handleIntent are only printed, and the activity stays open waiting for
        // the LiveData.
        try {
            Intent intent = getIntent();
            api.handleIntent(intent, this);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Any value posted here broadcasts user_info and then closes the activity. This is the
        // exit for a successful authorization.
        commonViewModel.getGetOppendIdLiveData().observe(this, new Observer<BaseResp<String>>() {
            @Override
            public void onChanged(BaseResp<String> stringBaseResp) {
                Log.e("收到了结果", "-----------");
                LiveEventBus.get("user_info").post(new UserInfoEvent());
                finish();
            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return the newest intent, not the one that started the
        // activity.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {

    }

    @Override
    public void onResp(com.tencent.mm.opensdk.modelbase.BaseResp resp) {
        //授权相关的回调
        if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
            if (resp.errCode != com.tencent.mm.opensdk.modelbase.BaseResp.ErrCode.ERR_OK) {
                finish();
                return;
            }
            SendAuth.Resp authResp = (SendAuth.Resp) resp;
            String code = authResp.code;
            // The activity is not finished here. It closes when the observer above receives the
            // result.
            commonViewModel.getOppendId(code);
        }
        if (resp.getType() == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
            // result holds a string resource ID. For example, ERR_USER_CANCEL maps to
            // errcode_cancel, and any code not listed maps to errcode_unknown.
            int result = 0;
            switch (resp.errCode) {
                case com.tencent.mm.opensdk.modelbase.BaseResp.ErrCode.ERR_OK:
                    result = R.string.errcode_success;
                    break;
                case com.tencent.mm.opensdk.modelbase.BaseResp.ErrCode.ERR_USER_CANCEL:
                    result = R.string.errcode_cancel;
                    break;
                case com.tencent.mm.opensdk.modelbase.BaseResp.ErrCode.ERR_AUTH_DENIED:
                    result = R.string.errcode_deny;
                    break;
                case com.tencent.mm.opensdk.modelbase.BaseResp.ErrCode.ERR_UNSUPPORT:
                    result = R.string.errcode_unsupported;
                    break;
                default:
                    result = R.string.errcode_unknown;
                    break;
            }
            ToastUtils.Companion.getInstance().toast(getString(result));
            finish();
        }
    }
}
