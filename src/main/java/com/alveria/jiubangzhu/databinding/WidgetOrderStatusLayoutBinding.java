/*
 * Gives typed access to ten LinearLayout rows inside the widget_order_status_layout tree, all of
 * them required. The inflate methods build the tree and pass it to bind. bind looks up the ten
 * children in a fixed order and stops at the first one that is absent. Otherwise it wraps them
 * with the root in a holder whose fields never change, so each instance stays tied to one inflated
 * tree.
 */
package com.alveria.jiubangzhu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveria.jiubangzhu.R;

public final class WidgetOrderStatusLayoutBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * Every field here is a LinearLayout, so a child with one of these ids that is not a
     * LinearLayout makes bind throw ClassCastException at the assignment.
     */
    public final LinearLayout llDaijiedan;

    public final LinearLayout llDaijiesaun;

    public final LinearLayout llDaipingjia;

    public final LinearLayout llDaishangchuan;

    public final LinearLayout llDaishigong;

    public final LinearLayout llDaiyuyue;

    public final LinearLayout llDaizhifu;

    public final LinearLayout llShigongzhong;

    public final LinearLayout llShouhoudan;

    public final LinearLayout llYiwancheng;

    /**
     * Ten same-typed parameters follow the field order; a swapped argument in bind compiles but
     * binds the wrong row.
     */
    private WidgetOrderStatusLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llDaijiedan, @NonNull LinearLayout llDaijiesaun,
            @NonNull LinearLayout llDaipingjia, @NonNull LinearLayout llDaishangchuan,
            @NonNull LinearLayout llDaishigong, @NonNull LinearLayout llDaiyuyue,
            @NonNull LinearLayout llDaizhifu, @NonNull LinearLayout llShigongzhong,
            @NonNull LinearLayout llShouhoudan, @NonNull LinearLayout llYiwancheng) {
        this.rootView = rootView;
        this.llDaijiedan = llDaijiedan;
        this.llDaijiesaun = llDaijiesaun;
        this.llDaipingjia = llDaipingjia;
        this.llDaishangchuan = llDaishangchuan;
        this.llDaishigong = llDaishigong;
        this.llDaiyuyue = llDaiyuyue;
        this.llDaizhifu = llDaizhifu;
        this.llShigongzhong = llShigongzhong;
        this.llShouhoudan = llShouhoudan;
        this.llYiwancheng = llYiwancheng;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same root that bind received, so the rows held in the fields are descendants
        // of it.
        return rootView;
    }

    @NonNull
    public static WidgetOrderStatusLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // There is no parent, so the root is returned detached and without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetOrderStatusLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params; when attachToParent is true it must be non-null for
        // the addView below.
        View root = inflater.inflate(R.layout.widget_order_status_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WidgetOrderStatusLayoutBinding bind(@NonNull View rootView) {
        // Stops at the first required view that is missing and reports its id.
        int id;
        // id is updated before each lookup, so a break leaves it on the absent row; if llDaiyuyue
        // is missing, the first five rows were found, the message names llDaiyuyue and the last
        // four are never searched.
        missingId: {
            id = R.id.llDaijiedan;
            LinearLayout llDaijiedan = ViewBindings.findChildViewById(rootView, id);
            if (llDaijiedan == null) {
                break missingId;
            }

            id = R.id.llDaijiesaun;
            LinearLayout llDaijiesaun = ViewBindings.findChildViewById(rootView, id);
            if (llDaijiesaun == null) {
                break missingId;
            }

            id = R.id.llDaipingjia;
            LinearLayout llDaipingjia = ViewBindings.findChildViewById(rootView, id);
            if (llDaipingjia == null) {
                break missingId;
            }

            id = R.id.llDaishangchuan;
            LinearLayout llDaishangchuan = ViewBindings.findChildViewById(rootView, id);
            if (llDaishangchuan == null) {
                break missingId;
            }

            id = R.id.llDaishigong;
            LinearLayout llDaishigong = ViewBindings.findChildViewById(rootView, id);
            if (llDaishigong == null) {
                break missingId;
            }

            id = R.id.llDaiyuyue;
            LinearLayout llDaiyuyue = ViewBindings.findChildViewById(rootView, id);
            if (llDaiyuyue == null) {
                break missingId;
            }

            id = R.id.llDaizhifu;
            LinearLayout llDaizhifu = ViewBindings.findChildViewById(rootView, id);
            if (llDaizhifu == null) {
                break missingId;
            }

            id = R.id.llShigongzhong;
            LinearLayout llShigongzhong = ViewBindings.findChildViewById(rootView, id);
            if (llShigongzhong == null) {
                break missingId;
            }

            id = R.id.llShouhoudan;
            LinearLayout llShouhoudan = ViewBindings.findChildViewById(rootView, id);
            if (llShouhoudan == null) {
                break missingId;
            }

            id = R.id.llYiwancheng;
            LinearLayout llYiwancheng = ViewBindings.findChildViewById(rootView, id);
            if (llYiwancheng == null) {
                break missingId;
            }

            // Reached only when all ten rows were found; a root that is not a LinearLayout throws
            // ClassCastException.
            return new WidgetOrderStatusLayoutBinding((LinearLayout) rootView, llDaijiedan, llDaijiesaun, llDaipingjia, llDaishangchuan, llDaishigong, llDaiyuyue, llDaizhifu, llShigongzhong, llShouhoudan, llYiwancheng);
        }
        // The name comes from the resources in package:id/name form, so the message shows the id's
        // spelling.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure surfaces as a NullPointerException, so its type alone does not set a missing
        // row apart from other null errors.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
