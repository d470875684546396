/*
 * Binds the activity_choose_vip layout to typed fields: a title bar, a search layout, ivAllChecked
 * inside llAllChecked's layout, a list and tvSure. The inflate overloads funnel into bind, which
 * looks up all six views in a fixed order and then either builds the binding or throws. As a
 * result, no instance is ever created with a missing field, and callers can use every field
 * without null checks.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveria.jiubangzhu.R;
import com.alveria.lib_common.widgets.bsview.BZSearchLayout;
import com.alveria.lib_common.widgets.bsview.BZTitleBar;

public final class ActivityChooseVipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BZTitleBar bzTitleBar;

  @NonNull
  public final ImageView ivAllChecked;

  @NonNull
  public final LinearLayout llAllChecked;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final BZSearchLayout searchLayout;

  @NonNull
  public final TextView tvSure;

  private ActivityChooseVipBinding(@NonNull LinearLayout rootView,
      @NonNull BZTitleBar bzTitleBar, @NonNull ImageView ivAllChecked,
      @NonNull LinearLayout llAllChecked, @NonNull RecyclerView recyclerView,
      @NonNull BZSearchLayout searchLayout, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.bzTitleBar = bzTitleBar;
    this.ivAllChecked = ivAllChecked;
    this.llAllChecked = llAllChecked;
    this.recyclerView = recyclerView;
    this.searchLayout = searchLayout;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseVipBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to derive layout params from, and the root
    // comes back detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching returns the layout root itself, with params
    // fitted to the parent. The optional addView below then attaches that root explicitly.
    View root = inflater.inflate(R.layout.activity_choose_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseVipBinding bind(@NonNull View rootView) {
    int id;
    // Views are checked in field order, starting with bzTitleBar. The first null breaks out before
    // later IDs are tried, so if both searchLayout and tvSure are missing, only searchLayout is
    // reported.
    missingId: {
      id = R.id.bzTitleBar;
      BZTitleBar bzTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (bzTitleBar == null) {
        break missingId;
      }

      id = R.id.ivAllChecked;
      ImageView ivAllChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivAllChecked == null) {
        break missingId;
      }

      id = R.id.llAllChecked;
      LinearLayout llAllChecked = ViewBindings.findChildViewById(rootView, id);
      if (llAllChecked == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      BZSearchLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.tvSure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout. Even with all six children
      // found, a root of another type fails here with a ClassCastException.
      return new ActivityChooseVipBinding((LinearLayout) rootView, bzTitleBar, ivAllChecked,
          llAllChecked, recyclerView, searchLayout, tvSure);
    }
    // getResourceName turns the numeric ID into a full name such as
    // com.alveria.jiubangzhu:id/tvSure, so the message names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
