/*
 * Binds the seller bidding order detail layout, whose root is a LinearLayout, to 29 typed
 * child-view fields. The children are 11 OrderInfoItem rows, 7 LinearLayout sections, 8 TextViews,
 * 2 ImageViews and a SmartRefreshLayout. The inflate overloads create the hierarchy and pass its
 * root to bind. bind looks up every child by ID in a fixed order and returns a fully populated
 * instance, or throws naming the first ID it could not find. No field is ever null or reassigned
 * once an instance exists.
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
import com.alveria.jiubangzhu.widgets.OrderInfoItem;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentSellerBiddingOrderDetailBinding implements ViewBinding {
    /**
     * Root view returned by getRoot. bind casts its argument to LinearLayout, so a hierarchy with
     * any other root type throws ClassCastException.
     */
    private final LinearLayout rootView;

    /**
     * The eleven OrderInfoItem fields, from itemCarType through itemServiceCategory, are the rows
     * of the detail list, each found by the ID of the same name.
     */
    public final OrderInfoItem itemCarType;

    public final OrderInfoItem itemCashBack;

    public final OrderInfoItem itemCreateTime;

    public final OrderInfoItem itemExpressCompany;

    public final OrderInfoItem itemExpressNumber;

    public final OrderInfoItem itemGoodName;

    public final OrderInfoItem itemOldCreateTime;

    public final OrderInfoItem itemOldOrderNum;

    public final OrderInfoItem itemOrderNum;

    public final OrderInfoItem itemRemark;

    public final OrderInfoItem itemServiceCategory;

    /**
     * ivPhone and tvUserName are both held as ImageView, so code that uses tvUserName must treat
     * it as an image view, not a text view.
     */
    public final ImageView ivPhone;

    /**
     * The seven LinearLayout fields are the section containers of the screen. They are looked up
     * in the same way as leaf views.
     */
    public final LinearLayout llAddress;

    public final LinearLayout llBottomAction;

    public final LinearLayout llContent;

    public final LinearLayout llCustomerInfo;

    public final LinearLayout llGoodDetail;

    public final LinearLayout llOldOrderInfo;

    public final LinearLayout llOrderInfo;

    public final SmartRefreshLayout refreshLayout;

    public final TextView tvAdress;

    public final TextView tvAppoint;

    public final TextView tvCancelOrder;

    public final TextView tvCancelOrderHasPay;

    public final TextView tvComment;

    public final TextView tvConfirmConstructFinish;

    public final TextView tvGoPay;

    /**
     * Declared as ImageView even though it carries a tv prefix. Its lookup in bind uses the same
     * type.
     */
    public final ImageView tvUserName;

    public final TextView tvUserNamePhone;

    /**
     * Reached only from bind. The 30 arguments are assigned positionally, and many share a type.
     * Two same-typed arguments swapped at the call site would still compile but would attach views
     * to the wrong fields, so the argument order in bind must match this parameter order.
     */
    private FragmentSellerBiddingOrderDetailBinding(LinearLayout rootView,
            OrderInfoItem itemCarType, OrderInfoItem itemCashBack, OrderInfoItem itemCreateTime,
            OrderInfoItem itemExpressCompany, OrderInfoItem itemExpressNumber,
            OrderInfoItem itemGoodName, OrderInfoItem itemOldCreateTime,
            OrderInfoItem itemOldOrderNum, OrderInfoItem itemOrderNum, OrderInfoItem itemRemark,
            OrderInfoItem itemServiceCategory, ImageView ivPhone, LinearLayout llAddress,
            LinearLayout llBottomAction, LinearLayout llContent, LinearLayout llCustomerInfo,
            LinearLayout llGoodDetail, LinearLayout llOldOrderInfo, LinearLayout llOrderInfo,
            SmartRefreshLayout refreshLayout, TextView tvAdress, TextView tvAppoint,
            TextView tvCancelOrder, TextView tvCancelOrderHasPay, TextView tvComment,
            TextView tvConfirmConstructFinish, TextView tvGoPay, ImageView tvUserName,
            TextView tvUserNamePhone) {
        this.rootView = rootView;
        this.itemCarType = itemCarType;
        this.itemCashBack = itemCashBack;
        this.itemCreateTime = itemCreateTime;
        this.itemExpressCompany = itemExpressCompany;
        this.itemExpressNumber = itemExpressNumber;
        this.itemGoodName = itemGoodName;
        this.itemOldCreateTime = itemOldCreateTime;
        this.itemOldOrderNum = itemOldOrderNum;
        this.itemOrderNum = itemOrderNum;
        this.itemRemark = itemRemark;
        this.itemServiceCategory = itemServiceCategory;
        this.ivPhone = ivPhone;
        this.llAddress = llAddress;
        this.llBottomAction = llBottomAction;
        this.llContent = llContent;
        this.llCustomerInfo = llCustomerInfo;
        this.llGoodDetail = llGoodDetail;
        this.llOldOrderInfo = llOldOrderInfo;
        this.llOrderInfo = llOrderInfo;
        this.refreshLayout = refreshLayout;
        this.tvAdress = tvAdress;
        this.tvAppoint = tvAppoint;
        this.tvCancelOrder = tvCancelOrder;
        this.tvCancelOrderHasPay = tvCancelOrderHasPay;
        this.tvComment = tvComment;
        this.tvConfirmConstructFinish = tvConfirmConstructFinish;
        this.tvGoPay = tvGoPay;
        this.tvUserName = tvUserName;
        this.tvUserNamePhone = tvUserNamePhone;
    }

    /**
     * The return type is narrowed to LinearLayout, so callers get the concrete root type without
     * casting.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root has no container-derived layout params and is not
     * attached anywhere.
     */
    @NonNull

    public static FragmentSellerBiddingOrderDetailBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull

    public static FragmentSellerBiddingOrderDetailBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the inflater returns the layout root, which is
        // what bind needs. With true it would return parent instead. When attachToParent is set,
        // addView is called on parent, so parent must not be null in that case.
        View root = inflater.inflate(R.layout.fragment_seller_bidding_order_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull

    public static FragmentSellerBiddingOrderDetailBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block collects all 29 lookups. Any null jumps past the constructor call to
        // the exception code, with id still holding the ID that failed.
        missingId: {
            // Lookups search the descendants of rootView at any depth, so views nested inside the
            // refresh layout or the section containers are still found.
            id = R.id.itemCarType;
            OrderInfoItem itemCarType = ViewBindings.findChildViewById(rootView, id);
            if (itemCarType == null) {
                break missingId;
            }

            id = R.id.itemCashBack;
            OrderInfoItem itemCashBack = ViewBindings.findChildViewById(rootView, id);
            if (itemCashBack == null) {
                break missingId;
            }

            id = R.id.itemCreateTime;
            OrderInfoItem itemCreateTime = ViewBindings.findChildViewById(rootView, id);
            if (itemCreateTime == null) {
                break missingId;
            }

            id = R.id.itemExpressCompany;
            OrderInfoItem itemExpressCompany = ViewBindings.findChildViewById(rootView, id);
            if (itemExpressCompany == null) {
                break missingId;
            }

            id = R.id.itemExpressNumber;
            OrderInfoItem itemExpressNumber = ViewBindings.findChildViewById(rootView, id);
            if (itemExpressNumber == null) {
                break missingId;
            }

            id = R.id.itemGoodName;
            OrderInfoItem itemGoodName = ViewBindings.findChildViewById(rootView, id);
            if (itemGoodName == null) {
                break missingId;
            }

            id = R.id.itemOldCreateTime;
            OrderInfoItem itemOldCreateTime = ViewBindings.findChildViewById(rootView, id);
            if (itemOldCreateTime == null) {
                break missingId;
            }

            id = R.id.itemOldOrderNum;
            OrderInfoItem itemOldOrderNum = ViewBindings.findChildViewById(rootView, id);
            if (itemOldOrderNum == null) {
                break missingId;
            }

            id = R.id.itemOrderNum;
            OrderInfoItem itemOrderNum = ViewBindings.findChildViewById(rootView, id);
            if (itemOrderNum == null) {
                break missingId;
            }

            id = R.id.itemRemark;
            OrderInfoItem itemRemark = ViewBindings.findChildViewById(rootView, id);
            if (itemRemark == null) {
                break missingId;
            }

            id = R.id.itemServiceCategory;
            OrderInfoItem itemServiceCategory = ViewBindings.findChildViewById(rootView, id);
            if (itemServiceCategory == null) {
                break missingId;
            }

            // From here the lookups switch between ImageView, LinearLayout, SmartRefreshLayout and
            // TextView. The type of each local decides the cast applied to the found view.
            id = R.id.ivPhone;
            ImageView ivPhone = ViewBindings.findChildViewById(rootView, id);
            if (ivPhone == null) {
                break missingId;
            }

            id = R.id.llAddress;
            LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
            if (llAddress == null) {
                break missingId;
            }

            id = R.id.llBottomAction;
            LinearLayout llBottomAction = ViewBindings.findChildViewById(rootView, id);
            if (llBottomAction == null) {
                break missingId;
            }

            id = R.id.llContent;
            LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.llCustomerInfo;
            LinearLayout llCustomerInfo = ViewBindings.findChildViewById(rootView, id);
            if (llCustomerInfo == null) {
                break missingId;
            }

            id = R.id.llGoodDetail;
            LinearLayout llGoodDetail = ViewBindings.findChildViewById(rootView, id);
            if (llGoodDetail == null) {
                break missingId;
            }

            id = R.id.llOldOrderInfo;
            LinearLayout llOldOrderInfo = ViewBindings.findChildViewById(rootView, id);
            if (llOldOrderInfo == null) {
                break missingId;
            }

            id = R.id.llOrderInfo;
            LinearLayout llOrderInfo = ViewBindings.findChildViewById(rootView, id);
            if (llOrderInfo == null) {
                break missingId;
            }

            // If a view with this ID exists but is not a SmartRefreshLayout, the assignment's cast
            // throws ClassCastException rather than taking the missing-view path. The same holds
            // for every lookup.
            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.tvAdress;
            TextView tvAdress = ViewBindings.findChildViewById(rootView, id);
            if (tvAdress == null) {
                break missingId;
            }

            id = R.id.tvAppoint;
            TextView tvAppoint = ViewBindings.findChildViewById(rootView, id);
            if (tvAppoint == null) {
                break missingId;
            }

            id = R.id.tvCancelOrder;
            TextView tvCancelOrder = ViewBindings.findChildViewById(rootView, id);
            if (tvCancelOrder == null) {
                break missingId;
            }

            id = R.id.tvCancelOrderHasPay;
            TextView tvCancelOrderHasPay = ViewBindings.findChildViewById(rootView, id);
            if (tvCancelOrderHasPay == null) {
                break missingId;
            }

            id = R.id.tvComment;
            TextView tvComment = ViewBindings.findChildViewById(rootView, id);
            if (tvComment == null) {
                break missingId;
            }

            id = R.id.tvConfirmConstructFinish;
            TextView tvConfirmConstructFinish = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirmConstructFinish == null) {
                break missingId;
            }

            id = R.id.tvGoPay;
            TextView tvGoPay = ViewBindings.findChildViewById(rootView, id);
            if (tvGoPay == null) {
                break missingId;
            }

            // The lookup is typed as ImageView, so the view with ID tvUserName must be an
            // ImageView or a subclass of it.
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

            // Reached only when all 29 lookups returned non-null views.
            return new FragmentSellerBiddingOrderDetailBinding((LinearLayout) rootView, itemCarType,
                    itemCashBack, itemCreateTime, itemExpressCompany, itemExpressNumber,
                    itemGoodName, itemOldCreateTime, itemOldOrderNum, itemOrderNum, itemRemark,
                    itemServiceCategory, ivPhone, llAddress, llBottomAction, llContent,
                    llCustomerInfo, llGoodDetail, llOldOrderInfo, llOrderInfo, refreshLayout,
                    tvAdress, tvAppoint, tvCancelOrder, tvCancelOrderHasPay, tvComment,
                    tvConfirmConstructFinish, tvGoPay, tvUserName, tvUserNamePhone);
        }
        // If, say, llContent is the first absent view, id is R.id.llContent, and the exception
        // reads "Missing required view with ID: " followed by its package:id/llContent name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
