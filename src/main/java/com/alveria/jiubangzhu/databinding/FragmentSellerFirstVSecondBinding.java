/*
 * Binds the fragment_seller_first_v_second layout, keeping typed references to its LinearLayout
 * root and seventeen child views. Those views include a FrameLayout content area, a
 * MySlidingTabLayout paired with a ViewPager, and several TextViews. Both inflate overloads
 * inflate the layout and pass the root to bind, and bind can also be called directly on an
 * already-inflated tree. bind looks up every child once, in a fixed order, and only constructs the
 * binding when all are present, so each public field is final and non-null afterwards.
 */
package com.alveria.jiubangzhu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.alveria.lib_common.widgets.bsview.BZTitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Instances cannot be made except through bind, so holding one means every listed view existed in
 * the tree it was bound from.
 */
public final class FragmentSellerFirstVSecondBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, which bind enforces by casting the view it was given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BZTitleBar bzTitleBar;

  @NonNull
  public final FrameLayout flContent;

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

  /**
   * Declared as MySlidingTabLayout, so the view with id tabLayout in the layout must be that class
   * or a subclass for the lookup's result to be assignable.
   */
  @NonNull
  public final MySlidingTabLayout tabLayout;

  @NonNull
  public final TextView tvAccountBalance;

  @NonNull
  public final TextView tvCashBackInfo;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final TextView tvSettlement;

  @NonNull
  public final TextView tvTotalPriceDecimal;

  @NonNull
  public final TextView tvTotalPriceInteger;

  @NonNull
  public final TextView tvWithdrawal;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Stores the views exactly as bind found them; the arguments follow the same order as the
   * lookups.
   */
  private FragmentSellerFirstVSecondBinding(@NonNull LinearLayout rootView,
      @NonNull BZTitleBar bzTitleBar, @NonNull FrameLayout flContent, @NonNull ImageView ivAllSelect,
      @NonNull ImageView ivOrderInput, @NonNull ImageView ivSearch,
      @NonNull LinearLayout llAllChecked, @NonNull LinearLayout llSettlement,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull MySlidingTabLayout tabLayout,
      @NonNull TextView tvAccountBalance, @NonNull TextView tvCashBackInfo,
      @NonNull TextView tvRecharge, @NonNull TextView tvSettlement,
      @NonNull TextView tvTotalPriceDecimal, @NonNull TextView tvTotalPriceInteger,
      @NonNull TextView tvWithdrawal, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.bzTitleBar = bzTitleBar;
    this.flContent = flContent;
    this.ivAllSelect = ivAllSelect;
    this.ivOrderInput = ivOrderInput;
    this.ivSearch = ivSearch;
    this.llAllChecked = llAllChecked;
    this.llSettlement = llSettlement;
    this.refreshLayout = refreshLayout;
    this.tabLayout = tabLayout;
    this.tvAccountBalance = tvAccountBalance;
    this.tvCashBackInfo = tvCashBackInfo;
    this.tvRecharge = tvRecharge;
    this.tvSettlement = tvSettlement;
    this.tvTotalPriceDecimal = tvTotalPriceDecimal;
    this.tvTotalPriceInteger = tvTotalPriceInteger;
    this.tvWithdrawal = tvWithdrawal;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSellerFirstVSecondBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment; the returned root has no parent
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSellerFirstVSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the inflater returns the new root; the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.fragment_seller_first_v_second, parent, false);
    // Attachment happens only after inflation and before the lookups; attachToParent true with a
    // null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // The returned binding's getRoot() is the same view that was added to parent when attaching.
    return bind(root);
  }

  @NonNull
  public static FragmentSellerFirstVSecondBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The block is exited either by returning a complete binding or by breaking out at the first
    // absent view, leaving id set to that view's id.
    missingId: {
      id = R.id.bzTitleBar;
      // Each findChildViewById searches below rootView and yields null for an absent id; that null
      // sends control past the block to the error path.
      BZTitleBar bzTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (bzTitleBar == null) {
        break missingId;
      }

      id = R.id.flContent;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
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
      // The lookup's result is assigned to a MySlidingTabLayout variable, so a view of another
      // type under this id causes a ClassCastException rather than a break.
      MySlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvAccountBalance;
      TextView tvAccountBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountBalance == null) {
        break missingId;
      }

      id = R.id.tvCashBackInfo;
      TextView tvCashBackInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCashBackInfo == null) {
        break missingId;
      }

      id = R.id.tvRecharge;
      TextView tvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvRecharge == null) {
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

      id = R.id.tvWithdrawal;
      TextView tvWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawal == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Runs only once all seventeen views were found; rootView must itself be a LinearLayout or
      // this cast throws.
      return new FragmentSellerFirstVSecondBinding((LinearLayout) rootView, bzTitleBar, flContent,
          ivAllSelect, ivOrderInput, ivSearch, llAllChecked, llSettlement, refreshLayout, tabLayout,
          tvAccountBalance, tvCashBackInfo, tvRecharge, tvSettlement, tvTotalPriceDecimal,
          tvTotalPriceInteger, tvWithdrawal, viewpager);
    }
    // The thrown message carries the resource name of the first view found missing; for example,
    // with both tvRecharge and viewpager absent, only tvRecharge is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
