/*
 * Binds one row of the item_seller_order_list_all_tobepaid_orders layout to fifteen typed child
 * views plus its root LinearLayout, all held in final fields. The inflate overloads build the view
 * tree and pass its root to bind, and bind also works on a view inflated elsewhere. bind searches
 * for the children one at a time in a fixed order. It either returns a binding with every field
 * set or throws a NullPointerException naming the first ID it could not find. Once built, the
 * binding only exposes views; callers read the public fields to show the order and use getRoot to
 * place the row.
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

/**
 * <p><b>包名：</b>com.alveria.jiubangzhu.databinding<br>
 */
public final class ItemSellerOrderListAllTobepaidOrdersBinding implements ViewBinding {
    /**
     * The layout's top view, returned by getRoot. bind casts the given root to LinearLayout, so
     * any other root type fails with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * One of two ImageView children; the other is tvUserName. Every other child here is a
     * TextView.
     */
    @NonNull
    public final ImageView ivPhone;

    @NonNull
    public final TextView tvActualPrice;

    @NonNull
    public final TextView tvAdress;

    @NonNull
    public final TextView tvCancelOrder;

    @NonNull
    public final TextView tvCashBackPrice;

    @NonNull
    public final TextView tvDateTime;

    @NonNull
    public final TextView tvGoodName;

    @NonNull
    public final TextView tvGotoPay;

    @NonNull
    public final TextView tvOrderNumber;

    @NonNull
    public final TextView tvOrderStatus;

    @NonNull
    public final TextView tvRecommendPrice;

    @NonNull
    public final TextView tvRecommendPrice2;

    @NonNull
    public final TextView tvServiceItems;

    /**
     * Typed as ImageView, as is its lookup in bind. If the layout element with this ID is not an
     * ImageView, the assignment in bind throws ClassCastException instead of reporting a missing
     * view.
     */
    @NonNull
    public final ImageView tvUserName;

    @NonNull
    public final TextView tvUserNamePhone;

    /**
     * Parameters follow the order bind finds the views in. Only bind calls this, so each argument
     * has already been checked non-null.
     */
    private ItemSellerOrderListAllTobepaidOrdersBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivPhone, @NonNull TextView tvActualPrice,
            @NonNull TextView tvAdress, @NonNull TextView tvCancelOrder,
            @NonNull TextView tvCashBackPrice, @NonNull TextView tvDateTime,
            @NonNull TextView tvGoodName, @NonNull TextView tvGotoPay,
            @NonNull TextView tvOrderNumber, @NonNull TextView tvOrderStatus,
            @NonNull TextView tvRecommendPrice, @NonNull TextView tvRecommendPrice2,
            @NonNull TextView tvServiceItems, @NonNull ImageView tvUserName,
            @NonNull TextView tvUserNamePhone) {
        this.rootView = rootView;
        this.ivPhone = ivPhone;
        this.tvActualPrice = tvActualPrice;
        this.tvAdress = tvAdress;
        this.tvCancelOrder = tvCancelOrder;
        this.tvCashBackPrice = tvCashBackPrice;
        this.tvDateTime = tvDateTime;
        this.tvGoodName = tvGoodName;
        this.tvGotoPay = tvGotoPay;
        this.tvOrderNumber = tvOrderNumber;
        this.tvOrderStatus = tvOrderStatus;
        this.tvRecommendPrice = tvRecommendPrice;
        this.tvRecommendPrice2 = tvRecommendPrice2;
        this.tvServiceItems = tvServiceItems;
        this.tvUserName = tvUserName;
        this.tvUserNamePhone = tvUserNamePhone;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent, the root's layout_ attributes cannot become LayoutParams. The caller
     * must supply them when adding the view somewhere.
     */
    @NonNull
    public static ItemSellerOrderListAllTobepaidOrdersBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSellerOrderListAllTobepaidOrdersBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the call returns the inflated root rather than parent. A given
        // parent still supplies LayoutParams, and attaching is done separately below.
        View root = inflater.inflate(R.layout.item_seller_order_list_all_tobepaid_orders, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSellerOrderListAllTobepaidOrdersBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out so its ID can be reported.
        int id;
        // The labeled block lets any failed lookup jump straight to the error path with id still
        // set. For example, if tvGotoPay is absent, the seven lookups before it succeed, id holds
        // R.id.tvGotoPay, and the seven after it never run.
        missingId: {
            id = R.id.ivPhone;
            ImageView ivPhone = ViewBindings.findChildViewById(rootView, id);
            if (ivPhone == null) {
                break missingId;
            }

            id = R.id.tvActualPrice;
            TextView tvActualPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvActualPrice == null) {
                break missingId;
            }

            id = R.id.tvAdress;
            TextView tvAdress = ViewBindings.findChildViewById(rootView, id);
            if (tvAdress == null) {
                break missingId;
            }

            id = R.id.tvCancelOrder;
            TextView tvCancelOrder = ViewBindings.findChildViewById(rootView, id);
            if (tvCancelOrder == null) {
                break missingId;
            }

            id = R.id.tvCashBackPrice;
            TextView tvCashBackPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvCashBackPrice == null) {
                break missingId;
            }

            id = R.id.tvDateTime;
            TextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
            if (tvDateTime == null) {
                break missingId;
            }

            id = R.id.tvGoodName;
            TextView tvGoodName = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodName == null) {
                break missingId;
            }

            id = R.id.tvGotoPay;
            TextView tvGotoPay = ViewBindings.findChildViewById(rootView, id);
            if (tvGotoPay == null) {
                break missingId;
            }

            id = R.id.tvOrderNumber;
            TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderNumber == null) {
                break missingId;
            }

            id = R.id.tvOrderStatus;
            TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderStatus == null) {
                break missingId;
            }

            id = R.id.tvRecommendPrice;
            TextView tvRecommendPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvRecommendPrice == null) {
                break missingId;
            }

            id = R.id.tvRecommendPrice2;
            TextView tvRecommendPrice2 = ViewBindings.findChildViewById(rootView, id);
            if (tvRecommendPrice2 == null) {
                break missingId;
            }

            id = R.id.tvServiceItems;
            TextView tvServiceItems = ViewBindings.findChildViewById(rootView, id);
            if (tvServiceItems == null) {
                break missingId;
            }

            id = R.id.tvUserName;
            ImageView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            id = R.id.tvUserNamePhone;
            TextView tvUserNamePhone = ViewBindings.findChildViewById(rootView, id);
            if (tvUserNamePhone == null) {
                break missingId;
            }

            // Reached only when all fifteen lookups succeed. The cast requires the passed root to
            // be a LinearLayout.
            return new ItemSellerOrderListAllTobepaidOrdersBinding((LinearLayout) rootView, ivPhone,
                    tvActualPrice, tvAdress, tvCancelOrder, tvCashBackPrice, tvDateTime,
                    tvGoodName, tvGotoPay, tvOrderNumber, tvOrderStatus, tvRecommendPrice,
                    tvRecommendPrice2, tvServiceItems, tvUserName, tvUserNamePhone);
        }
        // Only the first missing ID is reported, even if several are absent, because the search
        // stops at the first null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
