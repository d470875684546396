/*
 * Binds the fragment_customer_order layout, which holds a title bar, a content FrameLayout, a
 * LinearLayout, a search layout, a sliding tab layout and a ViewPager, all beneath a LinearLayout
 * root. inflate creates the tree and delegates to bind. bind looks each view up in a fixed order
 * and builds the binding only if all six are present; otherwise it throws a NullPointerException
 * naming the first missing id. The fields are final, so one binding always refers to the same view
 * tree.
 */
package com.alveria.jiubangzhu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.alveria.jiubangzhu.R;
import com.alveria.jiubangzhu.widgets.MySlidingTabLayout;
import com.alveria.lib_common.widgets.bsview.BZSearchLayout;
import com.alveria.lib_common.widgets.bsview.BZTitleBar;

public final class FragmentCustomerOrderBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final BZTitleBar bzTitleBar;

  public final FrameLayout flContent;

  public final LinearLayout llClaimOrder;

  public final BZSearchLayout searchLayout;

  public final MySlidingTabLayout tabLayout;

  public final ViewPager viewpager;

  private FragmentCustomerOrderBinding(LinearLayout rootView, BZTitleBar bzTitleBar,
      FrameLayout flContent, LinearLayout llClaimOrder, BZSearchLayout searchLayout,
      MySlidingTabLayout tabLayout, ViewPager viewpager) {
    this.rootView = rootView;
    this.bzTitleBar = bzTitleBar;
    this.flContent = flContent;
    this.llClaimOrder = llClaimOrder;
    this.searchLayout = searchLayout;
    this.tabLayout = tabLayout;
    this.viewpager = viewpager;
  }

  /**
   * The return type is narrowed to LinearLayout, matching the cast applied in bind.
   */
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentCustomerOrderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentCustomerOrderBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Because the inflater never attaches, the returned view is the layout's root, not the parent.
    // The manual addView then attaches it when requested. A true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_customer_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentCustomerOrderBinding bind(View rootView) {
    // A missing view breaks out of the block with its id left in `id`.
    int id;
    missingId: {
      // Each lookup stores its id first, so a break leaves the id of the view that failed in id
      // for the error message.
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

      id = R.id.llClaimOrder;
      LinearLayout llClaimOrder = ViewBindings.findChildViewById(rootView, id);
      if (llClaimOrder == null) {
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
      // The local's declared type fixes the cast. If the view under this id is not a ViewPager, a
      // ClassCastException is thrown here, which differs from the missing-view path.
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The root is cast here, after every child is found, so a wrong root type shows up only once
      // all lookups have passed.
      return new FragmentCustomerOrderBinding((LinearLayout) rootView, bzTitleBar, flContent,
          llClaimOrder, searchLayout, tabLayout, viewpager);
    }
    // If several views are missing, only the first in lookup order is named. For example, with
    // searchLayout and viewpager both absent, the message names searchLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
