/*
 * Address picker dialog that keeps all of its parent's behaviour and its three constructors, but
 * changes the decoration. It supplies no top line view, and it inflates its header from the app's
 * own layout_my_dialog_header layout instead of the default one.
 */
package com.alveria.jiubangzhu.dialog;

import android.app.Activity;
import android.view.View;

import com.Jfpicker.wheelpicker.picker_adress.AddressPicker;
import com.Jfpicker.wheelpicker.wheel_dialog.DialogConfig;
import com.alveria.jiubangzhu.R;

/**
 * 修改默认的样式
 */
public class MyAddressPicker extends AddressPicker {

    public MyAddressPicker(Activity activity) {
        super(activity);
    }

    public MyAddressPicker(Activity activity, int theme) {
        super(activity, theme);
    }

    public MyAddressPicker(Activity activity, DialogConfig config) {
        super(activity, config);
    }

    @Override
    protected View createTopLineView() {
        return null;
    }

    @Override
    protected View createHeaderView() {
        View header = View.inflate(activity, R.layout.layout_my_dialog_header, null);
        return header;
    }
}
