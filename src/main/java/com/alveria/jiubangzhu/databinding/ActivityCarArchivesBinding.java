/*
 * Ties the activity_car_archives layout to nine typed child-view fields plus its LinearLayout
 * root. Either inflate overload creates the view tree from that resource and passes its root to
 * bind, the only route to an instance. bind resolves each required id in a fixed order and calls
 * the private constructor only after every view has been found, so no field of a returned object
 * is left unset.
 */
package com.alveria.jiubangzhu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveria.jiubangzhu.R;
import com.alveria.lib_common.widgets.bsview.BZPageRecyclerView;
import com.alveria.lib_common.widgets.bsview.BZTitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityCarArchivesBinding implements ViewBinding {
  /**
   * Private root, handed out by getRoot; bind casts the inflated root to LinearLayout before
   * storing it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnSub;

  @NonNull
  public final BZTitleBar bzTitleBar;

  /**
   * Paging list view from the common widget library; this class only finds it and sets nothing on
   * it.
   */
  @NonNull
  public final BZPageRecyclerView pageRecyclerView;

  /**
   * Refresh container from the smart-refresh library; any refresh or load listeners are attached
   * elsewhere, not here.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvCarType;

  @NonNull
  public final TextView tvCarYear;

  @NonNull
  public final TextView tvLastServiceTime;

  @NonNull
  public final TextView tvLicensePlate;

  @NonNull
  public final TextView tvMileage;

  private ActivityCarArchivesBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnSub, @NonNull BZTitleBar bzTitleBar,
      @NonNull BZPageRecyclerView pageRecyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvCarType, @NonNull TextView tvCarYear,
      @NonNull TextView tvLastServiceTime, @NonNull TextView tvLicensePlate,
      @NonNull TextView tvMileage) {
    this.rootView = rootView;
    this.btnSub = btnSub;
    this.bzTitleBar = bzTitleBar;
    this.pageRecyclerView = pageRecyclerView;
    this.refreshLayout = refreshLayout;
    this.tvCarType = tvCarType;
    this.tvCarYear = tvCarYear;
    this.tvLastServiceTime = tvLastServiceTime;
    this.tvLicensePlate = tvLicensePlate;
    this.tvMileage = tvMileage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarArchivesBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that inflates with no parent and no attaching, leaving the caller to place
    // getRoot, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarArchivesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself here, since attaching through the inflater would make it
    // return parent rather than the new root that bind expects.
    View root = inflater.inflate(R.layout.activity_car_archives, parent, false);
    // A true flag with a null parent fails at addView, so attaching needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarArchivesBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labelled block skips the constructor call and falls through to the
    // throw, with id set to the view that was not found.
    missingId: {
      id = R.id.btnSub;
      AppCompatButton btnSub = ViewBindings.findChildViewById(rootView, id);
      if (btnSub == null) {
        break missingId;
      }

      id = R.id.bzTitleBar;
      BZTitleBar bzTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (bzTitleBar == null) {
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

      id = R.id.tvCarType;
      TextView tvCarType = ViewBindings.findChildViewById(rootView, id);
      if (tvCarType == null) {
        break missingId;
      }

      id = R.id.tvCarYear;
      TextView tvCarYear = ViewBindings.findChildViewById(rootView, id);
      if (tvCarYear == null) {
        break missingId;
      }

      id = R.id.tvLastServiceTime;
      TextView tvLastServiceTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLastServiceTime == null) {
        break missingId;
      }

      id = R.id.tvLicensePlate;
      TextView tvLicensePlate = ViewBindings.findChildViewById(rootView, id);
      if (tvLicensePlate == null) {
        break missingId;
      }

      id = R.id.tvMileage;
      TextView tvMileage = ViewBindings.findChildViewById(rootView, id);
      if (tvMileage == null) {
        break missingId;
      }

      // Every lookup above returned non-null to get here; a root that is not a LinearLayout makes
      // this cast throw ClassCastException.
      return new ActivityCarArchivesBinding((LinearLayout) rootView, btnSub, bzTitleBar,
          pageRecyclerView, refreshLayout, tvCarType, tvCarYear, tvLastServiceTime, tvLicensePlate,
          tvMileage);
    }
    // The reported name comes from the checking order: if both btnSub and tvMileage were missing,
    // only btnSub would be named, since its check runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
