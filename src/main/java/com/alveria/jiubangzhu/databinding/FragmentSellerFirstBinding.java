/*
 * Wraps the fragment_seller_first layout and holds typed references to its LinearLayout root and
 * thirteen child views, so callers use fields instead of repeated lookups. An instance comes
 * either from one of the two inflate methods, which inflate the layout and then hand the root to
 * bind, or from bind on a view tree the caller already inflated. bind resolves every view once,
 * and the private constructor stores each one in a final field. A binding therefore keeps pointing
 * at the same views for its whole life.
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

import com.flyco.tablayout.SlidingTabLayout;
import com.alveria.jiubangzhu.R;
import com.alveria.lib_common.widgets.bsview.BZTitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * Every field is non-null by construction, because bind only reaches the constructor after each of
 * its lookups has succeeded.
 */
public final class FragmentSellerFirstBinding implements ViewBinding {
  /**
   * Private, and exposed only through getRoot, which returns it typed as LinearLayout rather than
   * as a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final BZTitleBar bzTitleBar;

  @NonNull
  public final ImageView ivAllSelect;

  @NonNull
  public final ImageView ivOrderInput;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llAllChecked;

  @NonNull
  public final LinearLayout llSettlement;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TextView tvSettlement;

  @NonNull
  public final TextView tvTotalPriceDecimal;

  @NonNull
  public final TextView tvTotalPriceInteger;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Private, so bind is the only way in, and bind guarantees that no argument is null.
   */
  private FragmentSellerFirstBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull BZTitleBar bzTitleBar, @NonNull ImageView ivAllSelect,
      @NonNull ImageView ivOrderInput, @NonNull ImageView ivSearch,
      @NonNull LinearLayout llAllChecked, @NonNull LinearLayout llSettlement,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull SlidingTabLayout tabLayout,
      @NonNull TextView tvSettlement, @NonNull TextView tvTotalPriceDecimal,
      @NonNull TextView tvTotalPriceInteger, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.banner = banner;
    this.bzTitleBar = bzTitleBar;
    this.ivAllSelect = ivAllSelect;
    this.ivOrderInput = ivOrderInput;
    this.ivSearch = ivSearch;
    this.llAllChecked = llAllChecked;
    this.llSettlement = llSettlement;
    this.refreshLayout = refreshLayout;
    this.tabLayout = tabLayout;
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
  public static FragmentSellerFirstBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached;
    // the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSellerFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so it returns the inflated root rather than the parent; the
    // parent is still passed so that the root's layout params are built for that container type.
    View root = inflater.inflate(R.layout.fragment_seller_first, parent, false);
    // Attaching is done by hand instead; with attachToParent true, parent must be non-null or
    // addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups are the same whether or not the root was just attached.
    return bind(root);
  }

  @NonNull
  public static FragmentSellerFirstBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in field order and stop at the first miss, so only that one view is reported;
    // for example, if ivSearch and tabLayout are both absent, the message names ivSearch.
    missingId: {
      id = R.id.banner;
      // findChildViewById searches the views below rootView for the id and returns null when
      // nothing matches, and that null is what triggers the break.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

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

      id = R.id.ivOrderInput;
      ImageView ivOrderInput = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderInput == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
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

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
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

      // Reached only when all thirteen lookups succeeded; the cast needs the layout's root to be a
      // LinearLayout, or a ClassCastException is thrown here.
      return new FragmentSellerFirstBinding((LinearLayout) rootView, banner, bzTitleBar,
          ivAllSelect, ivOrderInput, ivSearch, llAllChecked, llSettlement, refreshLayout, tabLayout,
          tvSettlement, tvTotalPriceDecimal, tvTotalPriceInteger, viewpager);
    }
    // getResourceName turns the numeric id into its package:type/name form so the error names the
    // missing view; a NullPointerException is thrown even though nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
