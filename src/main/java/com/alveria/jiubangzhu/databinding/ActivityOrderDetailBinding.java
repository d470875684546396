/*
 * Binds the views of the activity_order_detail layout to typed fields, so callers reach them
 * without calling findViewById themselves. Callers either hand a LayoutInflater to one of the
 * inflate methods, which build the view tree and pass its root to bind, or hand an existing root
 * to bind directly. bind looks up each field's id in a fixed order and stops at the first one it
 * cannot find, throwing with that id's resource name. Otherwise it passes all found views to the
 * private constructor, which stores them in final fields. After that the binding only hands out
 * those stored references, and getRoot returns the same root that bind received.
 */
package com.alveria.jiubangzhu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveria.jiubangzhu.R;
import com.alveria.jiubangzhu.widgets.OrderInfoItem;
import com.alveria.jiubangzhu.widgets.OrderProgressItem;
import com.alveria.lib_common.widgets.bsview.BZTitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds one final reference per bound view plus the root, and nothing can change them after
 * construction. A binding therefore stays tied to the view tree it was built from and has to be
 * rebuilt with bind or inflate if that layout is inflated again.
 */
public final class ActivityOrderDetailBinding implements ViewBinding {

    /**
     * Kept private and exposed only through getRoot to meet the ViewBinding contract. It is the
     * view bind received, cast from View, so bind needs the layout root to be a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Every public field below is non-null once construction finishes, because bind throws before
     * constructing if any lookup returns null, so callers need no null checks. The fields are
     * final, so replacing a view in the tree later does not update them.
     */
    @NonNull
    public final TextView btnReivew;

    /**
     * The field's type is the library's BZTitleBar, and bind assigns its lookup into that type.
     * The view with id bzTitleBar must therefore be a BZTitleBar or a subclass, or bind throws
     * ClassCastException instead of the missing-view NullPointerException.
     */
    @NonNull
    public final BZTitleBar bzTitleBar;

    /**
     * The two ConstraintLayout fields are containers. Changing the visibility of one through this
     * reference affects whatever views the layout places inside it.
     */
    @NonNull
    public final ConstraintLayout clScreenshot;

    @NonNull
    public final ConstraintLayout clUserPraise;

    /**
     * This is the only field typed as EditText, so its text can come from user input as well as
     * from code that set it.
     */
    @NonNull
    public final EditText etDealResult;

    /**
     * OrderInfoItem is a custom view from the app's widgets package, and 22 fields from
     * itemAppointTime to itemStoreName share this type. That matters when editing the constructor,
     * because swapping two of them still compiles.
     */
    @NonNull
    public final OrderInfoItem itemAppointTime;

    @NonNull
    public final OrderInfoItem itemCarType;

    @NonNull
    public final OrderInfoItem itemCashBack;

    @NonNull
    public final OrderInfoItem itemConstructionPrice;

    @NonNull
    public final OrderInfoItem itemCreateTime;

    @NonNull
    public final OrderInfoItem itemExpressCompany;

    @NonNull
    public final OrderInfoItem itemExpressNumber;

    @NonNull
    public final OrderInfoItem itemFinishTime;

    @NonNull
    public final OrderInfoItem itemGoodName;

    @NonNull
    public final OrderInfoItem itemIssuingTime;

    @NonNull
    public final OrderInfoItem itemNeedPayPrice;

    @NonNull
    public final OrderInfoItem itemOldCreateTime;

    @NonNull
    public final OrderInfoItem itemOldOrderNum;

    @NonNull
    public final OrderInfoItem itemOrderNum;

    @NonNull
    public final OrderInfoItem itemPayPrice;

    @NonNull
    public final OrderInfoItem itemPayTime;

    @NonNull
    public final OrderInfoItem itemPayType;

    @NonNull
    public final OrderInfoItem itemReceiveTime;

    @NonNull
    public final OrderInfoItem itemRemark;

    @NonNull
    public final OrderInfoItem itemServiceCategory;

    @NonNull
    public final OrderInfoItem itemStoreAdress;

    @NonNull
    public final OrderInfoItem itemStoreName;

    /**
     * The ImageView fields run from ivDelScreenshot to ivUserPraise in alphabetical order, like
     * all fields here. That is the same order as the lookups in bind, so the parameters,
     * assignments and bind's argument list can be compared line by line.
     */
    @NonNull
    public final ImageView ivDelScreenshot;

    @NonNull
    public final ImageView ivDelUserPraise;

    @NonNull
    public final ImageView ivPhone;

    @NonNull
    public final ImageView ivScreenshot;

    @NonNull
    public final ImageView ivStoreLocation;

    @NonNull
    public final ImageView ivStorePhone;

    @NonNull
    public final ImageView ivUserPraise;

    /**
     * Each field type is the class bind checks for. A layout view of a more specific subclass
     * still binds, but only the field type's methods can be called on it without a cast.
     */
    @NonNull
    public final LinearLayout llAddress;

    @NonNull
    public final LinearLayout llAppointRecord;

    @NonNull
    public final LinearLayout llBottomAction;

    @NonNull
    public final LinearLayout llConstructionInfo;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final LinearLayout llCustomerInfo;

    @NonNull
    public final LinearLayout llDealResult;

    @NonNull
    public final LinearLayout llGoodDetail;

    @NonNull
    public final LinearLayout llOldOrderInfo;

    @NonNull
    public final LinearLayout llOrderInfo;

    @NonNull
    public final LinearLayout llPaymentMatters;

    @NonNull
    public final LinearLayout llProgress;

    @NonNull
    public final LinearLayout llScreenshot;

    @NonNull
    public final LinearLayout llScreenshotTag;

    @NonNull
    public final LinearLayout llUserPraiseTag;

    /**
     * OrderProgressItem is another custom view from the app's widgets package, found by the id
     * progressLayout.
     */
    @NonNull
    public final OrderProgressItem progressLayout;

    /**
     * The field is typed as the refresh library's SmartRefreshLayout, so callers can use its own
     * API without casting.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rvAppointmentRecord;

    /**
     * Field names equal the R.id constants that bind looks up. Renaming an id in the layout
     * therefore means renaming the field, the constructor parameter, the local in bind and the
     * argument that share that name.
     */
    @NonNull
    public final TextView tvAdress;

    @NonNull
    public final TextView tvAppoint;

    @NonNull
    public final TextView tvCancelOrder;

    @NonNull
    public final TextView tvCancelOrderHasPay;

    @NonNull
    public final TextView tvComment;

    @NonNull
    public final TextView tvConfirmConstructFinish;

    @NonNull
    public final TextView tvCopy;

    @NonNull
    public final TextView tvGoPay;

    @NonNull
    public final TextView tvPaymentMatters;

    @NonNull
    public final TextView tvProgressStatusName;

    @NonNull
    public final TextView tvProgressText;

    @NonNull
    public final TextView tvSaveScreenshot;

    @NonNull
    public final TextView tvScreenshotNecessary;

    @NonNull
    public final TextView tvStatus;

    /**
     * Typed as ImageView, unlike the TextView fields around it, so code that calls TextView
     * methods on it will not compile.
     */
    @NonNull
    public final ImageView tvUserName;

    @NonNull
    public final TextView tvUserNamePhone;

    @NonNull
    public final TextView tvUserPraiseTips;

    /**
     * The constructor is private, so instances come only from bind, either directly or through
     * inflate, and bind has already confirmed that every argument was found. Parameters are
     * positional and appear in the same alphabetical order as bind's return call. Because many
     * share a type, a reordering that keeps the types aligned still compiles but puts views into
     * the wrong fields.
     */
    private ActivityOrderDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView btnReivew,
        @NonNull BZTitleBar bzTitleBar, @NonNull ConstraintLayout clScreenshot,
        @NonNull ConstraintLayout clUserPraise, @NonNull EditText etDealResult,
        @NonNull OrderInfoItem itemAppointTime, @NonNull OrderInfoItem itemCarType,
        @NonNull OrderInfoItem itemCashBack, @NonNull OrderInfoItem itemConstructionPrice,
        @NonNull OrderInfoItem itemCreateTime, @NonNull OrderInfoItem itemExpressCompany,
        @NonNull OrderInfoItem itemExpressNumber, @NonNull OrderInfoItem itemFinishTime,
        @NonNull OrderInfoItem itemGoodName, @NonNull OrderInfoItem itemIssuingTime,
        @NonNull OrderInfoItem itemNeedPayPrice, @NonNull OrderInfoItem itemOldCreateTime,
        @NonNull OrderInfoItem itemOldOrderNum, @NonNull OrderInfoItem itemOrderNum,
        @NonNull OrderInfoItem itemPayPrice, @NonNull OrderInfoItem itemPayTime,
        @NonNull OrderInfoItem itemPayType, @NonNull OrderInfoItem itemReceiveTime,
        @NonNull OrderInfoItem itemRemark, @NonNull OrderInfoItem itemServiceCategory,
        @NonNull OrderInfoItem itemStoreAdress, @NonNull OrderInfoItem itemStoreName,
        @NonNull ImageView ivDelScreenshot, @NonNull ImageView ivDelUserPraise,
        @NonNull ImageView ivPhone, @NonNull ImageView ivScreenshot,
        @NonNull ImageView ivStoreLocation, @NonNull ImageView ivStorePhone,
        @NonNull ImageView ivUserPraise, @NonNull LinearLayout llAddress,
        @NonNull LinearLayout llAppointRecord, @NonNull LinearLayout llBottomAction,
        @NonNull LinearLayout llConstructionInfo, @NonNull LinearLayout llContent,
        @NonNull LinearLayout llCustomerInfo, @NonNull LinearLayout llDealResult,
        @NonNull LinearLayout llGoodDetail, @NonNull LinearLayout llOldOrderInfo,
        @NonNull LinearLayout llOrderInfo, @NonNull LinearLayout llPaymentMatters,
        @NonNull LinearLayout llProgress, @NonNull LinearLayout llScreenshot,
        @NonNull LinearLayout llScreenshotTag, @NonNull LinearLayout llUserPraiseTag,
        @NonNull OrderProgressItem progressLayout, @NonNull SmartRefreshLayout refreshLayout,
        @NonNull RecyclerView rvAppointmentRecord, @NonNull TextView tvAdress,
        @NonNull TextView tvAppoint, @NonNull TextView tvCancelOrder,
        @NonNull TextView tvCancelOrderHasPay, @NonNull TextView tvComment,
        @NonNull TextView tvConfirmConstructFinish, @NonNull TextView tvCopy,
        @NonNull TextView tvGoPay, @NonNull TextView tvPaymentMatters,
        @NonNull TextView tvProgressStatusName, @NonNull TextView tvProgressText,
        @NonNull TextView tvSaveScreenshot, @NonNull TextView tvScreenshotNecessary,
        @NonNull TextView tvStatus, @NonNull ImageView tvUserName,
        @NonNull TextView tvUserNamePhone, @NonNull TextView tvUserPraiseTips) {
      // The root is stored separately from the views found by id, and it is the object getRoot
      // returns.
      this.rootView = rootView;
      this.btnReivew = btnReivew;
      this.bzTitleBar = bzTitleBar;
      this.clScreenshot = clScreenshot;
      this.clUserPraise = clUserPraise;
      this.etDealResult = etDealResult;
      this.itemAppointTime = itemAppointTime;
      this.itemCarType = itemCarType;
      this.itemCashBack = itemCashBack;
      this.itemConstructionPrice = itemConstructionPrice;
      this.itemCreateTime = itemCreateTime;
      this.itemExpressCompany = itemExpressCompany;
      this.itemExpressNumber = itemExpressNumber;
      this.itemFinishTime = itemFinishTime;
      this.itemGoodName = itemGoodName;
      this.itemIssuingTime = itemIssuingTime;
      this.itemNeedPayPrice = itemNeedPayPrice;
      this.itemOldCreateTime = itemOldCreateTime;
      this.itemOldOrderNum = itemOldOrderNum;
      this.itemOrderNum = itemOrderNum;
      this.itemPayPrice = itemPayPrice;
      this.itemPayTime = itemPayTime;
      this.itemPayType = itemPayType;
      this.itemReceiveTime = itemReceiveTime;
      this.itemRemark = itemRemark;
      this.itemServiceCategory = itemServiceCategory;
      this.itemStoreAdress = itemStoreAdress;
      this.itemStoreName = itemStoreName;
      // The assignments mirror the parameter list one to one, and each field takes the parameter
      // of the same name.
      this.ivDelScreenshot = ivDelScreenshot;
      this.ivDelUserPraise = ivDelUserPraise;
      this.ivPhone = ivPhone;
      this.ivScreenshot = ivScreenshot;
      this.ivStoreLocation = ivStoreLocation;
      this.ivStorePhone = ivStorePhone;
      this.ivUserPraise = ivUserPraise;
      this.llAddress = llAddress;
      this.llAppointRecord = llAppointRecord;
      this.llBottomAction = llBottomAction;
      this.llConstructionInfo = llConstructionInfo;
      this.llContent = llContent;
      this.llCustomerInfo = llCustomerInfo;
      this.llDealResult = llDealResult;
      this.llGoodDetail = llGoodDetail;
      this.llOldOrderInfo = llOldOrderInfo;
      this.llOrderInfo = llOrderInfo;
      this.llPaymentMatters = llPaymentMatters;
      this.llProgress = llProgress;
      this.llScreenshot = llScreenshot;
      this.llScreenshotTag = llScreenshotTag;
      this.llUserPraiseTag = llUserPraiseTag;
      this.progressLayout = progressLayout;
      this.refreshLayout = refreshLayout;
      this.rvAppointmentRecord = rvAppointmentRecord;
      this.tvAdress = tvAdress;
      this.tvAppoint = tvAppoint;
      this.tvCancelOrder = tvCancelOrder;
      this.tvCancelOrderHasPay = tvCancelOrderHasPay;
      this.tvComment = tvComment;
      this.tvConfirmConstructFinish = tvConfirmConstructFinish;
      this.tvCopy = tvCopy;
      this.tvGoPay = tvGoPay;
      this.tvPaymentMatters = tvPaymentMatters;
      this.tvProgressStatusName = tvProgressStatusName;
      this.tvProgressText = tvProgressText;
      this.tvSaveScreenshot = tvSaveScreenshot;
      this.tvScreenshotNecessary = tvScreenshotNecessary;
      this.tvStatus = tvStatus;
      this.tvUserName = tvUserName;
      this.tvUserNamePhone = tvUserNamePhone;
      this.tvUserPraiseTips = tvUserPraiseTips;
    }

    /**
     * Returns the stored root with the narrower LinearLayout type, which Java allows as a
     * covariant override of ViewBinding's View-returning method.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
      return rootView;
    }

    /**
     * Shorthand for inflating with no parent and no attachment.
     */
    @NonNull
    public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
      // With a null parent, LayoutInflater has no parent to build layout params from. The root's
      // own layout_ attributes are then ignored, and it gets layout params only when something
      // later adds it to a container.
      return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout, attaches it if asked, and then hands all lookups to bind. A missing
     * view therefore fails with bind's exception, possibly after the inflated root has already
     * been added to parent.
     */
    @NonNull
    public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToRoot is passed as false even when attaching, because LayoutInflater.inflate
      // returns the parent, not the layout root, when it attaches. Passing false keeps root as the
      // layout's own root for bind, while a non-null parent still supplies its layout params.
      View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
      if (attachToParent) {
        // Adding the view by hand after inflation puts the root at the end of the parent's
        // children, as letting the inflater attach it would.
        parent.addView(root);
      }
      // Returns bind's result unchanged, so bind stays the single place where ids are checked.
      return bind(root);
    }

    /**
     * Finds each required child of rootView by id and builds the binding, or throws
     * NullPointerException naming the first id with no view. rootView must be the root of
     * activity_order_detail and a LinearLayout.
     */
    @NonNull
    public static ActivityOrderDetailBinding bind(@NonNull View rootView) {
      // id holds the last looked-up view id so a missing view can be named in the exception.
      int id;
      // The labeled block replaces nested ifs. Each failed lookup breaks out to the code after the
      // block, and the block otherwise ends only through its return, so the throw below runs only
      // when a view is missing.
      missingId: {
        // id is set before each lookup, so after a break it still holds the id that failed. For
        // example, if btnReivew is found but bzTitleBar is not, id equals R.id.bzTitleBar when the
        // exception message is built.
        id = R.id.btnReivew;
        // ViewBindings.findChildViewById searches among the children of rootView, not rootView
        // itself, and returns null when none has the id. Its generic result is cast to the
        // declared local type on assignment.
        TextView btnReivew = ViewBindings.findChildViewById(rootView, id);
        // Lookups run in field order and stop at the first null. When several views are missing,
        // only the earliest in that order is reported, and fixing it can reveal the next.
        if (btnReivew == null) {
          break missingId;
        }

        id = R.id.bzTitleBar;
        BZTitleBar bzTitleBar = ViewBindings.findChildViewById(rootView, id);
        if (bzTitleBar == null) {
          break missingId;
        }

        id = R.id.clScreenshot;
        ConstraintLayout clScreenshot = ViewBindings.findChildViewById(rootView, id);
        if (clScreenshot == null) {
          break missingId;
        }

        id = R.id.clUserPraise;
        ConstraintLayout clUserPraise = ViewBindings.findChildViewById(rootView, id);
        if (clUserPraise == null) {
          break missingId;
        }

        id = R.id.etDealResult;
        EditText etDealResult = ViewBindings.findChildViewById(rootView, id);
        if (etDealResult == null) {
          break missingId;
        }

        // The OrderInfoItem lookups from here through itemStoreName assign into OrderInfoItem
        // locals. A view with one of these ids but a different class fails with ClassCastException
        // at the assignment, not with the missing-view error.
        id = R.id.itemAppointTime;
        OrderInfoItem itemAppointTime = ViewBindings.findChildViewById(rootView, id);
        if (itemAppointTime == null) {
          break missingId;
        }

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

        id = R.id.itemConstructionPrice;
        OrderInfoItem itemConstructionPrice = ViewBindings.findChildViewById(rootView, id);
        if (itemConstructionPrice == null) {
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

        id = R.id.itemFinishTime;
        OrderInfoItem itemFinishTime = ViewBindings.findChildViewById(rootView, id);
        if (itemFinishTime == null) {
          break missingId;
        }

        id = R.id.itemGoodName;
        OrderInfoItem itemGoodName = ViewBindings.findChildViewById(rootView, id);
        if (itemGoodName == null) {
          break missingId;
        }

        id = R.id.itemIssuingTime;
        OrderInfoItem itemIssuingTime = ViewBindings.findChildViewById(rootView, id);
        if (itemIssuingTime == null) {
          break missingId;
        }

        id = R.id.itemNeedPayPrice;
        OrderInfoItem itemNeedPayPrice = ViewBindings.findChildViewById(rootView, id);
        if (itemNeedPayPrice == null) {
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

        id = R.id.itemPayPrice;
        OrderInfoItem itemPayPrice = ViewBindings.findChildViewById(rootView, id);
        if (itemPayPrice == null) {
          break missingId;
        }

        id = R.id.itemPayTime;
        OrderInfoItem itemPayTime = ViewBindings.findChildViewById(rootView, id);
        if (itemPayTime == null) {
          break missingId;
        }

        id = R.id.itemPayType;
        OrderInfoItem itemPayType = ViewBindings.findChildViewById(rootView, id);
        if (itemPayType == null) {
          break missingId;
        }

        id = R.id.itemReceiveTime;
        OrderInfoItem itemReceiveTime = ViewBindings.findChildViewById(rootView, id);
        if (itemReceiveTime == null) {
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

        id = R.id.itemStoreAdress;
        OrderInfoItem itemStoreAdress = ViewBindings.findChildViewById(rootView, id);
        if (itemStoreAdress == null) {
          break missingId;
        }

        id = R.id.itemStoreName;
        OrderInfoItem itemStoreName = ViewBindings.findChildViewById(rootView, id);
        if (itemStoreName == null) {
          break missingId;
        }

        // Any ImageView subclass with the id is accepted here, since the assignment only needs an
        // instance of the declared type.
        id = R.id.ivDelScreenshot;
        ImageView ivDelScreenshot = ViewBindings.findChildViewById(rootView, id);
        if (ivDelScreenshot == null) {
          break missingId;
        }

        id = R.id.ivDelUserPraise;
        ImageView ivDelUserPraise = ViewBindings.findChildViewById(rootView, id);
        if (ivDelUserPraise == null) {
          break missingId;
        }

        id = R.id.ivPhone;
        ImageView ivPhone = ViewBindings.findChildViewById(rootView, id);
        if (ivPhone == null) {
          break missingId;
        }

        id = R.id.ivScreenshot;
        ImageView ivScreenshot = ViewBindings.findChildViewById(rootView, id);
        if (ivScreenshot == null) {
          break missingId;
        }

        id = R.id.ivStoreLocation;
        ImageView ivStoreLocation = ViewBindings.findChildViewById(rootView, id);
        if (ivStoreLocation == null) {
          break missingId;
        }

        id = R.id.ivStorePhone;
        ImageView ivStorePhone = ViewBindings.findChildViewById(rootView, id);
        if (ivStorePhone == null) {
          break missingId;
        }

        id = R.id.ivUserPraise;
        ImageView ivUserPraise = ViewBindings.findChildViewById(rootView, id);
        if (ivUserPraise == null) {
          break missingId;
        }

        // These lookups search below the root, so the root LinearLayout itself never fills one of
        // these LinearLayout fields, even if the ids were to collide.
        id = R.id.llAddress;
        LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
        if (llAddress == null) {
          break missingId;
        }

        id = R.id.llAppointRecord;
        LinearLayout llAppointRecord = ViewBindings.findChildViewById(rootView, id);
        if (llAppointRecord == null) {
          break missingId;
        }

        id = R.id.llBottomAction;
        LinearLayout llBottomAction = ViewBindings.findChildViewById(rootView, id);
        if (llBottomAction == null) {
          break missingId;
        }

        id = R.id.llConstructionInfo;
        LinearLayout llConstructionInfo = ViewBindings.findChildViewById(rootView, id);
        if (llConstructionInfo == null) {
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

        id = R.id.llDealResult;
        LinearLayout llDealResult = ViewBindings.findChildViewById(rootView, id);
        if (llDealResult == null) {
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

        id = R.id.llPaymentMatters;
        LinearLayout llPaymentMatters = ViewBindings.findChildViewById(rootView, id);
        if (llPaymentMatters == null) {
          break missingId;
        }

        id = R.id.llProgress;
        LinearLayout llProgress = ViewBindings.findChildViewById(rootView, id);
        if (llProgress == null) {
          break missingId;
        }

        id = R.id.llScreenshot;
        LinearLayout llScreenshot = ViewBindings.findChildViewById(rootView, id);
        if (llScreenshot == null) {
          break missingId;
        }

        id = R.id.llScreenshotTag;
        LinearLayout llScreenshotTag = ViewBindings.findChildViewById(rootView, id);
        if (llScreenshotTag == null) {
          break missingId;
        }

        id = R.id.llUserPraiseTag;
        LinearLayout llUserPraiseTag = ViewBindings.findChildViewById(rootView, id);
        if (llUserPraiseTag == null) {
          break missingId;
        }

        // progressLayout and refreshLayout are found the same way as the rest. Being custom or
        // library views changes only the class the result must match.
        id = R.id.progressLayout;
        OrderProgressItem progressLayout = ViewBindings.findChildViewById(rootView, id);
        if (progressLayout == null) {
          break missingId;
        }

        id = R.id.refreshLayout;
        SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
        if (refreshLayout == null) {
          break missingId;
        }

        // The RecyclerView is taken as it sits in the layout, and this class sets no adapter or
        // layout manager on it.
        id = R.id.rvAppointmentRecord;
        RecyclerView rvAppointmentRecord = ViewBindings.findChildViewById(rootView, id);
        if (rvAppointmentRecord == null) {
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

        id = R.id.tvCopy;
        TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
        if (tvCopy == null) {
          break missingId;
        }

        id = R.id.tvGoPay;
        TextView tvGoPay = ViewBindings.findChildViewById(rootView, id);
        if (tvGoPay == null) {
          break missingId;
        }

        id = R.id.tvPaymentMatters;
        TextView tvPaymentMatters = ViewBindings.findChildViewById(rootView, id);
        if (tvPaymentMatters == null) {
          break missingId;
        }

        id = R.id.tvProgressStatusName;
        TextView tvProgressStatusName = ViewBindings.findChildViewById(rootView, id);
        if (tvProgressStatusName == null) {
          break missingId;
        }

        id = R.id.tvProgressText;
        TextView tvProgressText = ViewBindings.findChildViewById(rootView, id);
        if (tvProgressText == null) {
          break missingId;
        }

        id = R.id.tvSaveScreenshot;
        TextView tvSaveScreenshot = ViewBindings.findChildViewById(rootView, id);
        if (tvSaveScreenshot == null) {
          break missingId;
        }

        id = R.id.tvScreenshotNecessary;
        TextView tvScreenshotNecessary = ViewBindings.findChildViewById(rootView, id);
        if (tvScreenshotNecessary == null) {
          break missingId;
        }

        id = R.id.tvStatus;
        TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
        if (tvStatus == null) {
          break missingId;
        }

        // This lookup assigns into an ImageView, so the layout's tvUserName must be an image view,
        // and a TextView there would fail with ClassCastException.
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

        // This is the last lookup. Reaching the return below means all ids were found and every
        // local is non-null.
        id = R.id.tvUserPraiseTips;
        TextView tvUserPraiseTips = ViewBindings.findChildViewById(rootView, id);
        if (tvUserPraiseTips == null) {
          break missingId;
        }

        // The cast to LinearLayout happens only after all lookups succeed, so a root of another
        // class fails here with ClassCastException, not the missing-view exception. The argument
        // order must equal the constructor's parameter order.
        return new ActivityOrderDetailBinding((LinearLayout) rootView, btnReivew, bzTitleBar,
            clScreenshot, clUserPraise, etDealResult, itemAppointTime, itemCarType, itemCashBack,
            itemConstructionPrice, itemCreateTime, itemExpressCompany, itemExpressNumber,
            itemFinishTime, itemGoodName, itemIssuingTime, itemNeedPayPrice, itemOldCreateTime,
            itemOldOrderNum, itemOrderNum, itemPayPrice, itemPayTime, itemPayType, itemReceiveTime,
            itemRemark, itemServiceCategory, itemStoreAdress, itemStoreName, ivDelScreenshot,
            ivDelUserPraise, ivPhone, ivScreenshot, ivStoreLocation, ivStorePhone, ivUserPraise,
            llAddress, llAppointRecord, llBottomAction, llConstructionInfo, llContent,
            llCustomerInfo, llDealResult, llGoodDetail, llOldOrderInfo, llOrderInfo,
            llPaymentMatters, llProgress, llScreenshot, llScreenshotTag, llUserPraiseTag,
            progressLayout, refreshLayout, rvAppointmentRecord, tvAdress, tvAppoint, tvCancelOrder,
            tvCancelOrderHasPay, tvComment, tvConfirmConstructFinish, tvCopy, tvGoPay,
            tvPaymentMatters, tvProgressStatusName, tvProgressText, tvSaveScreenshot,
            tvScreenshotNecessary, tvStatus, tvUserName, tvUserNamePhone, tvUserPraiseTips);
      }
      // Reached only through a break. getResourceName turns the numeric id into its
      // package:type/entry name, so the message names the layout id instead of a raw number.
      String missingId = rootView.getResources().getResourceName(id);
      // Throwing instead of returning null means callers of bind and inflate never receive a
      // partly bound object.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
