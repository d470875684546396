/*
 * Binds the fragment_customer_mine layout, which has 27 required views: a button, a title bar,
 * seven MineArrItem rows, an image, six LinearLayouts, five FrameLayouts and six TextViews.
 * inflate creates the tree and passes its root to bind. bind resolves every id in a fixed order,
 * then passes all views positionally to the private constructor. The result keeps them as final
 * public fields, and getRoot returns the LinearLayout root. Binding is all-or-nothing: the first
 * id not found ends the lookups and raises an exception naming it, so no instance ever holds a
 * null view.
 */
package com.alveria.jiubangzhu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveria.jiubangzhu.R;
import com.alveria.jiubangzhu.widgets.MineArrItem;
import com.alveria.lib_common.widgets.bsview.BZTitleBar;

public final class FragmentCustomerMineBinding implements ViewBinding {
  /**
   * The view passed to bind, stored after a cast to LinearLayout. This object holds a reference to
   * it but does not inflate or detach it.
   */
  private final LinearLayout rootView;

  public final AppCompatButton btnLoginOut;

  public final BZTitleBar bzTitleBar;

  public final MineArrItem itemAboutUs;

  public final MineArrItem itemConstructionSettlement;

  public final MineArrItem itemContactService;

  public final MineArrItem itemFeedBack;

  public final MineArrItem itemSellerSettlement;

  public final MineArrItem itemShareFriends;

  public final MineArrItem itemVipConstructionSettlement;

  public final ImageView ivAvatar;

  public final LinearLayout llAllOrder;

  public final LinearLayout llArea1;

  public final LinearLayout llArea2;

  public final LinearLayout llArea3;

  /**
   * Although these ll fields share their prefix with the LinearLayout fields, llDaijiedan,
   * llDaipingjia, llShigongzhong, llShouhoudan and llYiwancheng are typed FrameLayout. Code that
   * treats them as LinearLayout will not compile.
   */
  public final FrameLayout llDaijiedan;

  public final FrameLayout llDaipingjia;

  public final LinearLayout llMyOrder;

  public final FrameLayout llShigongzhong;

  public final FrameLayout llShouhoudan;

  public final LinearLayout llUserName;

  public final FrameLayout llYiwancheng;

  public final TextView tvDaijiedanNum;

  public final TextView tvDaipingjiaNum;

  public final TextView tvShigongzhongNum;

  public final TextView tvShouhoudanNum;

  public final TextView tvUserName;

  public final TextView tvYiwanchengNum;

  /**
   * Arguments are matched only by position. Many share a type (seven MineArrItem, six
   * LinearLayout, five FrameLayout, six TextView), so swapping two of the same type still compiles
   * but wires the wrong view to a field.
   */
  private FragmentCustomerMineBinding(LinearLayout rootView, AppCompatButton btnLoginOut,
      BZTitleBar bzTitleBar, MineArrItem itemAboutUs, MineArrItem itemConstructionSettlement,
      MineArrItem itemContactService, MineArrItem itemFeedBack, MineArrItem itemSellerSettlement,
      MineArrItem itemShareFriends, MineArrItem itemVipConstructionSettlement, ImageView ivAvatar,
      LinearLayout llAllOrder, LinearLayout llArea1, LinearLayout llArea2, LinearLayout llArea3,
      FrameLayout llDaijiedan, FrameLayout llDaipingjia, LinearLayout llMyOrder,
      FrameLayout llShigongzhong, FrameLayout llShouhoudan, LinearLayout llUserName,
      FrameLayout llYiwancheng, TextView tvDaijiedanNum, TextView tvDaipingjiaNum,
      TextView tvShigongzhongNum, TextView tvShouhoudanNum, TextView tvUserName,
      TextView tvYiwanchengNum) {
    this.rootView = rootView;
    this.btnLoginOut = btnLoginOut;
    this.bzTitleBar = bzTitleBar;
    this.itemAboutUs = itemAboutUs;
    this.itemConstructionSettlement = itemConstructionSettlement;
    this.itemContactService = itemContactService;
    this.itemFeedBack = itemFeedBack;
    this.itemSellerSettlement = itemSellerSettlement;
    this.itemShareFriends = itemShareFriends;
    this.itemVipConstructionSettlement = itemVipConstructionSettlement;
    this.ivAvatar = ivAvatar;
    this.llAllOrder = llAllOrder;
    this.llArea1 = llArea1;
    this.llArea2 = llArea2;
    this.llArea3 = llArea3;
    this.llDaijiedan = llDaijiedan;
    this.llDaipingjia = llDaipingjia;
    this.llMyOrder = llMyOrder;
    this.llShigongzhong = llShigongzhong;
    this.llShouhoudan = llShouhoudan;
    this.llUserName = llUserName;
    this.llYiwancheng = llYiwancheng;
    this.tvDaijiedanNum = tvDaijiedanNum;
    this.tvDaipingjiaNum = tvDaipingjiaNum;
    this.tvShigongzhongNum = tvShigongzhongNum;
    this.tvShouhoudanNum = tvShouhoudanNum;
    this.tvUserName = tvUserName;
    this.tvYiwanchengNum = tvYiwanchengNum;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers get the root's concrete
   * type without casting.
   */
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the inflater has no container to build layout params for the layout's top
   * view, so its layout_ attributes are not turned into LayoutParams until the view is added
   * somewhere.
   */
  public static FragmentCustomerMineBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentCustomerMineBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater is never allowed to attach the view itself, so bind always gets the layout's
    // root. It would not get the parent, which the inflater returns when it attaches. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_customer_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentCustomerMineBinding bind(View rootView) {
    // A missing view breaks out of the block with its id left in `id`.
    int id;
    missingId: {
      // The lookups run in the same order as the constructor's arguments. The first one that
      // returns null breaks out, so the ids after it are never searched and only that one is
      // reported.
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
      // The seven MineArrItem lookups rely on the generic return type of findChildViewById. The
      // local's declared type decides the cast, so a view of another class under this id throws
      // ClassCastException here rather than the missing-view exception.
      MineArrItem itemAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (itemAboutUs == null) {
        break missingId;
      }

      id = R.id.itemConstructionSettlement;
      MineArrItem itemConstructionSettlement = ViewBindings.findChildViewById(rootView, id);
      if (itemConstructionSettlement == null) {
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

      id = R.id.itemSellerSettlement;
      MineArrItem itemSellerSettlement = ViewBindings.findChildViewById(rootView, id);
      if (itemSellerSettlement == null) {
        break missingId;
      }

      id = R.id.itemShareFriends;
      MineArrItem itemShareFriends = ViewBindings.findChildViewById(rootView, id);
      if (itemShareFriends == null) {
        break missingId;
      }

      id = R.id.itemVipConstructionSettlement;
      MineArrItem itemVipConstructionSettlement = ViewBindings.findChildViewById(rootView, id);
      if (itemVipConstructionSettlement == null) {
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

      // From here, FrameLayout lookups alternate with LinearLayout ones. A FrameLayout declared in
      // the layout under one of these ids, where a LinearLayout is expected, would fail the
      // implicit cast at assignment.
      id = R.id.llDaijiedan;
      FrameLayout llDaijiedan = ViewBindings.findChildViewById(rootView, id);
      if (llDaijiedan == null) {
        break missingId;
      }

      id = R.id.llDaipingjia;
      FrameLayout llDaipingjia = ViewBindings.findChildViewById(rootView, id);
      if (llDaipingjia == null) {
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

      // The count fields come last, apart from tvUserName. A layout that is missing only
      // tvYiwanchengNum still performs all 26 earlier lookups before failing.
      id = R.id.tvDaijiedanNum;
      TextView tvDaijiedanNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDaijiedanNum == null) {
        break missingId;
      }

      id = R.id.tvDaipingjiaNum;
      TextView tvDaipingjiaNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDaipingjiaNum == null) {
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

      // Reached only when all 27 lookups return non-null. The root cast can still throw
      // ClassCastException if the layout's top view is not a LinearLayout.
      return new FragmentCustomerMineBinding((LinearLayout) rootView, btnLoginOut, bzTitleBar,
          itemAboutUs, itemConstructionSettlement, itemContactService, itemFeedBack,
          itemSellerSettlement, itemShareFriends, itemVipConstructionSettlement, ivAvatar,
          llAllOrder, llArea1, llArea2, llArea3, llDaijiedan, llDaipingjia, llMyOrder,
          llShigongzhong, llShouhoudan, llUserName, llYiwancheng, tvDaijiedanNum, tvDaipingjiaNum,
          tvShigongzhongNum, tvShouhoudanNum, tvUserName, tvYiwanchengNum);
    }
    // getResourceName resolves the id left in id to its full resource name. The local String may
    // share the block label's name because labels live in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
