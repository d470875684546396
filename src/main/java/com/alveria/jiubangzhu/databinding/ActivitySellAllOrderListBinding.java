/*
 * Gives typed access to the views of the activity_sell_all_order_list layout: a LinearLayout root
 * holding eleven required child views, exposed as public final fields. Both inflate overloads
 * inflate that layout and pass the root to bind. bind looks up every child id in field order and
 * calls the private constructor only after all of them are found, so any instance that exists has
 * all twelve references set. A layout that lacks one of the listed ids, or whose root is not a
 * LinearLayout, fails inside bind and never yields a partial binding.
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
import androidx.viewpager.widget.ViewPager;

import com.alveria.jiubangzhu.R;
import com.alveria.jiubangzhu.widgets.MySlidingTabLayout;
import com.alveria.lib_common.widgets.bsview.BZSearchLayout;
import com.alveria.lib_common.widgets.bsview.BZTitleBar;

public final class ActivitySellAllOrderListBinding implements ViewBinding {
  /**
   * Returned by getRoot, which is the only way callers reach it, through the ViewBinding
   * interface.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field below is non-null for the life of the binding, because bind rejects a
   * missing view before the constructor runs.
   */
  @NonNull
  public final BZTitleBar bzTitleBar;

  @NonNull
  public final ImageView ivAllSelect;

  @NonNull
  public final LinearLayout llAllChecked;

  @NonNull
  public final LinearLayout llSettlement;

  @NonNull
  public final BZSearchLayout searchLayout;

  @NonNull
  public final MySlidingTabLayout tabLayout;

  @NonNull
  public final TextView tvCashBackInfo;

  @NonNull
  public final TextView tvSettlement;

  @NonNull
  public final TextView tvTotalPriceDecimal;

  @NonNull
  public final TextView tvTotalPriceInteger;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Private, so bind is the only caller and every argument has already been null-checked; the
   * constructor only stores references and does not touch the views.
   */
  private ActivitySellAllOrderListBinding(@NonNull LinearLayout rootView,
      @NonNull BZTitleBar bzTitleBar, @NonNull ImageView ivAllSelect,
      @NonNull LinearLayout llAllChecked, @NonNull LinearLayout llSettlement,
      @NonNull BZSearchLayout searchLayout, @NonNull MySlidingTabLayout tabLayout,
      @NonNull TextView tvCashBackInfo, @NonNull TextView tvSettlement,
      @NonNull TextView tvTotalPriceDecimal, @NonNull TextView tvTotalPriceInteger,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.bzTitleBar = bzTitleBar;
    this.ivAllSelect = ivAllSelect;
    this.llAllChecked = llAllChecked;
    this.llSettlement = llSettlement;
    this.searchLayout = searchLayout;
    this.tabLayout = tabLayout;
    this.tvCashBackInfo = tvCashBackInfo;
    this.tvSettlement = tvSettlement;
    this.tvTotalPriceDecimal = tvTotalPriceDecimal;
    this.tvTotalPriceInteger = tvTotalPriceInteger;
    this.viewpager = viewpager;
  }

  /**
   * Returns the same root instance that bind received, typed as LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Standalone inflation: with no parent, the root gets no layout params from a container and is
   * not attached anywhere.
   */
  @NonNull
  public static ActivitySellAllOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySellAllOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done by hand below so that bind receives the layout's own root; inflating with attach set to
    // true would return the parent instead.
    View root = inflater.inflate(R.layout.activity_sell_all_order_list, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySellAllOrderListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so a break leaves id naming exactly the missing
    // view. The checks stop at the first gap. Example: if ivAllSelect and viewpager are both
    // absent, bzTitleBar passes, ivAllSelect breaks out, the error names only ivAllSelect, and
    // viewpager is never looked up.
    missingId: {
      id = R.id.bzTitleBar;
      BZTitleBar bzTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (bzTitleBar == null) {
        break missingId;
      }

      id = R.id.ivAllSelect;
      ImageView ivAllSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivAllSelect == null) {
        break missingId;
      }

      id = R.id.llAllChecked;
      LinearLayout llAllChecked = ViewBindings.findChildViewById(rootView, id);
      if (llAllChecked == null) {
        break missingId;
      }

      id = R.id.llSettlement;
      LinearLayout llSettlement = ViewBindings.findChildViewById(rootView, id);
      if (llSettlement == null) {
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

      id = R.id.tvCashBackInfo;
      TextView tvCashBackInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCashBackInfo == null) {
        break missingId;
      }

      id = R.id.tvSettlement;
      TextView tvSettlement = ViewBindings.findChildViewById(rootView, id);
      if (tvSettlement == null) {
        break missingId;
      }

      id = R.id.tvTotalPriceDecimal;
      TextView tvTotalPriceDecimal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPriceDecimal == null) {
        break missingId;
      }

      id = R.id.tvTotalPriceInteger;
      TextView tvTotalPriceInteger = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPriceInteger == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new ActivitySellAllOrderListBinding((LinearLayout) rootView, bzTitleBar, ivAllSelect,
          llAllChecked, llSettlement, searchLayout, tabLayout, tvCashBackInfo, tvSettlement,
          tvTotalPriceDecimal, tvTotalPriceInteger, viewpager);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message, and the failure surfaces as an exception rather than a null return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
