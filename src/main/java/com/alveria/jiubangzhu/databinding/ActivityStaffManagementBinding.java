/*
 * Binds the activity_staff_management layout to typed fields for its title bar, content frame, two
 * image views, paged recycler view and search layout. Callers inflate through either overload or
 * pass an existing root to bind. bind looks up the six children in a fixed order, fails fast on
 * the first absent one, and only then builds the holder with its final fields. The root must be a
 * LinearLayout, since both getRoot and the constructor are typed that way.
 */
package com.alveria.jiubangzhu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveria.jiubangzhu.R;
import com.alveria.lib_common.widgets.bsview.BZPageRecyclerView;
import com.alveria.lib_common.widgets.bsview.BZSearchLayout;
import com.alveria.lib_common.widgets.bsview.BZTitleBar;

public final class ActivityStaffManagementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BZTitleBar bzTitleBar;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivStatistics;

  @NonNull
  public final BZPageRecyclerView pageRecyclerView;

  @NonNull
  public final BZSearchLayout searchLayout;

  private ActivityStaffManagementBinding(@NonNull LinearLayout rootView,
      @NonNull BZTitleBar bzTitleBar, @NonNull FrameLayout flContent, @NonNull ImageView ivAdd,
      @NonNull ImageView ivStatistics, @NonNull BZPageRecyclerView pageRecyclerView,
      @NonNull BZSearchLayout searchLayout) {
    this.rootView = rootView;
    this.bzTitleBar = bzTitleBar;
    this.flContent = flContent;
    this.ivAdd = ivAdd;
    this.ivStatistics = ivStatistics;
    this.pageRecyclerView = pageRecyclerView;
    this.searchLayout = searchLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStaffManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is inflated without parent layout params and stays detached from
    // any view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStaffManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true adds the root to parent after inflation, so parent must be non-null in
    // that case.
    View root = inflater.inflate(R.layout.activity_staff_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStaffManagementBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookups run bzTitleBar, flContent, ivAdd, ivStatistics, pageRecyclerView, searchLayout; if
    // both ivAdd and searchLayout were absent, only ivAdd would be reported because the block
    // exits at the first failure.
    missingId: {
      id = R.id.bzTitleBar;
      BZTitleBar bzTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (bzTitleBar == null) {
        break missingId;
      }

      id = R.id.flContent;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.ivAdd;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ivStatistics;
      ImageView ivStatistics = ViewBindings.findChildViewById(rootView, id);
      if (ivStatistics == null) {
        break missingId;
      }

      id = R.id.pageRecyclerView;
      BZPageRecyclerView pageRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (pageRecyclerView == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      BZSearchLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      return new ActivityStaffManagementBinding((LinearLayout) rootView, bzTitleBar, flContent, ivAdd,
          ivStatistics, pageRecyclerView, searchLayout);
    }
    // getResourceName turns the numeric id back into its package:type/name form for the message,
    // e.g. ending in id/flContent when that frame is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
