/*
 * Binds the activity_construct_all_order layout to its title bar, search layout,
 * MySlidingTabLayout and ViewPager. Inflation builds the view tree, and bind walks it once to
 * collect those four children by ID. The binding is built only when all four are present, and its
 * getRoot exposes the LinearLayout at the top of the layout. A layout that drops or renames any of
 * these IDs makes bind throw instead of returning a partial binding.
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
import com.alveria.lib_common.widgets.bsview.BZSearchLayout;
import com.alveria.lib_common.widgets.bsview.BZTitleBar;

public final class ActivityConstructAllOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BZTitleBar bzTitleBar;

  @NonNull
  public final BZSearchLayout searchLayout;

  @NonNull
  public final MySlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager viewpager;

  private ActivityConstructAllOrderBinding(@NonNull LinearLayout rootView,
      @NonNull BZTitleBar bzTitleBar, @NonNull BZSearchLayout searchLayout,
      @NonNull MySlidingTabLayout tabLayout, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.bzTitleBar = bzTitleBar;
    this.searchLayout = searchLayout;
    this.tabLayout = tabLayout;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConstructAllOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent: the root is returned unattached and without params
    // from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConstructAllOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; whether the root joins the parent is decided by
    // attachToParent in the next step.
    View root = inflater.inflate(R.layout.activity_construct_all_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConstructAllOrderBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order bzTitleBar, searchLayout, tabLayout, viewpager. If tabLayout and
    // viewpager are both absent, the break happens with id set to tabLayout, and that ID is the
    // one reported.
    missingId: {
      id = R.id.bzTitleBar;
      BZTitleBar bzTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (bzTitleBar == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      BZSearchLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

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

      // The root must be a LinearLayout for this cast to succeed; otherwise a ClassCastException
      // replaces the missing-view error.
      return new ActivityConstructAllOrderBinding((LinearLayout) rootView, bzTitleBar, searchLayout,
          tabLayout, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown with the resource name appended, for example ending in
    // id/viewpager when the pager is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
