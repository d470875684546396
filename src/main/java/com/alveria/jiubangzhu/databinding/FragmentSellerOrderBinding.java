/*
 * Binds the views of the fragment_seller_order layout to typed fields. Both inflate methods end in
 * bind, which looks up the eleven child views in a fixed order and calls the private constructor
 * only after every lookup has found a view. Otherwise it throws a NullPointerException naming the
 * first id it could not find. The stored references are final, so one binding keeps the same views
 * for its whole lifetime.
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

public final class FragmentSellerOrderBinding implements ViewBinding {
  /**
   * bind casts the view it receives to LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BZTitleBar bzTitleBar;

  @NonNull
  public final ImageView ivAllSelect;

  @NonNull
  public final LinearLayout llAllChecked;

  @NonNull
  public final LinearLayout llSettlement;

  /**
   * searchLayout and tabLayout have widget types from the app and its common library; the typed
   * assignment in bind throws a ClassCastException if the element behind the id is of another
   * class.
   */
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

  private FragmentSellerOrderBinding(@NonNull LinearLayout rootView,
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

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSellerOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only to give the root layout parameters; attaching
   * happens separately through addView, which needs a non-null parent when attachToParent is true.
   * If bind then fails, the root stays added to parent.
   */
  @NonNull
  public static FragmentSellerOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_seller_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSellerOrderBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id to report it.
    int id;
    // Example: a tree holding bzTitleBar, ivAllSelect and llAllChecked but no llSettlement breaks
    // at the fourth step with id left at R.id.llSettlement, and the remaining seven ids are never
    // looked up.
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

      // Reached only when all eleven lookups succeeded; a root that is not a LinearLayout fails at
      // this cast with a ClassCastException, after the lookups rather than before them.
      return new FragmentSellerOrderBinding((LinearLayout) rootView, bzTitleBar, ivAllSelect,
          llAllChecked, llSettlement, searchLayout, tabLayout, tvCashBackInfo, tvSettlement,
          tvTotalPriceDecimal, tvTotalPriceInteger, viewpager);
    }
    // id holds the first identifier whose lookup returned null; its full resource name goes into
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
