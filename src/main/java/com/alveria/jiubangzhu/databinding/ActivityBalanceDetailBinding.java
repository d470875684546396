/*
 * Provides typed references to the activity_balance_detail layout, whose root is a
 * ConstraintLayout holding a BZTitleBar and a BZPageRecyclerView. Both views are required, and
 * bind checks them in that order before the private constructor stores them.
 */
package com.alveria.jiubangzhu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveria.jiubangzhu.R;
import com.alveria.lib_common.widgets.bsview.BZPageRecyclerView;
import com.alveria.lib_common.widgets.bsview.BZTitleBar;

public final class ActivityBalanceDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BZTitleBar bzTitleBar;

  @NonNull
  public final BZPageRecyclerView pageRecyclerView;

  private ActivityBalanceDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull BZTitleBar bzTitleBar, @NonNull BZPageRecyclerView pageRecyclerView) {
    this.rootView = rootView;
    this.bzTitleBar = bzTitleBar;
    this.pageRecyclerView = pageRecyclerView;
  }

  /**
   * The root type is ConstraintLayout, so both this return type and the cast in bind rely on the
   * layout's top view being one.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBalanceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBalanceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params derived from parent
    // without attaching it. addView below attaches when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_balance_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBalanceDetailBinding bind(@NonNull View rootView) {
    // Every view is required; the first missing one is reported by its resource name.
    int id;
    missingId: {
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

      // The cast requires the layout root to be a ConstraintLayout. A missing pageRecyclerView
      // never reaches it, since the break above jumps to the error path.
      return new ActivityBalanceDetailBinding((ConstraintLayout) rootView, bzTitleBar,
          pageRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
