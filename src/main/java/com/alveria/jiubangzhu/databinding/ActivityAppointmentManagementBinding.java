/*
 * Binds the activity_appointment_management layout, a LinearLayout root holding a BZTitleBar, a
 * MySlidingTabLayout and a ViewPager. bind resolves those three views in that order and fails on
 * the first absent one. The result only holds references, so connecting the tab layout to the
 * pager is left to the caller.
 */
package com.alveria.jiubangzhu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.alveria.jiubangzhu.R;
import com.alveria.jiubangzhu.widgets.MySlidingTabLayout;
import com.alveria.lib_common.widgets.bsview.BZTitleBar;

public final class ActivityAppointmentManagementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BZTitleBar bzTitleBar;

  @NonNull
  public final MySlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager viewpager;

  private ActivityAppointmentManagementBinding(@NonNull LinearLayout rootView,
      @NonNull BZTitleBar bzTitleBar, @NonNull MySlidingTabLayout tabLayout,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.bzTitleBar = bzTitleBar;
    this.tabLayout = tabLayout;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppointmentManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppointmentManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only shapes layout params. An attachToParent of true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_appointment_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppointmentManagementBinding bind(@NonNull View rootView) {
    // Every view is required; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.bzTitleBar;
      BZTitleBar bzTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (bzTitleBar == null) {
        break missingId;
      }

      // Reached only if bzTitleBar was found. Otherwise the error names bzTitleBar and this lookup
      // is skipped.
      id = R.id.tabLayout;
      MySlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The LinearLayout cast fails with ClassCastException if the layout root is any other type.
      return new ActivityAppointmentManagementBinding((LinearLayout) rootView, bzTitleBar,
          tabLayout, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
