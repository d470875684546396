/*
 * Binds a row of the item_seller_order_list_bidding_orders layout. It holds fourteen typed
 * children: three LinearLayout groups, two ImageViews and nine TextViews, next to the root
 * LinearLayout. The inflate overloads create the view tree and hand its root to bind. bind is the
 * only path to the private constructor and looks up every child by ID in a fixed order. A lookup
 * that fails aborts construction with a NullPointerException naming that ID, so a returned binding
 * never has an unset field.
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
public final class ItemSellerOrderListBiddingOrdersBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the view it receives to LinearLayout, so a root of another
     * type throws ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivPhone;

    /**
     * Bound as a LinearLayout container rather than a single widget. bind checks it exactly as it
     * checks the leaf views.
     */
    @NonNull
    public final LinearLayout llAction;

    @NonNull
    public final LinearLayout llGreyDate;

    @NonNull
    public final LinearLayout llOrangeDate;

    @NonNull
    public final TextView tvCreateTime;

    @NonNull
    public final TextView tvGoHandle;

    @NonNull
    public final TextView tvGoodName;

    @NonNull
    public final TextView tvOrderNumber;

    @NonNull
    public final TextView tvOrderStatus;

    @NonNull
    public final TextView tvSeeBidding;

    @NonNull
    public final TextView tvServiceItems;

    @NonNull
    public final TextView tvStoreNum;

    /**
     * Declared as ImageView, matching its lookup in bind. If the element with this ID is not an
     * ImageView, that assignment throws ClassCastException.
     */
    @NonNull
    public final ImageView tvUserName;

    @NonNull
    public final TextView tvUserNamePhone;

    /**
     * Arguments arrive in bind's lookup order. Only bind calls this, after every view has been
     * found non-null.
     */
    private ItemSellerOrderListBiddingOrdersBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivPhone, @NonNull LinearLayout llAction,
            @NonNull LinearLayout llGreyDate, @NonNull LinearLayout llOrangeDate,
            @NonNull TextView tvCreateTime, @NonNull TextView tvGoHandle,
            @NonNull TextView tvGoodName, @NonNull TextView tvOrderNumber,
            @NonNull TextView tvOrderStatus, @NonNull TextView tvSeeBidding,
            @NonNull TextView tvServiceItems, @NonNull TextView tvStoreNum,
            @NonNull ImageView tvUserName, @NonNull TextView tvUserNamePhone) {
        this.rootView = rootView;
        this.ivPhone = ivPhone;
        this.llAction = llAction;
        this.llGreyDate = llGreyDate;
        this.llOrangeDate = llOrangeDate;
        this.tvCreateTime = tvCreateTime;
        this.tvGoHandle = tvGoHandle;
        this.tvGoodName = tvGoodName;
        this.tvOrderNumber = tvOrderNumber;
        this.tvOrderStatus = tvOrderStatus;
        this.tvSeeBidding = tvSeeBidding;
        this.tvServiceItems = tvServiceItems;
        this.tvStoreNum = tvStoreNum;
        this.tvUserName = tvUserName;
        this.tvUserNamePhone = tvUserNamePhone;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes are not turned into LayoutParams
     * and the view is left detached.
     */
    @NonNull
    public static ItemSellerOrderListBiddingOrdersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSellerOrderListBiddingOrdersBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the return value as the inflated root instead of parent, while a given
        // parent still provides LayoutParams. Attaching happens below only on request.
        View root = inflater.inflate(R.layout.item_seller_order_list_bidding_orders, parent, false);
        // attachToParent true with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSellerOrderListBiddingOrdersBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out so its ID can be reported.
        int id;
        // id is reassigned before each search, so leaving the block early carries the ID that
        // failed. For example, if llOrangeDate is missing, ivPhone, llAction and llGreyDate were
        // found, and the error names llOrangeDate.
        missingId: {
            id = R.id.ivPhone;
            ImageView ivPhone = ViewBindings.findChildViewById(rootView, id);
            if (ivPhone == null) {
                break missingId;
            }

            id = R.id.llAction;
            LinearLayout llAction = ViewBindings.findChildViewById(rootView, id);
            if (llAction == null) {
                break missingId;
            }

            id = R.id.llGreyDate;
            LinearLayout llGreyDate = ViewBindings.findChildViewById(rootView, id);
            if (llGreyDate == null) {
                break missingId;
            }

            id = R.id.llOrangeDate;
            LinearLayout llOrangeDate = ViewBindings.findChildViewById(rootView, id);
            if (llOrangeDate == null) {
                break missingId;
            }

            id = R.id.tvCreateTime;
            TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
            if (tvCreateTime == null) {
                break missingId;
            }

            id = R.id.tvGoHandle;
            TextView tvGoHandle = ViewBindings.findChildViewById(rootView, id);
            if (tvGoHandle == null) {
                break missingId;
            }

            id = R.id.tvGoodName;
            TextView tvGoodName = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodName == null) {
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

            id = R.id.tvSeeBidding;
            TextView tvSeeBidding = ViewBindings.findChildViewById(rootView, id);
            if (tvSeeBidding == null) {
                break missingId;
            }

            id = R.id.tvServiceItems;
            TextView tvServiceItems = ViewBindings.findChildViewById(rootView, id);
            if (tvServiceItems == null) {
                break missingId;
            }

            id = R.id.tvStoreNum;
            TextView tvStoreNum = ViewBindings.findChildViewById(rootView, id);
            if (tvStoreNum == null) {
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

            // Only runs once all fourteen lookups have returned non-null views.
            return new ItemSellerOrderListBiddingOrdersBinding((LinearLayout) rootView, ivPhone,
                    llAction, llGreyDate, llOrangeDate, tvCreateTime, tvGoHandle, tvGoodName,
                    tvOrderNumber, tvOrderStatus, tvSeeBidding, tvServiceItems, tvStoreNum,
                    tvUserName, tvUserNamePhone);
        }
        // getResourceName gives the ID's package:type/entry name, so the message points to the
        // layout element rather than an int.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
