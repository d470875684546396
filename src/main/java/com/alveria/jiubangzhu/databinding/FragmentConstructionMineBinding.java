/*
 * Holds typed references to the views of the fragment_construction_mine layout, so callers reach
 * each one without doing their own id lookups. A caller gets an instance from one of the inflate
 * overloads, which inflate the layout and pass its root to bind, or calls bind directly on a tree
 * it already has. bind looks up every required id in a fixed order and either builds the object
 * with all of them or throws, naming the first id it could not find. Every field is final, so the
 * references stay fixed for the life of the instance.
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
import com.alveria.lib_common.widgets.CustomRatingBar;
import com.alveria.lib_common.widgets.bsview.BZTitleBar;

public final class FragmentConstructionMineBinding implements ViewBinding {
  /**
   * Top of the tree: bind casts the view it was given to LinearLayout, so this is that same
   * object, and getRoot hands it back.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is non-null once an instance exists, because bind throws before
   * reaching the constructor if any lookup returns null.
   */
  @NonNull
  public final AppCompatButton btnLoginOut;

  @NonNull
  public final BZTitleBar bzTitleBar;

  /**
   * These are ten MineArrItem rows, each with its own id, and bind checks their ids in the order
   * they are listed here.
   */
  @NonNull
  public final MineArrItem itemAboutUs;

  @NonNull
  public final MineArrItem itemBond;

  @NonNull
  public final MineArrItem itemConstructionCategory;

  @NonNull
  public final MineArrItem itemContactService;

  @NonNull
  public final MineArrItem itemExposureBit;

  @NonNull
  public final MineArrItem itemFeedBack;

  @NonNull
  public final MineArrItem itemMyStore;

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
   * These are FrameLayouts despite the ll prefix, so calls that need a LinearLayout do not apply
   * to them or to the other FrameLayout fields named ll.
   */
  @NonNull
  public final FrameLayout llDaijiesaun;

  @NonNull
  public final FrameLayout llDaiqueren;

  @NonNull
  public final FrameLayout llDaishigong;

  @NonNull
  public final FrameLayout llDaiyuyue;

  @NonNull
  public final LinearLayout llMyOrder;

  @NonNull
  public final FrameLayout llShigongzhong;

  @NonNull
  public final FrameLayout llShouhoudan;

  @NonNull
  public final LinearLayout llStar;

  @NonNull
  public final LinearLayout llUserInfo;

  @NonNull
  public final FrameLayout llYiwancheng;

  @NonNull
  public final CustomRatingBar ratingBar;

  /**
   * The seven TextView fields ending in Num share name stems one to one with the seven FrameLayout
   * fields, but the binding stores them as separate fields and does not link them.
   */
  @NonNull
  public final TextView tvDaijiesaunNum;

  @NonNull
  public final TextView tvDaiquerenNum;

  @NonNull
  public final TextView tvDaishigongNum;

  @NonNull
  public final TextView tvDaiyuyueNum;

  @NonNull
  public final TextView tvShigongzhongNum;

  @NonNull
  public final TextView tvShouhoudanNum;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvYiwanchengNum;

  /**
   * The constructor is private, so bind is the only route to an instance, and every argument has
   * already passed its null check. Arguments are matched by position, and runs of the same type
   * (ten MineArrItem, eight TextView) would still compile if swapped, so the call in bind must
   * keep exactly this order.
   */
  private FragmentConstructionMineBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnLoginOut, @NonNull BZTitleBar bzTitleBar,
      @NonNull MineArrItem itemAboutUs, @NonNull MineArrItem itemBond,
      @NonNull MineArrItem itemConstructionCategory, @NonNull MineArrItem itemContactService,
      @NonNull MineArrItem itemExposureBit, @NonNull MineArrItem itemFeedBack,
      @NonNull MineArrItem itemMyStore, @NonNull MineArrItem itemMyWallet,
      @NonNull MineArrItem itemShareFriends, @NonNull MineArrItem itemVerificationInfo,
      @NonNull ImageView ivAvatar, @NonNull LinearLayout llAllOrder, @NonNull LinearLayout llArea1,
      @NonNull LinearLayout llArea2, @NonNull LinearLayout llArea3,
      @NonNull FrameLayout llDaijiesaun, @NonNull FrameLayout llDaiqueren,
      @NonNull FrameLayout llDaishigong, @NonNull FrameLayout llDaiyuyue,
      @NonNull LinearLayout llMyOrder, @NonNull FrameLayout llShigongzhong,
      @NonNull FrameLayout llShouhoudan, @NonNull LinearLayout llStar,
      @NonNull LinearLayout llUserInfo, @NonNull FrameLayout llYiwancheng,
      @NonNull CustomRatingBar ratingBar, @NonNull TextView tvDaijiesaunNum,
      @NonNull TextView tvDaiquerenNum, @NonNull TextView tvDaishigongNum,
      @NonNull TextView tvDaiyuyueNum, @NonNull TextView tvShigongzhongNum,
      @NonNull TextView tvShouhoudanNum, @NonNull TextView tvUserName,
      @NonNull TextView tvYiwanchengNum) {
    // These are plain assignments with no checks of their own; the non-null guarantee rests on
    // bind.
    this.rootView = rootView;
    this.btnLoginOut = btnLoginOut;
    this.bzTitleBar = bzTitleBar;
    this.itemAboutUs = itemAboutUs;
    this.itemBond = itemBond;
    this.itemConstructionCategory = itemConstructionCategory;
    this.itemContactService = itemContactService;
    this.itemExposureBit = itemExposureBit;
    this.itemFeedBack = itemFeedBack;
    this.itemMyStore = itemMyStore;
    this.itemMyWallet = itemMyWallet;
    this.itemShareFriends = itemShareFriends;
    this.itemVerificationInfo = itemVerificationInfo;
    this.ivAvatar = ivAvatar;
    this.llAllOrder = llAllOrder;
    this.llArea1 = llArea1;
    this.llArea2 = llArea2;
    this.llArea3 = llArea3;
    this.llDaijiesaun = llDaijiesaun;
    this.llDaiqueren = llDaiqueren;
    this.llDaishigong = llDaishigong;
    this.llDaiyuyue = llDaiyuyue;
    this.llMyOrder = llMyOrder;
    this.llShigongzhong = llShigongzhong;
    this.llShouhoudan = llShouhoudan;
    this.llStar = llStar;
    this.llUserInfo = llUserInfo;
    this.llYiwancheng = llYiwancheng;
    this.ratingBar = ratingBar;
    this.tvDaijiesaunNum = tvDaijiesaunNum;
    this.tvDaiquerenNum = tvDaiquerenNum;
    this.tvDaishigongNum = tvDaishigongNum;
    this.tvDaiyuyueNum = tvDaiyuyueNum;
    this.tvShigongzhongNum = tvShigongzhongNum;
    this.tvShouhoudanNum = tvShouhoudanNum;
    this.tvUserName = tvUserName;
    this.tvYiwanchengNum = tvYiwanchengNum;
  }

  /**
   * Returns the LinearLayout that bind received, so adding it to a container places this exact
   * tree, with all the fields below pointing into it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * There is no parent here, so the root gets no layout params from one and is not attached; the
   * caller must add getRoot to a container itself.
   */
  @NonNull
  public static FragmentConstructionMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because attaching calls addView on it.
   */
  @NonNull
  public static FragmentConstructionMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so that the inflater returns the layout's own root. With true,
    // LayoutInflater returns the parent instead, and bind would then search and cast the wrong
    // view. parent is still used for the root's layout params.
    View root = inflater.inflate(R.layout.fragment_construction_mine, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation gives the same view tree as letting the inflater attach,
      // while root keeps pointing at the layout's top view.
      parent.addView(root);
    }
    // All lookups and the failure path live in bind, so both inflate overloads fail in the same
    // way as a direct bind call.
    return bind(root);
  }

  /**
   * The view passed in must be a LinearLayout, since the cast at the end throws ClassCastException
   * otherwise, and it must contain all 36 required ids.
   */
  @NonNull
  public static FragmentConstructionMineBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores the id before looking it up, so when a lookup comes back null, the break
    // leaves id holding that view's id for the message below.
    missingId: {
      id = R.id.btnLoginOut;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and returns null when no view matches.
      AppCompatButton btnLoginOut = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginOut == null) {
        break missingId;
      }

      // Checks run strictly in sequence. If both btnLoginOut and tvUserName were missing, only
      // btnLoginOut would be reported, and tvUserName would surface on a later run once the first
      // was restored.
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

      id = R.id.itemBond;
      MineArrItem itemBond = ViewBindings.findChildViewById(rootView, id);
      if (itemBond == null) {
        break missingId;
      }

      id = R.id.itemConstructionCategory;
      MineArrItem itemConstructionCategory = ViewBindings.findChildViewById(rootView, id);
      if (itemConstructionCategory == null) {
        break missingId;
      }

      id = R.id.itemContactService;
      MineArrItem itemContactService = ViewBindings.findChildViewById(rootView, id);
      if (itemContactService == null) {
        break missingId;
      }

      id = R.id.itemExposureBit;
      MineArrItem itemExposureBit = ViewBindings.findChildViewById(rootView, id);
      if (itemExposureBit == null) {
        break missingId;
      }

      id = R.id.itemFeedBack;
      MineArrItem itemFeedBack = ViewBindings.findChildViewById(rootView, id);
      if (itemFeedBack == null) {
        break missingId;
      }

      id = R.id.itemMyStore;
      MineArrItem itemMyStore = ViewBindings.findChildViewById(rootView, id);
      if (itemMyStore == null) {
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

      id = R.id.llDaijiesaun;
      FrameLayout llDaijiesaun = ViewBindings.findChildViewById(rootView, id);
      if (llDaijiesaun == null) {
        break missingId;
      }

      id = R.id.llDaiqueren;
      FrameLayout llDaiqueren = ViewBindings.findChildViewById(rootView, id);
      if (llDaiqueren == null) {
        break missingId;
      }

      id = R.id.llDaishigong;
      FrameLayout llDaishigong = ViewBindings.findChildViewById(rootView, id);
      if (llDaishigong == null) {
        break missingId;
      }

      id = R.id.llDaiyuyue;
      FrameLayout llDaiyuyue = ViewBindings.findChildViewById(rootView, id);
      if (llDaiyuyue == null) {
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

      id = R.id.llStar;
      LinearLayout llStar = ViewBindings.findChildViewById(rootView, id);
      if (llStar == null) {
        break missingId;
      }

      id = R.id.llUserInfo;
      LinearLayout llUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (llUserInfo == null) {
        break missingId;
      }

      id = R.id.llYiwancheng;
      FrameLayout llYiwancheng = ViewBindings.findChildViewById(rootView, id);
      if (llYiwancheng == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      CustomRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.tvDaijiesaunNum;
      TextView tvDaijiesaunNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDaijiesaunNum == null) {
        break missingId;
      }

      id = R.id.tvDaiquerenNum;
      TextView tvDaiquerenNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDaiquerenNum == null) {
        break missingId;
      }

      id = R.id.tvDaishigongNum;
      TextView tvDaishigongNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDaishigongNum == null) {
        break missingId;
      }

      id = R.id.tvDaiyuyueNum;
      TextView tvDaiyuyueNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDaiyuyueNum == null) {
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

      // This is reached only after all 36 lookups returned non-null; the cast is where a root that
      // is not a LinearLayout fails.
      return new FragmentConstructionMineBinding((LinearLayout) rootView, btnLoginOut, bzTitleBar,
          itemAboutUs, itemBond, itemConstructionCategory, itemContactService, itemExposureBit,
          itemFeedBack, itemMyStore, itemMyWallet, itemShareFriends, itemVerificationInfo, ivAvatar,
          llAllOrder, llArea1, llArea2, llArea3, llDaijiesaun, llDaiqueren, llDaishigong,
          llDaiyuyue, llMyOrder, llShigongzhong, llShouhoudan, llStar, llUserInfo, llYiwancheng,
          ratingBar, tvDaijiesaunNum, tvDaiquerenNum, tvDaishigongNum, tvDaiyuyueNum,
          tvShigongzhongNum, tvShouhoudanNum, tvUserName, tvYiwanchengNum);
    }
    // getResourceName turns the numeric id back into package:type/entry form. For example, a
    // missing login button yields a message ending in com.alveria.jiubangzhu:id/btnLoginOut rather
    // than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, makes a layout without a bound view fail at bind
    // time rather than later, when the field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
