/*
 * Binds the fragment_staff_first layout, rooted at a LinearLayout, to typed fields: a BZTitleBar,
 * an ImageView, three LinearLayouts, a BZPageRecyclerView and a SmartRefreshLayout. A caller
 * inflates the layout through either inflate overload, or calls bind directly on a view it already
 * has. bind checks that each of the seven views exists before it builds the binding, so a caller
 * never gets a half-filled instance. Missing views surface as a NullPointerException that names
 * the first absent id.
 */
package com.alveria.jiubangzhu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveria.jiubangzhu.R;
import com.alveria.lib_common.widgets.bsview.BZPageRecyclerView;
import com.alveria.lib_common.widgets.bsview.BZTitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentStaffFirstBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BZTitleBar bzTitleBar;

  @NonNull
  public final ImageView ivRegisterVip;

  @NonNull
  public final LinearLayout llAppointmentManagement;

  @NonNull
  public final LinearLayout llScanTheLicensePlate;

  @NonNull
  public final LinearLayout llVipManagement;

  @NonNull
  public final BZPageRecyclerView pageRecyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Only bind calls this; the three LinearLayout parameters sit next to each other, so their order
   * must stay in step with the call in bind.
   */
  private FragmentStaffFirstBinding(@NonNull LinearLayout rootView,
      @NonNull BZTitleBar bzTitleBar, @NonNull ImageView ivRegisterVip,
      @NonNull LinearLayout llAppointmentManagement,
      @NonNull LinearLayout llScanTheLicensePlate, @NonNull LinearLayout llVipManagement,
      @NonNull BZPageRecyclerView pageRecyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.bzTitleBar = bzTitleBar;
    this.ivRegisterVip = ivRegisterVip;
    this.llAppointmentManagement = llAppointmentManagement;
    this.llScanTheLicensePlate = llScanTheLicensePlate;
    this.llVipManagement = llVipManagement;
    this.pageRecyclerView = pageRecyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStaffFirstBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach; the root then has no layout params until some
    // container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStaffFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false still lets the inflater build layout params for the root;
    // the manual addView below needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_staff_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStaffFirstBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup searches under rootView and must also match the field's declared type, or the
    // assignment throws ClassCastException. Lookups run from bzTitleBar to refreshLayout. If only
    // refreshLayout is missing, the first six succeed, then id becomes R.id.refreshLayout and the
    // block breaks.
    missingId: {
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

      id = R.id.llAppointmentManagement;
      LinearLayout llAppointmentManagement = ViewBindings.findChildViewById(rootView, id);
      if (llAppointmentManagement == null) {
        break missingId;
      }

      id = R.id.llScanTheLicensePlate;
      LinearLayout llScanTheLicensePlate = ViewBindings.findChildViewById(rootView, id);
      if (llScanTheLicensePlate == null) {
        break missingId;
      }

      id = R.id.llVipManagement;
      LinearLayout llVipManagement = ViewBindings.findChildViewById(rootView, id);
      if (llVipManagement == null) {
        break missingId;
      }

      id = R.id.pageRecyclerView;
      BZPageRecyclerView pageRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (pageRecyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, which is also the type getRoot
      // returns.
      return new FragmentStaffFirstBinding((LinearLayout) rootView, bzTitleBar, ivRegisterVip,
          llAppointmentManagement, llScanTheLicensePlate, llVipManagement, pageRecyclerView,
          refreshLayout);
    }
    // id is the id of whichever lookup failed, because every earlier lookup had already succeeded
    // and moved id past itself.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
