/*
 * Gives typed access to the nineteen views of the fragment_store_management layout plus its
 * LinearLayout root: a title bar, a register icon, eleven LinearLayout rows, a paged list, a
 * refresh layout and four text views. Inflation goes through inflate, which always ends in bind.
 * bind looks the views up in the same order as the constructor parameters and either builds a
 * fully populated instance or throws, so callers can use every public field without null checks.
 * Each call to bind constructs a new instance, even for a root that was already bound.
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
import com.alveria.lib_common.widgets.bsview.BZPageRecyclerView;
import com.alveria.lib_common.widgets.bsview.BZTitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentStoreManagementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BZTitleBar bzTitleBar;

  @NonNull
  public final ImageView ivRegisterVip;

  @NonNull
  public final LinearLayout llAppointmentManagement;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llEmployeeManagement;

  @NonNull
  public final LinearLayout llMessageService;

  @NonNull
  public final LinearLayout llScanTheLicensePlate;

  @NonNull
  public final LinearLayout llServiceItems;

  @NonNull
  public final LinearLayout llSetMealManagement;

  @NonNull
  public final LinearLayout llStoreStatics;

  @NonNull
  public final LinearLayout llStoreVipTips;

  @NonNull
  public final LinearLayout llVipManagement;

  @NonNull
  public final LinearLayout llVipMarketing;

  @NonNull
  public final BZPageRecyclerView pageRecyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvMemberToday;

  @NonNull
  public final TextView tvStoreBuyVip;

  @NonNull
  public final TextView tvStoreVipTips;

  @NonNull
  public final TextView tvTodayIncoming;

  /**
   * Many parameters share a type (eleven LinearLayout, four TextView), so a swapped argument in
   * the call inside bind would compile and silently wire the wrong view to a field.
   */
  private FragmentStoreManagementBinding(@NonNull LinearLayout rootView,
      @NonNull BZTitleBar bzTitleBar, @NonNull ImageView ivRegisterVip,
      @NonNull LinearLayout llAppointmentManagement, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llEmployeeManagement, @NonNull LinearLayout llMessageService,
      @NonNull LinearLayout llScanTheLicensePlate, @NonNull LinearLayout llServiceItems,
      @NonNull LinearLayout llSetMealManagement, @NonNull LinearLayout llStoreStatics,
      @NonNull LinearLayout llStoreVipTips, @NonNull LinearLayout llVipManagement,
      @NonNull LinearLayout llVipMarketing, @NonNull BZPageRecyclerView pageRecyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvMemberToday,
      @NonNull TextView tvStoreBuyVip, @NonNull TextView tvStoreVipTips,
      @NonNull TextView tvTodayIncoming) {
    this.rootView = rootView;
    this.bzTitleBar = bzTitleBar;
    this.ivRegisterVip = ivRegisterVip;
    this.llAppointmentManagement = llAppointmentManagement;
    this.llContent = llContent;
    this.llEmployeeManagement = llEmployeeManagement;
    this.llMessageService = llMessageService;
    this.llScanTheLicensePlate = llScanTheLicensePlate;
    this.llServiceItems = llServiceItems;
    this.llSetMealManagement = llSetMealManagement;
    this.llStoreStatics = llStoreStatics;
    this.llStoreVipTips = llStoreVipTips;
    this.llVipManagement = llVipManagement;
    this.llVipMarketing = llVipMarketing;
    this.pageRecyclerView = pageRecyclerView;
    this.refreshLayout = refreshLayout;
    this.tvMemberToday = tvMemberToday;
    this.tvStoreBuyVip = tvStoreBuyVip;
    this.tvStoreVipTips = tvStoreVipTips;
    this.tvTodayIncoming = tvTodayIncoming;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoreManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoreManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the returned view is the layout's root and never the
    // parent; the parent, when present, only supplies layout params here.
    View root = inflater.inflate(R.layout.fragment_store_management, parent, false);
    if (attachToParent) {
      // Attaching happens after inflation and before bind; a true flag with a null parent throws
      // NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoreManagementBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Lookups run in constructor order and stop at the first null, so when several views are
      // missing, only the earliest in this sequence is reported.
      id = R.id.bzTitleBar;
      BZTitleBar bzTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (bzTitleBar == null) {
        break missingId;
      }

      id = R.id.ivRegisterVip;
      ImageView ivRegisterVip = ViewBindings.findChildViewById(rootView, id);
      if (ivRegisterVip == null) {
        break missingId;
      }

      // findChildViewById is generic and its result is cast to LinearLayout on assignment, so a
      // view with this id but another type throws ClassCastException rather than taking the
      // missing-view path.
      id = R.id.llAppointmentManagement;
      LinearLayout llAppointmentManagement = ViewBindings.findChildViewById(rootView, id);
      if (llAppointmentManagement == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llEmployeeManagement;
      LinearLayout llEmployeeManagement = ViewBindings.findChildViewById(rootView, id);
      if (llEmployeeManagement == null) {
        break missingId;
      }

      id = R.id.llMessageService;
      LinearLayout llMessageService = ViewBindings.findChildViewById(rootView, id);
      if (llMessageService == null) {
        break missingId;
      }

      id = R.id.llScanTheLicensePlate;
      LinearLayout llScanTheLicensePlate = ViewBindings.findChildViewById(rootView, id);
      if (llScanTheLicensePlate == null) {
        break missingId;
      }

      id = R.id.llServiceItems;
      LinearLayout llServiceItems = ViewBindings.findChildViewById(rootView, id);
      if (llServiceItems == null) {
        break missingId;
      }

      id = R.id.llSetMealManagement;
      LinearLayout llSetMealManagement = ViewBindings.findChildViewById(rootView, id);
      if (llSetMealManagement == null) {
        break missingId;
      }

      id = R.id.llStoreStatics;
      LinearLayout llStoreStatics = ViewBindings.findChildViewById(rootView, id);
      if (llStoreStatics == null) {
        break missingId;
      }

      id = R.id.llStoreVipTips;
      LinearLayout llStoreVipTips = ViewBindings.findChildViewById(rootView, id);
      if (llStoreVipTips == null) {
        break missingId;
      }

      id = R.id.llVipManagement;
      LinearLayout llVipManagement = ViewBindings.findChildViewById(rootView, id);
      if (llVipManagement == null) {
        break missingId;
      }

      id = R.id.llVipMarketing;
      LinearLayout llVipMarketing = ViewBindings.findChildViewById(rootView, id);
      if (llVipMarketing == null) {
        break missingId;
      }

      id = R.id.pageRecyclerView;
      BZPageRecyclerView pageRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (pageRecyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // The refresh layout comes from an outside library but is found and checked exactly like the
      // platform views above.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tvMemberToday;
      TextView tvMemberToday = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberToday == null) {
        break missingId;
      }

      id = R.id.tvStoreBuyVip;
      TextView tvStoreBuyVip = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreBuyVip == null) {
        break missingId;
      }

      id = R.id.tvStoreVipTips;
      TextView tvStoreVipTips = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreVipTips == null) {
        break missingId;
      }

      id = R.id.tvTodayIncoming;
      TextView tvTodayIncoming = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayIncoming == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeeded; the cast assumes the layout's root is a
      // LinearLayout and throws ClassCastException otherwise.
      return new FragmentStoreManagementBinding((LinearLayout) rootView, bzTitleBar, ivRegisterVip,
          llAppointmentManagement, llContent, llEmployeeManagement, llMessageService,
          llScanTheLicensePlate, llServiceItems, llSetMealManagement, llStoreStatics,
          llStoreVipTips, llVipManagement, llVipMarketing, pageRecyclerView, refreshLayout,
          tvMemberToday, tvStoreBuyVip, tvStoreVipTips, tvTodayIncoming);
    }
    // id names the failed lookup; for example, if every view but tvStoreBuyVip is present, id is
    // R.id.tvStoreBuyVip here, tvStoreVipTips and tvTodayIncoming were never searched, and
    // getResourceName yields that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised as a NullPointerException carrying the name, not as a null return, so
    // bind never hands back a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
