/*
 * Inflates item_vip_marketing, or wraps an existing view, and exposes its thirteen required
 * children, four ImageViews and nine TextViews, as final public fields. inflate delegates to bind.
 * bind looks up each child under the root by id in declaration order and calls the private
 * constructor only once all thirteen are found. The first failed lookup stops the scan, so the
 * remaining children are never searched, and it ends in a NullPointerException that names that id.
 * Callers read the fields after inflate or bind returns, and nothing here changes them afterwards.
 */
package com.alveria.jiubangzhu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveria.jiubangzhu.R;

public final class ItemVipMarketingBinding implements ViewBinding {
    /**
     * The bound root itself, stored as a LinearLayout and handed out by getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final ImageView ivBirthDay;

    @NonNull
    public final ImageView ivMarketing;

    @NonNull
    public final ImageView ivPhone;

    @NonNull
    public final TextView tvAccountBalance;

    @NonNull
    public final TextView tvBirthday;

    @NonNull
    public final TextView tvLastNum;

    @NonNull
    public final TextView tvMessageNum;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvPushNum;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvUserName;

    @NonNull
    public final TextView tvWake;

    private ItemVipMarketingBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvatar,
            @NonNull ImageView ivBirthDay, @NonNull ImageView ivMarketing,
            @NonNull ImageView ivPhone, @NonNull TextView tvAccountBalance,
            @NonNull TextView tvBirthday, @NonNull TextView tvLastNum,
            @NonNull TextView tvMessageNum, @NonNull TextView tvPhone, @NonNull TextView tvPushNum,
            @NonNull TextView tvTime, @NonNull TextView tvUserName, @NonNull TextView tvWake) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.ivBirthDay = ivBirthDay;
        this.ivMarketing = ivMarketing;
        this.ivPhone = ivPhone;
        this.tvAccountBalance = tvAccountBalance;
        this.tvBirthday = tvBirthday;
        this.tvLastNum = tvLastNum;
        this.tvMessageNum = tvMessageNum;
        this.tvPhone = tvPhone;
        this.tvPushNum = tvPushNum;
        this.tvTime = tvTime;
        this.tvUserName = tvUserName;
        this.tvWake = tvWake;
    }

    /**
     * Narrows the View return type of ViewBinding to LinearLayout, so callers get the layout type
     * without casting.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVipMarketingBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for a detached inflate with no parent; the root's XML layout parameters are
        // not applied until the view is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVipMarketingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false gives the root its LayoutParams from parent while
        // still returning the root itself, which is the view bind needs.
        View root = inflater.inflate(R.layout.item_vip_marketing, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws a NullPointerException here, before
            // bind runs.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVipMarketingBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Every failure path leaves this block and reaches the single throw below; the String
        // declared after it can reuse the name because labels sit in a separate namespace.
        missingId: {
            id = R.id.ivAvatar;
            // Only the descendants of rootView are searched; the root itself is not matched, even
            // if it carries this id.
            ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.ivBirthDay;
            ImageView ivBirthDay = ViewBindings.findChildViewById(rootView, id);
            if (ivBirthDay == null) {
                break missingId;
            }

            id = R.id.ivMarketing;
            ImageView ivMarketing = ViewBindings.findChildViewById(rootView, id);
            if (ivMarketing == null) {
                break missingId;
            }

            id = R.id.ivPhone;
            ImageView ivPhone = ViewBindings.findChildViewById(rootView, id);
            if (ivPhone == null) {
                break missingId;
            }

            id = R.id.tvAccountBalance;
            TextView tvAccountBalance = ViewBindings.findChildViewById(rootView, id);
            if (tvAccountBalance == null) {
                break missingId;
            }

            id = R.id.tvBirthday;
            TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
            if (tvBirthday == null) {
                break missingId;
            }

            id = R.id.tvLastNum;
            TextView tvLastNum = ViewBindings.findChildViewById(rootView, id);
            if (tvLastNum == null) {
                break missingId;
            }

            id = R.id.tvMessageNum;
            TextView tvMessageNum = ViewBindings.findChildViewById(rootView, id);
            if (tvMessageNum == null) {
                break missingId;
            }

            // If the layout lacks tvPhone, the eight lookups before it succeed and the four after
            // it are never attempted.
            id = R.id.tvPhone;
            TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvPhone == null) {
                break missingId;
            }

            id = R.id.tvPushNum;
            TextView tvPushNum = ViewBindings.findChildViewById(rootView, id);
            if (tvPushNum == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tvUserName;
            TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            id = R.id.tvWake;
            TextView tvWake = ViewBindings.findChildViewById(rootView, id);
            if (tvWake == null) {
                break missingId;
            }

            // Reached only with all thirteen views found; the cast requires a LinearLayout root
            // and otherwise throws a ClassCastException.
            return new ItemVipMarketingBinding((LinearLayout) rootView, ivAvatar, ivBirthDay,
                    ivMarketing, ivPhone, tvAccountBalance, tvBirthday, tvLastNum, tvMessageNum,
                    tvPhone, tvPushNum, tvTime, tvUserName, tvWake);
        }
        // With several views missing, only the first in lookup order is reported, e.g.
        // com.alveria.jiubangzhu:id/ivAvatar.
        String missingId = rootView.getResources().getResourceName(id);
        // A layout mismatch surfaces as a NullPointerException, so any catch for it has to target
        // that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
