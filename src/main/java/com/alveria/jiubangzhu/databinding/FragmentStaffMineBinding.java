/*
 * Binds the fragment_staff_mine layout, rooted at a LinearLayout, to nineteen typed child views.
 * These are an AppCompatButton, a BZTitleBar, four MineArrItem widgets, an ImageView, ten
 * LinearLayouts and three TextViews. Callers create the binding through inflate or bind, and bind
 * is the only path into the private constructor. bind checks each id in field order, so a returned
 * binding always has all nineteen views. A layout that lacks any of them yields a
 * NullPointerException naming the first gap.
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

public final class FragmentStaffMineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnLoginOut;

  @NonNull
  public final BZTitleBar bzTitleBar;

  /**
   * The four MineArrItem fields require the layout to declare these ids with that exact widget
   * class; a plain View with the same id would fail at the typed lookup in bind.
   */
  @NonNull
  public final MineArrItem itemAboutUs;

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

  /**
   * The three TextViews are ordinary android.widget.TextView; the layout must use TextView or a
   * subclass for these ids.
   */
  @NonNull
  public final TextView tvDaiChuLi;

  @NonNull
  public final TextView tvDaiDaoDian;

  @NonNull
  public final TextView tvUserName;

  /**
   * Twenty parameters, ten of them LinearLayout back to back, so a reordering here that is not
   * mirrored in bind would silently bind the wrong rows.
   */
  private FragmentStaffMineBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnLoginOut, @NonNull BZTitleBar bzTitleBar,
      @NonNull MineArrItem itemAboutUs, @NonNull MineArrItem itemContactService,
      @NonNull MineArrItem itemFeedBack, @NonNull MineArrItem itemShareFriends,
      @NonNull ImageView ivAvatar, @NonNull LinearLayout llAllStatus,
      @NonNull LinearLayout llArea1, @NonNull LinearLayout llArea2,
      @NonNull LinearLayout llMyOrder, @NonNull LinearLayout llStatusAtStore,
      @NonNull LinearLayout llStatusHasCancel, @NonNull LinearLayout llStatusPending,
      @NonNull LinearLayout llStatusToStore, @NonNull LinearLayout llUserName,
      @NonNull TextView tvDaiChuLi, @NonNull TextView tvDaiDaoDian, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.btnLoginOut = btnLoginOut;
    this.bzTitleBar = bzTitleBar;
    this.itemAboutUs = itemAboutUs;
    this.itemContactService = itemContactService;
    this.itemFeedBack = itemFeedBack;
    this.itemShareFriends = itemShareFriends;
    this.ivAvatar = ivAvatar;
    this.llAllStatus = llAllStatus;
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

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStaffMineBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are dropped and the caller must set
    // params when it adds the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStaffMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to generate layout params; addView is called by hand, and that needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_staff_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStaffMineBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Nineteen lookups run in the same order as the fields, and each one overwrites id before it
    // searches. Suppose only tvDaiChuLi is missing. Then sixteen lookups succeed, the seventeenth
    // returns null with id equal to R.id.tvDaiChuLi, and the block breaks before tvDaiDaoDian or
    // tvUserName is checked.
    missingId: {
      id = R.id.btnLoginOut;
      // findChildViewById returns the view cast to the declared type, so a matching id with an
      // incompatible class throws ClassCastException here, not the missing-view error.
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

      // Argument order follows the constructor exactly; the cast assumes the layout root is a
      // LinearLayout.
      return new FragmentStaffMineBinding((LinearLayout) rootView, btnLoginOut, bzTitleBar,
          itemAboutUs, itemContactService, itemFeedBack, itemShareFriends, ivAvatar, llAllStatus,
          llArea1, llArea2, llMyOrder, llStatusAtStore, llStatusHasCancel, llStatusPending,
          llStatusToStore, llUserName, tvDaiChuLi, tvDaiDaoDian, tvUserName);
    }
    // Only reached after a break, so id names the first view that was absent, turned into its
    // package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
