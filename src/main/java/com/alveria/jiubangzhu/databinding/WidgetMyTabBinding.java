/*
 * Gives typed access to the rtvMsgTip and tab title text views inside the widget_my_tab tree.
 * inflate builds the tree, and bind finds both children under their snake_case ids, failing on the
 * first one that is absent.
 */
package com.alveria.jiubangzhu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveria.jiubangzhu.R;

public final class WidgetMyTabBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView rtvMsgTip;

    public final TextView tvTabTitle;

    private WidgetMyTabBinding(@NonNull LinearLayout rootView, @NonNull TextView rtvMsgTip,
            @NonNull TextView tvTabTitle) {
        this.rootView = rootView;
        this.rtvMsgTip = rtvMsgTip;
        this.tvTabTitle = tvTabTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetMyTabBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds the root with no parent, so it is neither attached nor given parent layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetMyTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; when attachToParent is true it must be
        // non-null for addView.
        View root = inflater.inflate(R.layout.widget_my_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WidgetMyTabBinding bind(@NonNull View rootView) {
        // Stops at the first required view that is missing and reports its id.
        int id;
        missingId: {
            // The field names differ from the ids, so a failure message shows the id form, ending
            // in id/rtv_msg_tip rather than rtvMsgTip.
            id = R.id.rtv_msg_tip;
            TextView rtvMsgTip = ViewBindings.findChildViewById(rootView, id);
            if (rtvMsgTip == null) {
                break missingId;
            }

            id = R.id.tv_tab_title;
            TextView tvTabTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTabTitle == null) {
                break missingId;
            }

            // A root that is not a LinearLayout throws ClassCastException here.
            return new WidgetMyTabBinding((LinearLayout) rootView, rtvMsgTip, tvTabTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
