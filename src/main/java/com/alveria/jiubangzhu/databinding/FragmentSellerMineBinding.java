/*
 * Binds the views of the fragment_seller_mine layout to typed fields so callers reach them without
 * their own lookups. A caller either inflates the layout through one of the two inflate methods or
 * passes an already inflated root to bind, and both paths end in bind. bind looks up all thirty
 * child views by id and only then calls the private constructor, which stores each reference in a
 * final field, so a binding keeps the same views for its whole lifetime. If any id is absent from
 * the tree, no binding is built and bind throws instead.
 */
package com.alveria.jiubangzhu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveria.jiubangzhu.R;
import com.alveria.jiubangzhu.widgets.MineArrItem;
import com.alveria.lib_common.widgets.bsview.BZTitleBar;

public final class FragmentSellerMineBinding implements ViewBinding {
    /**
     * bind casts the view it receives to LinearLayout, so the layout's top element must be a
     * LinearLayout or binding fails with a ClassCastException before this field is ever set.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The public fields are the views bind found by id; they can be marked non-null because bind
     * reaches the constructor only after every lookup returned a view.
     */
    @NonNull
    public final AppCompatButton btnLoginOut;

    @NonNull
    public final BZTitleBar bzTitleBar;

    /**
     * The MineArrItem fields are looked up like the framework views, and the found view is cast to
     * the declared type at the assignment in bind, so each of these ids must sit on a MineArrItem
     * element or bind fails with a ClassCastException.
     */
    @NonNull
    public final MineArrItem itemAboutUs;

    @NonNull
    public final MineArrItem itemAutoMakeUp;

    @NonNull
    public final MineArrItem itemCashBack;

    @NonNull
    public final MineArrItem itemContactService;

    @NonNull
    public final MineArrItem itemFeedBack;

    @NonNull
    public final MineArrItem itemMyWallet;

    @NonNull
    public final MineArrItem itemShareFriends;

    @NonNull
    public final MineArrItem itemVerificationInfo;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final LinearLayout llAllOrder;

    @NonNull
    public final LinearLayout llArea1;

    @NonNull
    public final LinearLayout llArea2;

    @NonNull
    public final LinearLayout llArea3;

    /**
     * Several ll fields are FrameLayouts while others are LinearLayouts, so the prefix does not
     * tell the type; the declared type here is what bind casts to and must match the layout
     * element.
     */
    @NonNull
    public final FrameLayout llDaiShenHe;

    @NonNull
    public final FrameLayout llDaijiedan;

    @NonNull
    public final FrameLayout llDaizhifu;

    @NonNull
    public final LinearLayout llMyOrder;

    @NonNull
    public final FrameLayout llShigongzhong;

    @NonNull
    public final FrameLayout llShouhoudan;

    @NonNull
    public final LinearLayout llUserName;

    @NonNull
    public final FrameLayout llYiwancheng;

    @NonNull
    public final TextView tvDaiShenHeNum;

    @NonNull
    public final TextView tvDaijiedanNum;

    @NonNull
    public final TextView tvDaizhifuNum;

    @NonNull
    public final TextView tvShigongzhongNum;

    @NonNull
    public final TextView tvShouhoudanNum;

    @NonNull
    public final TextView tvUserName;

    @NonNull
    public final TextView tvYiwanchengNum;

    /**
     * Private, so a binding is only built by bind after all thirty lookups succeeded; it stores
     * the references in parameter order and does no checks of its own.
     */
    private FragmentSellerMineBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnLoginOut,
                                      @NonNull BZTitleBar bzTitleBar, @NonNull MineArrItem itemAboutUs,
                                      @NonNull MineArrItem itemAutoMakeUp, @NonNull MineArrItem itemCashBack,
                                      @NonNull MineArrItem itemContactService, @NonNull MineArrItem itemFeedBack,
                                      @NonNull MineArrItem itemMyWallet, @NonNull MineArrItem itemShareFriends,
                                      @NonNull MineArrItem itemVerificationInfo, @NonNull ImageView ivAvatar,
                                      @NonNull LinearLayout llAllOrder, @NonNull LinearLayout llArea1,
                                      @NonNull LinearLayout llArea2, @NonNull LinearLayout llArea3,
                                      @NonNull FrameLayout llDaiShenHe, @NonNull FrameLayout llDaijiedan,
                                      @NonNull FrameLayout llDaizhifu, @NonNull LinearLayout llMyOrder,
                                      @NonNull FrameLayout llShigongzhong, @NonNull FrameLayout llShouhoudan,
                                      @NonNull LinearLayout llUserName, @NonNull FrameLayout llYiwancheng,
                                      @NonNull TextView tvDaiShenHeNum, @NonNull TextView tvDaijiedanNum,
                                      @NonNull TextView tvDaizhifuNum, @NonNull TextView tvShigongzhongNum,
                                      @NonNull TextView tvShouhoudanNum, @NonNull TextView tvUserName,
                                      @NonNull TextView tvYiwanchengNum) {
        this.rootView = rootView;
        this.btnLoginOut = btnLoginOut;
        this.bzTitleBar = bzTitleBar;
        this.itemAboutUs = itemAboutUs;
        this.itemAutoMakeUp = itemAutoMakeUp;
        this.itemCashBack = itemCashBack;
        this.itemContactService = itemContactService;
        this.itemFeedBack = itemFeedBack;
        this.itemMyWallet = itemMyWallet;
        this.itemShareFriends = itemShareFriends;
        this.itemVerificationInfo = itemVerificationInfo;
        this.ivAvatar = ivAvatar;
        this.llAllOrder = llAllOrder;
        this.llArea1 = llArea1;
        this.llArea2 = llArea2;
        this.llArea3 = llArea3;
        this.llDaiShenHe = llDaiShenHe;
        this.llDaijiedan = llDaijiedan;
        this.llDaizhifu = llDaizhifu;
        this.llMyOrder = llMyOrder;
        this.llShigongzhong = llShigongzhong;
        this.llShouhoudan = llShouhoudan;
        this.llUserName = llUserName;
        this.llYiwancheng = llYiwancheng;
        this.tvDaiShenHeNum = tvDaiShenHeNum;
        this.tvDaijiedanNum = tvDaijiedanNum;
        this.tvDaizhifuNum = tvDaizhifuNum;
        this.tvShigongzhongNum = tvShigongzhongNum;
        this.tvShouhoudanNum = tvShouhoudanNum;
        this.tvUserName = tvUserName;
        this.tvYiwanchengNum = tvYiwanchengNum;
    }

    /**
     * Returns the root that bind received, already typed as LinearLayout so callers need no cast;
     * the field never changes after construction.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflater has no parent to derive layout parameters for the root from,
     * and the root is returned detached.
     */
    @NonNull
    public static FragmentSellerMineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent goes to the inflater only so the root gets layout parameters from it; attaching
     * is left to the explicit addView below, so the root is added at most once. If attachToParent
     * is true, parent must be non-null, or addView throws a NullPointerException.
     */
    @NonNull
    public static FragmentSellerMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_seller_mine, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so if a view is missing the exception is thrown while the
        // root is already a child of parent.
        return bind(root);
    }

    /**
     * Looks up each required child by id in a fixed order, from btnLoginOut to tvYiwanchengNum,
     * searching the root's descendants rather than the root itself. Works on any already inflated
     * tree, not only one from inflate, as long as the root is a LinearLayout holding all thirty
     * ids.
     */
    @NonNull
    public static FragmentSellerMineBinding bind(@NonNull View rootView) {
        // On the first missing view, leaves the block with its id to report it.
        int id;
        // Each step stores the id before its lookup, so after a break the code below the block
        // still knows which id failed. Example: a tree with btnLoginOut and bzTitleBar but no
        // itemAboutUs breaks at the third step with id left at R.id.itemAboutUs, and no later id
        // is looked up.
        missingId:
        {
            id = R.id.btnLoginOut;
            AppCompatButton btnLoginOut = ViewBindings.findChildViewById(rootView, id);
            if (btnLoginOut == null) {
                break missingId;
            }

            id = R.id.bzTitleBar;
            BZTitleBar bzTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (bzTitleBar == null) {
                break missingId;
            }

            id = R.id.itemAboutUs;
            MineArrItem itemAboutUs = ViewBindings.findChildViewById(rootView, id);
            if (itemAboutUs == null) {
                break missingId;
            }

            id = R.id.itemAutoMakeUp;
            MineArrItem itemAutoMakeUp = ViewBindings.findChildViewById(rootView, id);
            if (itemAutoMakeUp == null) {
                break missingId;
            }

            id = R.id.itemCashBack;
            MineArrItem itemCashBack = ViewBindings.findChildViewById(rootView, id);
            if (itemCashBack == null) {
                break missingId;
            }

            id = R.id.itemContactService;
            MineArrItem itemContactService = ViewBindings.findChildViewById(rootView, id);
            if (itemContactService == null) {
                break missingId;
            }

            id = R.id.itemFeedBack;
            MineArrItem itemFeedBack = ViewBindings.findChildViewById(rootView, id);
            if (itemFeedBack == null) {
                break missingId;
            }

            id = R.id.itemMyWallet;
            MineArrItem itemMyWallet = ViewBindings.findChildViewById(rootView, id);
            if (itemMyWallet == null) {
                break missingId;
            }

            id = R.id.itemShareFriends;
            MineArrItem itemShareFriends = ViewBindings.findChildViewById(rootView, id);
            if (itemShareFriends == null) {
                break missingId;
            }

            id = R.id.itemVerificationInfo;
            MineArrItem itemVerificationInfo = ViewBindings.findChildViewById(rootView, id);
            if (itemVerificationInfo == null) {
                break missingId;
            }

            id = R.id.ivAvatar;
            ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.llAllOrder;
            LinearLayout llAllOrder = ViewBindings.findChildViewById(rootView, id);
            if (llAllOrder == null) {
                break missingId;
            }

            id = R.id.llArea1;
            LinearLayout llArea1 = ViewBindings.findChildViewById(rootView, id);
            if (llArea1 == null) {
                break missingId;
            }

            id = R.id.llArea2;
            LinearLayout llArea2 = ViewBindings.findChildViewById(rootView, id);
            if (llArea2 == null) {
                break missingId;
            }

            id = R.id.llArea3;
            LinearLayout llArea3 = ViewBindings.findChildViewById(rootView, id);
            if (llArea3 == null) {
                break missingId;
            }

            id = R.id.llDaiShenHe;
            FrameLayout llDaiShenHe = ViewBindings.findChildViewById(rootView, id);
            if (llDaiShenHe == null) {
                break missingId;
            }

            id = R.id.llDaijiedan;
            FrameLayout llDaijiedan = ViewBindings.findChildViewById(rootView, id);
            if (llDaijiedan == null) {
                break missingId;
            }

            id = R.id.llDaizhifu;
            FrameLayout llDaizhifu = ViewBindings.findChildViewById(rootView, id);
            if (llDaizhifu == null) {
                break missingId;
            }

            id = R.id.llMyOrder;
            LinearLayout llMyOrder = ViewBindings.findChildViewById(rootView, id);
            if (llMyOrder == null) {
                break missingId;
            }

            id = R.id.llShigongzhong;
            FrameLayout llShigongzhong = ViewBindings.findChildViewById(rootView, id);
            if (llShigongzhong == null) {
                break missingId;
            }

            id = R.id.llShouhoudan;
            FrameLayout llShouhoudan = ViewBindings.findChildViewById(rootView, id);
            if (llShouhoudan == null) {
                break missingId;
            }

            id = R.id.llUserName;
            LinearLayout llUserName = ViewBindings.findChildViewById(rootView, id);
            if (llUserName == null) {
                break missingId;
            }

            id = R.id.llYiwancheng;
            FrameLayout llYiwancheng = ViewBindings.findChildViewById(rootView, id);
            if (llYiwancheng == null) {
                break missingId;
            }

            // The TextView lookups come last, so a layout missing several views reports only the
            // first one in this order; after that one is added, binding again can report the next.
            id = R.id.tvDaiShenHeNum;
            TextView tvDaiShenHeNum = ViewBindings.findChildViewById(rootView, id);
            if (tvDaiShenHeNum == null) {
                break missingId;
            }

            id = R.id.tvDaijiedanNum;
            TextView tvDaijiedanNum = ViewBindings.findChildViewById(rootView, id);
            if (tvDaijiedanNum == null) {
                break missingId;
            }

            id = R.id.tvDaizhifuNum;
            TextView tvDaizhifuNum = ViewBindings.findChildViewById(rootView, id);
            if (tvDaizhifuNum == null) {
                break missingId;
            }

            id = R.id.tvShigongzhongNum;
            TextView tvShigongzhongNum = ViewBindings.findChildViewById(rootView, id);
            if (tvShigongzhongNum == null) {
                break missingId;
            }

            id = R.id.tvShouhoudanNum;
            TextView tvShouhoudanNum = ViewBindings.findChildViewById(rootView, id);
            if (tvShouhoudanNum == null) {
                break missingId;
            }

            id = R.id.tvUserName;
            TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            id = R.id.tvYiwanchengNum;
            TextView tvYiwanchengNum = ViewBindings.findChildViewById(rootView, id);
            if (tvYiwanchengNum == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. The root is cast to LinearLayout only
            // here, so a root of another type gets past all lookups and fails at this cast with a
            // ClassCastException instead of the missing-view error.
            return new FragmentSellerMineBinding((LinearLayout) rootView, btnLoginOut, bzTitleBar,
                    itemAboutUs, itemAutoMakeUp, itemCashBack, itemContactService, itemFeedBack,
                    itemMyWallet, itemShareFriends, itemVerificationInfo, ivAvatar, llAllOrder,
                    llArea1, llArea2, llArea3, llDaiShenHe, llDaijiedan, llDaizhifu, llMyOrder,
                    llShigongzhong, llShouhoudan, llUserName, llYiwancheng, tvDaiShenHeNum,
                    tvDaijiedanNum, tvDaizhifuNum, tvShigongzhongNum, tvShouhoudanNum, tvUserName,
                    tvYiwanchengNum);
        }
        // Reached only through a break, so id holds the first identifier whose lookup returned
        // null; getResourceName turns it into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view surfaces as a NullPointerException, so code that wants to catch it must
        // catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
