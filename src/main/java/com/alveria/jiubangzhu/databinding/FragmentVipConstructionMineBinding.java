/*
 * Binds the fragment_vip_construction_mine layout to typed fields so callers can read its views
 * without their own findViewById calls. Either inflate overload inflates the layout and passes the
 * root to bind. bind looks up twenty-one child views by id, in field order, and stops at the first
 * one that is absent. If every lookup succeeds, the private constructor stores the root and all
 * the children. Otherwise bind throws and names the missing id. The instance holds no other state,
 * and its fields never change after construction.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveria.jiubangzhu.R;
import com.alveria.jiubangzhu.widgets.MineArrItem;
import com.alveria.lib_common.widgets.bsview.BZTitleBar;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot(). Every field is
 * final and is set once by the private constructor, which only bind calls.
 */
public final class FragmentVipConstructionMineBinding implements ViewBinding {
  /**
   * The layout's root, kept private and returned by getRoot. bind casts the given view to
   * LinearLayout only when it builds the instance, after all child lookups.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnLoginOut;

  @NonNull
  public final BZTitleBar bzTitleBar;

  /**
   * The five MineArrItem rows are fetched the same way as platform views. findChildViewById is
   * generic, so if the layout uses another view type under one of these ids, the assignment in
   * bind fails with ClassCastException.
   */
  @NonNull
  public final MineArrItem itemAboutUs;

  @NonNull
  public final MineArrItem itemConstructionSettlement;

  @NonNull
  public final MineArrItem itemContactService;

  @NonNull
  public final MineArrItem itemFeedBack;

  @NonNull
  public final MineArrItem itemShareFriends;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final LinearLayout llAllStatus;

  @NonNull
  public final LinearLayout llArea0;

  @NonNull
  public final LinearLayout llArea1;

  @NonNull
  public final LinearLayout llArea2;

  @NonNull
  public final LinearLayout llMyOrder;

  @NonNull
  public final LinearLayout llStatusAtStore;

  @NonNull
  public final LinearLayout llStatusHasCancel;

  @NonNull
  public final LinearLayout llStatusPending;

  @NonNull
  public final LinearLayout llStatusToStore;

  @NonNull
  public final LinearLayout llUserName;

  @NonNull
  public final TextView tvDaiChuLi;

  @NonNull
  public final TextView tvDaiDaoDian;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every argument.
   * The argument order must match the field list: many parameters share a type, so a swap would
   * still compile but wire the wrong view.
   */
  private FragmentVipConstructionMineBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnLoginOut, @NonNull BZTitleBar bzTitleBar,
      @NonNull MineArrItem itemAboutUs, @NonNull MineArrItem itemConstructionSettlement,
      @NonNull MineArrItem itemContactService, @NonNull MineArrItem itemFeedBack,
      @NonNull MineArrItem itemShareFriends, @NonNull ImageView ivAvatar,
      @NonNull LinearLayout llAllStatus, @NonNull LinearLayout llArea0, @NonNull LinearLayout llArea1,
      @NonNull LinearLayout llArea2, @NonNull LinearLayout llMyOrder,
      @NonNull LinearLayout llStatusAtStore, @NonNull LinearLayout llStatusHasCancel,
      @NonNull LinearLayout llStatusPending, @NonNull LinearLayout llStatusToStore,
      @NonNull LinearLayout llUserName, @NonNull TextView tvDaiChuLi, @NonNull TextView tvDaiDaoDian,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.btnLoginOut = btnLoginOut;
    this.bzTitleBar = bzTitleBar;
    this.itemAboutUs = itemAboutUs;
    this.itemConstructionSettlement = itemConstructionSettlement;
    this.itemContactService = itemContactService;
    this.itemFeedBack = itemFeedBack;
    this.itemShareFriends = itemShareFriends;
    this.ivAvatar = ivAvatar;
    this.llAllStatus = llAllStatus;
    this.llArea0 = llArea0;
    this.llArea1 = llArea1;
    this.llArea2 = llArea2;
    this.llMyOrder = llMyOrder;
    this.llStatusAtStore = llStatusAtStore;
    this.llStatusHasCancel = llStatusHasCancel;
    this.llStatusPending = llStatusPending;
    this.llStatusToStore = llStatusToStore;
    this.llUserName = llUserName;
    this.tvDaiChuLi = tvDaiChuLi;
    this.tvDaiDaoDian = tvDaiDaoDian;
    this.tvUserName = tvUserName;
  }

  /**
   * Returns the same view that was passed to bind, narrowed to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand with no parent: the root gets no layout params from a parent and is not attached, so
   * the caller must add it somewhere.
   */
  @NonNull
  public static FragmentVipConstructionMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent fixed to false, so the parent only supplies layout params, then
   * adds the root itself when asked. parent must be non-null when attachToParent is true, because
   * addView is called on it directly.
   */
  @NonNull
  public static FragmentVipConstructionMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here lets the root's layout_width and layout_height resolve against it even
    // though the root is not attached yet.
    View root = inflater.inflate(R.layout.fragment_vip_construction_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a complete binding only when all twenty-one ids are found; no partly built instance
   * ever escapes.
   */
  @NonNull
  public static FragmentVipConstructionMineBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The labeled block lets every failed lookup share one error path. id is assigned before each
    // lookup, so at the break it still holds the id that failed. Example: if only llArea1 is
    // absent, the first ten lookups pass, id becomes R.id.llArea1, the lookup returns null, and
    // control jumps past the return.
    missingId: {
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

      id = R.id.itemShareFriends;
      MineArrItem itemShareFriends = ViewBindings.findChildViewById(rootView, id);
      if (itemShareFriends == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.llAllStatus;
      LinearLayout llAllStatus = ViewBindings.findChildViewById(rootView, id);
      if (llAllStatus == null) {
        break missingId;
      }

      id = R.id.llArea0;
      LinearLayout llArea0 = ViewBindings.findChildViewById(rootView, id);
      if (llArea0 == null) {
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

      id = R.id.llMyOrder;
      LinearLayout llMyOrder = ViewBindings.findChildViewById(rootView, id);
      if (llMyOrder == null) {
        break missingId;
      }

      id = R.id.llStatusAtStore;
      LinearLayout llStatusAtStore = ViewBindings.findChildViewById(rootView, id);
      if (llStatusAtStore == null) {
        break missingId;
      }

      id = R.id.llStatusHasCancel;
      LinearLayout llStatusHasCancel = ViewBindings.findChildViewById(rootView, id);
      if (llStatusHasCancel == null) {
        break missingId;
      }

      id = R.id.llStatusPending;
      LinearLayout llStatusPending = ViewBindings.findChildViewById(rootView, id);
      if (llStatusPending == null) {
        break missingId;
      }

      id = R.id.llStatusToStore;
      LinearLayout llStatusToStore = ViewBindings.findChildViewById(rootView, id);
      if (llStatusToStore == null) {
        break missingId;
      }

      id = R.id.llUserName;
      LinearLayout llUserName = ViewBindings.findChildViewById(rootView, id);
      if (llUserName == null) {
        break missingId;
      }

      id = R.id.tvDaiChuLi;
      TextView tvDaiChuLi = ViewBindings.findChildViewById(rootView, id);
      if (tvDaiChuLi == null) {
        break missingId;
      }

      id = R.id.tvDaiDaoDian;
      TextView tvDaiDaoDian = ViewBindings.findChildViewById(rootView, id);
      if (tvDaiDaoDian == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a LinearLayout throws ClassCastException
      // even when every child was found.
      return new FragmentVipConstructionMineBinding((LinearLayout) rootView, btnLoginOut, bzTitleBar,
          itemAboutUs, itemConstructionSettlement, itemContactService, itemFeedBack,
          itemShareFriends, ivAvatar, llAllStatus, llArea0, llArea1, llArea2, llMyOrder,
          llStatusAtStore, llStatusHasCancel, llStatusPending, llStatusToStore, llUserName,
          tvDaiChuLi, tvDaiDaoDian, tvUserName);
    }
    // getResourceName turns the numeric id into its package:type/entry name, for example one
    // ending in id/llArea1, so the message shows the layout id and not a bare integer. It throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means every field of a returned binding can be read
    // without null checks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
